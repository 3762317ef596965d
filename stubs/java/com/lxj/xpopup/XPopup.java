// Stand-in for the popup library's builder (the library is not served here): the calls the app
// makes.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.SimpleCallback;

/**
 * Builds popups.
 */
public class XPopup {

    public static class Builder {

        private final Context context;
        private SimpleCallback callback;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setPopupCallback(SimpleCallback callback) {
            this.callback = callback;
            return this;
        }

        /** A confirm popup; isHideCancel leaves the cancel button out. */
        public ConfirmPopupView asConfirm(String title, String content, String cancelText, String confirmText,
                                          OnConfirmListener onConfirm, OnCancelListener onCancel,
                                          boolean isHideCancel) {
            ConfirmPopupView view = new ConfirmPopupView(context, title, content, cancelText, confirmText,
                    onConfirm, onCancel, isHideCancel);
            view.popupCallback = callback;
            return view;
        }
    }
}
