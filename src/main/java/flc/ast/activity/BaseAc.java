/*
 * Gives each screen a binding built from the layout id that its int-returning onCreate overload
 * names. It funnels click listeners into two overridable callbacks, so a subclass can pass itself
 * as the listener. A single progress dialog is built on first use and then reused. showDialog and
 * dismissDialog both post their work to the UI thread, so worker threads can call them.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * Base of every screen: binds the layout that onCreate() names, then runs initView() and
 * initData() in that order. View clicks reach onClickCallback, item and item-child clicks
 * onItemClickCallback.
 */
public abstract class BaseAc<T extends ViewDataBinding> extends AppCompatActivity implements
        View.OnClickListener, OnItemClickListener, OnItemChildClickListener {
    protected Context mContext;
    protected T mDataBinding;
    private Dialog mDialog;
    private TextView mDialogText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is set before the binding is built, so initView and initData can already use it.
        mContext = this;
        // The onCreate() called here is the abstract int overload, not this lifecycle method; the
        // layout id it returns is inflated and set as the content.
        mDataBinding = DataBindingUtil.setContentView(this, onCreate());
        // initView runs before initData, so initData can rely on whatever initView has set up.
        initView();
        initData();
    }

    /**
     * The layout id of the screen.
     */
    public abstract int onCreate();

    public abstract void initView();

    public abstract void initData();

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Item clicks and item-child clicks share one callback; a subclass that needs to tell them
        // apart can check view.getId().
        onItemClickCallback(adapter, view, position);
    }

    public void onClickCallback(View v) {
    }

    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    /**
     * Shows a progress dialog the user cannot dismiss, or updates its text if it is showing. May
     * be called from any thread.
     */
    public void showDialog(String text) {
        runOnUiThread(() -> {
            if (mDialog == null) {
                mDialogText = new TextView(this);
                // This turns 24 dp into pixels, for example 48 pixels at a density of 2.0.
                int pad = (int) (24 * getResources().getDisplayMetrics().density);
                mDialogText.setPadding(pad, pad, pad, pad);
                mDialog = new Dialog(this);
                mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                mDialog.setContentView(mDialogText);
                mDialog.setCancelable(false);
            }
            mDialogText.setText(text);
            // The isShowing check means a repeated call only changes the text, and the isFinishing
            // check skips showing the dialog on an activity that is closing.
            if (!mDialog.isShowing() && !isFinishing()) mDialog.show();
        });
    }

    public void dismissDialog() {
        runOnUiThread(() -> {
            // Does nothing if showDialog was never called or if the dialog is already hidden.
            if (mDialog != null && mDialog.isShowing()) mDialog.dismiss();
        });
    }
}
