// Stand-in for the ad network's controller: a concrete ad.BaseAdController that shows no ads.
package adnetwork;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import ad.BaseAdController;
import stark.common.basic.event.IEventStat;
import stark.common.core.appconfig.AppConfigManager;

/**
 * Keeps the ad ids it is given, shows nothing and reports every full-screen ad as done at once.
 */
public class StandInAdController extends BaseAdController {

    @Override
    public void initAd(Context act, AppConfigManager.ADConfig cfg) {
        adConfig = cfg;
    }

    @Override
    public void loadInterstitial(Activity act, String codeId, IEventStat.IStatEventCallback cb) {
        done(cb);
    }

    @Override
    public void loadFullVideo(Activity act, String codeId, IEventStat.IStatEventCallback cb) {
        done(cb);
    }

    @Override
    public void loadRewardVideo(Activity act, String codeId, IEventStat.IStatEventCallback cb) {
        done(cb);
    }

    @Override
    public void loadExpress(Activity act, String codeId, ViewGroup adViewContainer, float devicePx,
                            float aspectRatio, IEventStat.IStatEventCallback cb) {
        done(cb);
    }

    @Override
    public void loadBanner(Activity act, String codeId, ViewGroup adViewContainer, float devicePx,
                           float aspectRatio) {
    }

    private static void done(IEventStat.IStatEventCallback cb) {
        if (cb != null) cb.onStatOKCb();
    }
}
