// Stand-in for the maker's SDK dialog helper (stark.common.basic.utils.DialogUtil).
package stark.common.basic.utils;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import gzsd.mtys.sdcv.R;

/**
 * Yes/no dialogs.
 */
public class DialogUtil {

    public interface IConfirmCallback {
        void onConfirm();
    }

    public interface ICancelCallback {
        void onCancel();
    }

    /**
     * Shows a dialog that only its buttons close (layout dialog_yn_confirm) and returns its root.
     * An empty title is hidden; the VIP button shows only with a vipText and just closes the
     * dialog. Cancel and sure close it, then call their callback.
     */
    public static FrameLayout asYNCConfirm(Activity activity, String title, String content, String cancelText,
                                           String sureText, String vipText, IConfirmCallback confirm,
                                           ICancelCallback cancel) {
        FrameLayout root = (FrameLayout) LayoutInflater.from(activity).inflate(R.layout.dialog_yn_confirm, null);
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setCancelable(false);
        setText(root.findViewById(R.id.dlg_title), title);
        setText(root.findViewById(R.id.dlg_content), content);
        setText(root.findViewById(R.id.dlg_vip), vipText);
        ((TextView) root.findViewById(R.id.dlg_cancel)).setText(cancelText);
        ((TextView) root.findViewById(R.id.dlg_sure)).setText(sureText);
        root.findViewById(R.id.dlg_vip).setOnClickListener(v -> dialog.dismiss());
        root.findViewById(R.id.dlg_cancel).setOnClickListener(v -> {
            dialog.dismiss();
            if (cancel != null) cancel.onCancel();
        });
        root.findViewById(R.id.dlg_sure).setOnClickListener(v -> {
            dialog.dismiss();
            if (confirm != null) confirm.onConfirm();
        });
        dialog.show();
        return root;
    }

    private static void setText(TextView view, String text) {
        view.setText(text);
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }
}
