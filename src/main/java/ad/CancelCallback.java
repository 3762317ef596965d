package ad;

import android.app.Activity;

import stark.common.basic.utils.DialogUtil;

/**
 * The "cancel" answer of the page-ad dialog: no ad, the page's count is kept.
 */
public class CancelCallback implements DialogUtil.ICancelCallback {
    private final BaseAdController ctrl;
    private final Activity activity;

    public CancelCallback(BaseAdController ctrl, Activity activity) {
        this.ctrl = ctrl;
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        ctrl.reportEvent(activity, "ad_confirm_dialog", "cancel");
    }
}
