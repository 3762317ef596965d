// Stand-in for the popup library's base popup (the library is not served here): a view shown in a
// plain dialog.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.widget.FrameLayout;

import com.lxj.xpopup.interfaces.SimpleCallback;

/**
 * A popup: this view, shown in a dialog.
 */
public class BasePopupView extends FrameLayout {

    /** Told onCreated before the first show; may be null. */
    public SimpleCallback popupCallback;
    private Dialog dialog;

    public BasePopupView(Context context) {
        super(context);
    }

    public BasePopupView show() {
        if (dialog == null) {
            dialog = new Dialog(getContext());
            dialog.setContentView(this);
            if (popupCallback != null) {
                popupCallback.onCreated(this);
            }
        }
        dialog.show();
        return this;
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
