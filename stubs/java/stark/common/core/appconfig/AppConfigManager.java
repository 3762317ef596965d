// Stand-in for the maker's app-config server client (stark.common.core.appconfig.AppConfigManager):
// the settings come from the local file res/raw/app_config.json.
package stark.common.core.appconfig;

import android.app.Activity;
import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import gzsd.mtys.sdcv.R;

/**
 * The app's ad and review settings, read once from res/raw/app_config.json.
 */
public class AppConfigManager {
    private static final AppConfigManager INSTANCE = new AppConfigManager();
    private Settings settings;

    public static AppConfigManager getInstance() {
        return INSTANCE;
    }

    /**
     * Loads the settings if they are not loaded yet.
     */
    public void init(Activity activity) {
        settings(activity);
    }

    /**
     * Whether the app is under review (then no ads are shown).
     */
    public boolean isReviewing(Context context) {
        return settings(context).reviewing;
    }

    /**
     * The config of an ad type: 1 banner, 2 express, 3 launch.
     */
    public AFTConfig getAFTConfig(int type) {
        return settings(Utils.getApp()).aft.get(type);
    }

    /**
     * The interstitial config of a page, or null when the page has none.
     */
    public PageFFTConfig getPageFFTConfig(int page) {
        return settings(Utils.getApp()).pages.get(page);
    }

    public CFMConfig getCFMConfig() {
        return settings(Utils.getApp()).cfm;
    }

    public CFMTextConfig getCFMTextConfig() {
        return settings(Utils.getApp()).cfmText;
    }

    public ADConfig getADConfig() {
        return settings(Utils.getApp()).ad;
    }

    private synchronized Settings settings(Context context) {
        if (settings == null) {
            try (InputStreamReader reader = new InputStreamReader(
                    context.getResources().openRawResource(R.raw.app_config), StandardCharsets.UTF_8)) {
                settings = new Gson().fromJson(reader, Settings.class);
            } catch (java.io.IOException e) {
                throw new IllegalStateException("cannot read app_config", e);
            }
        }
        return settings;
    }

    private static class Settings {
        boolean reviewing;
        ADConfig ad;
        Map<Integer, AFTConfig> aft;
        Map<Integer, PageFFTConfig> pages;
        CFMConfig cfm;
        CFMTextConfig cfmText;
    }

    /**
     * The ad unit ids.
     */
    public static class ADConfig {
        private String idInterstitial;
        private String idFullVideo;
        private String idRewardVideo;
        private String idExpress;
        private String idBanner;

        public String idInterstitial() {
            return idInterstitial;
        }

        public String idFullVideo() {
            return idFullVideo;
        }

        public String idRewardVideo() {
            return idRewardVideo;
        }

        public String idExpress() {
            return idExpress;
        }

        public String idBanner() {
            return idBanner;
        }
    }

    /**
     * Whether an ad type is on, and which full-screen ad it loads (see BaseAdController.loadAdByType).
     */
    public static class AFTConfig {
        private boolean enable;
        private int adType;

        public boolean isADEnable() {
            return enable;
        }

        public int getADType() {
            return adType;
        }
    }

    /**
     * A page's interstitial: shown on every frequency-th show of the page.
     */
    public static class PageFFTConfig {
        private int frequency;
        private int adType;
        private transient int shows;

        /**
         * Counts one show of the page; true once frequency shows are counted since the last reset.
         */
        public boolean checkADState() {
            return ++shows >= frequency;
        }

        public void resetState() {
            shows = 0;
        }

        public int getADType() {
            return adType;
        }
    }

    /**
     * Whether a page ad is announced by a dialog, and what the dialog offers.
     */
    public static class CFMConfig {
        private boolean showDlg;
        private boolean showVIPBtn;
        private boolean showDlgAd;

        public boolean isShowDlg() {
            return showDlg;
        }

        public boolean isShowVIPBtn() {
            return showVIPBtn;
        }

        public boolean isShowDlgAd() {
            return showDlgAd;
        }
    }

    /**
     * The texts of the page-ad dialog.
     */
    public static class CFMTextConfig {
        private String vipText;
        private String content;
        private String cancelText;
        private String sureText;

        public String getVipText() {
            return vipText;
        }

        public String getContent() {
            return content;
        }

        public String getCancelText() {
            return cancelText;
        }

        public String getSureText() {
            return sureText;
        }
    }
}
