/*
 * Abstract base that decides whether, and which, ad to show for each IEventStat hook, and hands
 * the actual loading to the abstract initAd and load* methods that subclasses implement. Each
 * entry point first asks the AppConfigManager singleton. When it reports reviewing, when isNoAd is
 * true, or when adConfig is null, nothing is loaded. statPage and showRewardIfAllowed then call
 * onStatOKCb at once so their callers carry on. Banner and express containers from the first
 * activity seen are kept in adViewGroups, so clearAdViews can empty them when ads are disabled.
 */
package ad;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;

import flc.ast.SplashActivity;

import gzsd.mtys.sdcv.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import util.DensityUtil2;
import util.ScreenUtil;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.event.IEventStat;
import stark.common.basic.event.usersys.UserSysEventProxy;
import stark.common.basic.utils.DialogUtil;
import stark.common.basic.utils.MathUtil;
import stark.common.core.appconfig.AppConfigManager;
import stark.common.core.util.UmengUtil;

public abstract class BaseAdController implements IEventStat {
    /**
     * The first activity that passed a container to statEvent1 or statEvent5. Later containers are
     * tracked only if they come from this same activity.
     */
    public Activity activity;
    public boolean debug = false;
    /**
     * Set only through statDisable. Together with VIP status it makes isNoAd true.
     */
    public boolean disabled = false;
    public AppConfigManager.ADConfig adConfig;
    /**
     * Containers that were given banner or express ads. clearAdViews empties them and then forgets
     * them.
     */
    public List<ViewGroup> adViewGroups = new ArrayList<>();

    /**
     * Empties every tracked container, then the given one, then clears the list. When nothing is
     * tracked it returns early and leaves even a non-null adViewContainer untouched. statDisable
     * passes null so that only the tracked containers are emptied.
     */
    public final void clearAdViews(ViewGroup adViewContainer) {
        if (adViewGroups.isEmpty()) return;
        for (ViewGroup adViewGroup : adViewGroups) {
            if (adViewGroup != null) {
                adViewGroup.removeAllViews();
            }
        }
        if (adViewContainer != null) {
            adViewContainer.removeAllViews();
        }
        adViewGroups.clear();
    }

    /**
     * Maps a configured ad type to a loader: 1 is interstitial, 2 is full-screen video and 3 is
     * reward video. Type 4 recurses with a random type from MathUtil.randomInt(1, 3). Any other
     * value, such as 0, loads nothing and calls cb.onStatOKCb so the caller is not left waiting.
     * adConfig is dereferenced without a check, so every caller tests it first.
     */
    public void loadAdByType(Activity activity, int adType, IEventStat.IStatEventCallback cb) {
        switch (adType) {
            case 1:
                loadInterstitial(activity, adConfig.idInterstitial(), cb);
                break;
            case 2:
                loadFullVideo(activity, adConfig.idFullVideo(), cb);
                break;
            case 3:
                loadRewardVideo(activity, adConfig.idRewardVideo(), cb);
                break;
            case 4:
                loadAdByType(activity, MathUtil.randomInt(1, 3), cb);
                break;
            default:
                if (cb != null) {
                    cb.onStatOKCb();
                }
                break;
        }
    }

    /**
     * 页面首次事件:开启
     */
    @Override
    public void statLaunch(Activity activity) {
        AppConfigManager configManager = AppConfigManager.getInstance();
        // The launch hook initialises the config manager before isReviewing is asked.
        configManager.init(activity);
        if (configManager.isReviewing(activity)) return;
        if (isNoAd()) return;
        if (adConfig == null) return;
        // AFT slot 3 gates the launch ad, and its ad type picks the loader. No callback is
        // involved.
        AppConfigManager.AFTConfig cfg = configManager.getAFTConfig(3);
        if (!cfg.isADEnable()) return;

        loadAdByType(activity, cfg.getADType(), null);
    }

    /**
     * 页面切换
     */
    @Override
    public void statPage(Activity activity, int page, IEventStat.IStatEventCallback cb) {
        AppConfigManager configManager = AppConfigManager.getInstance();
        if (configManager.isReviewing(activity)) {
            if (cb != null) cb.onStatOKCb();
            return;
        }
        if (isNoAd() || adConfig == null) {
            if (cb != null) cb.onStatOKCb();
            return;
        }
        // Per-page rule. A null result means the page has no rule, so the callback fires and no ad
        // is shown.
        AppConfigManager.PageFFTConfig cfg = configManager.getPageFFTConfig(page);
        LogUtils.d(cfg);
        //没有配置，不处理
        if (cfg == null) {
            if (cb != null) cb.onStatOKCb();
            return;
        }

        // checkADState decides whether this page visit triggers an ad. On the direct path the ad
        // is loaded first and resetState is called right after.
        if (cfg.checkADState()) {
            final AppConfigManager.CFMConfig cfmCfg = configManager.getCFMConfig();

            // Page 0 never gets the confirm dialog, even when the CFM config asks for one.
            if (!cfmCfg.isShowDlg() || page == 0) {
                loadAdByType(activity, cfg.getADType(), cb);
                cfg.resetState();
            } else {
                final AppConfigManager.CFMTextConfig tdCfg = configManager.getCFMTextConfig();
                // The VIP button text stays empty unless isShowVIPBtn is set.
                String vipTxt = "";
                if (cfmCfg.isShowVIPBtn())
                    vipTxt = tdCfg.getVipText();
                FrameLayout root;
                // cb goes to ConfirmCallback rather than being called here, so the caller
                // continues only from the dialog's callbacks.
                root = DialogUtil.asYNCConfirm(activity, "",
                        tdCfg.getContent(),
                        tdCfg.getCancelText(), tdCfg.getSureText(), vipTxt,
                        new ConfirmCallback(this, activity, cfg, cb),
                        new CancelCallback(this, activity));
                ImageView imageView = root.findViewById(R.id.iv_header);
                // The header image height is 4/5 of the screen width, for example 864 px on a 1080
                // px wide screen.
                RelativeLayout.LayoutParams lpIV = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenWidth() * 4 / 5);
                imageView.setLayoutParams(lpIV);
                // 增加一个对话框广告
                RelativeLayout rlContainer = root.findViewById(R.id.rl_container);
                if (cfmCfg.isShowDlgAd()) {
                    // Dialog ad size is 4/5 of the screen width minus 20 px, converted to dp. For
                    // example, 1080 px gives 864 − 20 = 844 px. The same dp value is passed as
                    // both devicePx and aspectRatio.
                    int width = ScreenUtil.getScreenWidth() * 4 / 5 - 20;
                    int dp = DensityUtil2.px2dp(width);
                    EventStatProxy.getInstance().statEvent5(activity, rlContainer, dp, dp);
                }
            }
            // Returns without calling cb. In the dialog branch ConfirmCallback holds it, and in
            // the direct branch loadAdByType received it.
            return;
        } else { // 不需要广告
            if (cb != null) cb.onStatOKCb();
        }
    }

    @Override
    public void statEvent3(Activity act, IEventStat.IStatEventCallback cb) {
    }

    /**
     * 插屏广告
     */
    @Override
    public void statEvent2(Activity act) {
        // Interstitial shown directly, with no page rule, no AFT slot check and no callback.
        AppConfigManager configManager = AppConfigManager.getInstance();
        if (configManager.isReviewing(act)) {
            return;
        }
        if (isNoAd()) return;
        if (adConfig == null) return;

        loadInterstitial(act, adConfig.idInterstitial(), null);
    }

    /**
     * 一般广告
     */
    @Override
    public void statEvent5(Activity act, ViewGroup adViewContainer, float devicePx, float aspectRatio, IEventStat.IStatEventCallback cb) {
        AppConfigManager configManager = AppConfigManager.getInstance();
        if (configManager.isReviewing(act)) {
            return;
        }
        // AFT slot 2 gates express ads. This check runs before isNoAd, so a disabled slot returns
        // before clearAdViews and leaves existing views in place.
        if (!configManager.getAFTConfig(2).isADEnable()) return;

        if (isNoAd()) {
            clearAdViews(adViewContainer);
            return;
        }
        // The first activity to ask for a banner or express ad becomes the owner. Containers from
        // other activities still get ads but are not tracked, so clearAdViews will not empty them.
        if (null == activity) {
            activity = act;
        }
        if (activity == act && adViewContainer != null) {
            adViewGroups.add(adViewContainer);
        }

        // The container is already tracked by this point even if adConfig is null.
        if (adConfig == null) return;
        loadExpress(act, adConfig.idExpress(), adViewContainer, devicePx, aspectRatio, cb);
    }

    @Override
    public void statEvent5(Activity act, ViewGroup adViewContainer) {
        // Defaults are the full screen width, an aspect ratio of 0 and no callback.
        statEvent5(act, adViewContainer, ScreenUtil.getScreenWidth(), 0.0F, null);
    }

    @Override
    public void statEvent5(Activity act, ViewGroup adViewContainer, float devicePx, float aspectRatio) {
        statEvent5(act, adViewContainer, devicePx, aspectRatio, null);
    }

    /**
     * Banner广告
     */
    @Override
    public void statEvent1(Activity act, ViewGroup adViewContainer, float devicePx, float aspectRatio) {
        // Unlike statEvent5, a null container returns at once, before any config is read. AFT slot
        // 1 gates banners.
        if (adViewContainer == null) return;
        AppConfigManager configManager = AppConfigManager.getInstance();
        if (configManager.isReviewing(act)) {
            return;
        }
        if (!configManager.getAFTConfig(1).isADEnable()) return;

        if (isNoAd()) {
            clearAdViews(adViewContainer);
            return;
        }
        if (null == activity) {
            activity = act;
        }
        if (activity == act) {
            adViewGroups.add(adViewContainer);
        }

        if (adConfig == null) return;
        loadBanner(act, adConfig.idBanner(), adViewContainer, devicePx, aspectRatio);
    }

    @Override
    public void statEvent1(Activity act, ViewGroup adViewContainer) {
        // Default banner: screen width wide, with aspectRatio set to 15% of the width, for example
        // 1080 gives 162.
        statEvent1(act, adViewContainer, ScreenUtil.getScreenWidth(), ScreenUtil.getScreenWidth() * 0.15F);
    }

    @Override
    public void statEvent1(Activity act, ViewGroup adViewContainer, boolean flag) {
        // flag is not read, so this behaves like the two-argument form.
        statEvent1(act, adViewContainer, ScreenUtil.getScreenWidth(), ScreenUtil.getScreenWidth() * 0.15F);
    }

    /**
     * 激励视频
     */
    @Override
    public void statEvent4(Activity act, IEventStat.IStatEventCallback cb) {
        showRewardIfAllowed(act, cb);
    }

    @Override
    public void statEvent4(final Activity act, final IEventStat.IStatEventRewardCallback cb) {
        // Passing the reward callback as IStatEventCallback compiles only because the reward type
        // extends it.
        showRewardIfAllowed(act, cb);
    }

    /**
     * Shared by both statEvent4 overloads. When ads are blocked, or adConfig is missing,
     * onStatOKCb fires immediately so the caller proceeds without a video.
     */
    public final void showRewardIfAllowed(Activity act, IEventStat.IStatEventCallback cb) {
        AppConfigManager configManager = AppConfigManager.getInstance();
        if (configManager.isReviewing(act) || isNoAd() || adConfig == null) {
            if (cb != null) cb.onStatOKCb();
            return;
        }

        loadRewardVideo(act, adConfig.idRewardVideo(), cb);
    }

    /**
     * SDK init is skipped while reviewing, but onInitFinished(true) is reported either way. cb
     * must be a SplashActivity.SplashAdCallback, otherwise the cast throws ClassCastException.
     */
    public void initSplashAd(Context act, AppConfigManager.ADConfig cfg, SplashCallback cb) {
        if (!isReviewing()) {
            initAd(act, cfg);
        }
        SplashActivity.SplashAdCallback splashCallback = (SplashActivity.SplashAdCallback) cb;
        splashCallback.onInitFinished(true);
    }
    public abstract void initAd(Context act, AppConfigManager.ADConfig cfg);

    public abstract void loadInterstitial(Activity act, String codeId,
                                          IEventStat.IStatEventCallback cb);

    public abstract void loadFullVideo(Activity act, String codeId,
                                       IEventStat.IStatEventCallback cb);

    public abstract void loadRewardVideo(Activity act, String codeId,
                                         IEventStat.IStatEventCallback cb);

    public abstract void loadExpress(Activity act, String codeId,
                                     ViewGroup adViewContainer, float devicePx, float aspectRatio,
                                     IEventStat.IStatEventCallback cb);

    public abstract void loadBanner(Activity act, String codeId,
                                    ViewGroup adViewContainer, float devicePx, float aspectRatio);

    /**
     * Sends a Umeng event whose only parameter, "state", carries chooseKey.
     */
    public void reportEvent(Context ctx, String eventKey, String chooseKey) {
        HashMap<String, String> map = new HashMap<>();
        map.put("state", chooseKey);
        UmengUtil.umEvent(ctx, eventKey, map);
    }


    @Override
    public boolean isReviewing() {
        AppConfigManager configManager = AppConfigManager.getInstance();
        // Uses the application context from Utils.getApp, so this works without an activity.
        return configManager.isReviewing(Utils.getApp());
    }

    @Override
    public void statDisable(boolean disable) {
        // Disabling empties the tracked containers. Re-enabling only stops suppressing future
        // loads and restores nothing.
        disabled = disable;
        if (disable) clearAdViews(null);
    }

    /**
     * True when disabled or when the user is VIP. Every entry point checks it before loading.
     */
    public boolean isNoAd() {
        return disabled || UserSysEventProxy.getInstance().isVip();
    }

    @Override
    public void enableDebug(boolean enable) {
        debug = enable;
    }

    /**
     * Has no methods. initSplashAd casts it to SplashActivity.SplashAdCallback.
     */
    public interface SplashCallback {
    }
}
