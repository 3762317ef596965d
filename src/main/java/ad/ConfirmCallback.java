/*
 * Handles the confirm button of the page-ad dialog: it logs the choice through the shared ad
 * controller, asks that controller to load the ad type named by the page config, and then calls
 * the config's resetState.
 */
package ad;

import android.app.Activity;

import stark.common.basic.event.IEventStat;
import stark.common.basic.utils.DialogUtil;
import stark.common.core.appconfig.AppConfigManager;

/**
 * The "sure" answer of the page-ad dialog: loads the page's ad and starts its count again.
 */
public class ConfirmCallback implements DialogUtil.IConfirmCallback {
    private final BaseAdController ctrl;
    private final Activity activity;
    private final AppConfigManager.PageFFTConfig cfg;
    private final IEventStat.IStatEventCallback cb;

    public ConfirmCallback(BaseAdController ctrl, Activity activity, AppConfigManager.PageFFTConfig cfg,
                           IEventStat.IStatEventCallback cb) {
        this.ctrl = ctrl;
        this.activity = activity;
        this.cfg = cfg;
        this.cb = cb;
    }

    @Override
    public void onConfirm() {
        ctrl.reportEvent(activity, "ad_confirm_dialog", "sure");
        // The type is read from cfg at click time, and cb is handed to the controller unchanged.
        ctrl.loadAdByType(activity, cfg.getADType(), cb);
        cfg.resetState();
    }
}
