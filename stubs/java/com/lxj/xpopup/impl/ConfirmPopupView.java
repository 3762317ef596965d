// Stand-in for the popup library's confirm popup (the library is not served here).
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

/**
 * Title, content, and cancel and confirm buttons; either button dismisses the popup after
 * telling its listener.
 */
public class ConfirmPopupView extends BasePopupView {

    private final TextView contentText;
    private final TextView confirmText;

    public ConfirmPopupView(Context context, String title, String content, String cancel, String confirm,
                            OnConfirmListener onConfirm, OnCancelListener onCancel, boolean isHideCancel) {
        // The library inflates its own confirm layout for these views; this stub builds a plain
        // vertical box in code instead.
        super(context);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setPadding(pad, pad, pad, pad);
        TextView titleText = text(title);
        titleText.setTextSize(18);
        box.addView(titleText);
        contentText = text(content);
        contentText.setPadding(0, pad, 0, pad);
        box.addView(contentText);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        TextView cancelText = text(cancel);
        cancelText.setPadding(pad, 0, pad, 0);
        cancelText.setOnClickListener(v -> {
            if (onCancel != null) {
                onCancel.onCancel();
            }
            dismiss();
        });
        if (!isHideCancel) {
            buttons.addView(cancelText);
        }
        confirmText = text(confirm);
        confirmText.setOnClickListener(v -> {
            if (onConfirm != null) {
                onConfirm.onConfirm();
            }
            dismiss();
        });
        buttons.addView(confirmText);
        box.addView(buttons);
        addView(box);
    }

    private TextView text(String s) {
        TextView view = new TextView(getContext());
        view.setText(s);
        return view;
    }

    public TextView getContentTextView() {
        return contentText;
    }

    public TextView getConfirmTextView() {
        return confirmText;
    }
}
