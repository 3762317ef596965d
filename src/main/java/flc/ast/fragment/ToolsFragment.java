/*
 * Lists the files in one folder under the storage root, newest first, and opens video tools from
 * five buttons. initView wires the buttons and the list adapter. initData re-reads the folder into
 * the adapter and switches between the list and the empty view. onResume repeats that reload only
 * when the static isRefresh flag has been set. A tool button maps to a type code that, once the
 * media permission is granted, picks the activity to open. Tapping a row opens the file, and
 * tapping its icon opens a sheet to save, rename or delete it. Rename and delete reload the list
 * afterwards.
 */
package flc.ast.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.activity.AddVideoActivity;
import flc.ast.activity.LookFileActivity;
import flc.ast.activity.SelectVideoActivity;
import flc.ast.adapter.FiledAdapter;
import flc.ast.databinding.FragmentToolsBinding;

import gzsd.mtys.sdcv.R;

import java.io.File;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import util.AllFileFilter;
import util.FileUtil2;
import util.StorageUtil;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class ToolsFragment extends BaseNoModelFragment<FragmentToolsBinding> {

    /**
     * Shared by the list setup, the reload and the click handlers. Its data list is also what the
     * rename check searches for duplicate names.
     */
    private FiledAdapter filedAdapter = new FiledAdapter();

    /**
     * Appended straight to StorageUtil.getRootPath(), so it keeps its leading slash: a root path R
     * gives the folder R/fileName.
     */
    public static final String fileName = "/fileName";

    @Override
    public int onCreate() {
        return R.layout.fragment_tools;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.event1);
        // Each button routes to onClickCallback, which turns its id into a tool type.
        mDataBinding.ivAdd.setOnClickListener(this);
        mDataBinding.ivCompression.setOnClickListener(this);
        mDataBinding.ivCut.setOnClickListener(this);
        mDataBinding.ivSpeed.setOnClickListener(this);
        mDataBinding.ivTogether.setOnClickListener(this);

        mDataBinding.recycleView.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.recycleView.setAdapter(filedAdapter);
        filedAdapter.setOnItemClickListener(this);
        // onItemClickCallback tells icon taps from row taps by the clicked view's id.
        filedAdapter.addChildClickViewIds(R.id.ivIcon);
        filedAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void initData() {
        // The folder is read again on every call, so the list shows files added, renamed or
        // deleted since the last load.
        File dir = FileUtil2.getFileByPath(StorageUtil.getRootPath() + fileName);
        List<File> fileList = FileUtil2.listFilesInDirWithFilter(dir, new AllFileFilter(), false);
        // Sorts by last-modified time, newest first: a file changed at 2000 ms comes before one
        // changed at 1000 ms. Equal times return 0, and because Collections.sort is stable they
        // keep their listed order.
        Collections.sort(fileList, new Comparator<File>() {
            @Override
            public int compare(File file1, File file2) {
                if (file1.lastModified() > file2.lastModified()) {
                    return -1;
                } else if (file1.lastModified() == file2.lastModified()) {
                    return 0;
                } else {
                    return 1;
                }
            }
        });
        // setList replaces the adapter's whole data with the sorted list.
        filedAdapter.setList(fileList);
        // An empty folder hides the list and shows mDataBinding.ivNoData instead.
        if (fileList.isEmpty()) {
            mDataBinding.recycleView.setVisibility(View.GONE);
            mDataBinding.ivNoData.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.recycleView.setVisibility(View.VISIBLE);
            mDataBinding.ivNoData.setVisibility(View.GONE);
        }
    }

    /**
     * type comes from onClickCallback. The value 4 opens AddVideoActivity directly, and 0 to 3
     * open SelectVideoActivity with the code put in the "type" extra.
     */
    private void getPermission(int type) {
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc(getString(R.string.storage_permission))
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        if (type == 4) {
                            startActivity(AddVideoActivity.class);
                        } else {
                            Intent intent = new Intent(mContext, SelectVideoActivity.class);
                            intent.putExtra("type", type);
                            startActivity(intent);
                        }
                    }

                    // A denial, permanent or not, opens nothing and leaves the screen as it is.
                    @Override
                    public void onDenied(boolean permanent) {

                    }
                }).request();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before reloading, so one request causes exactly one reload.
        if (isRefresh) {
            isRefresh = false;
            initData();
        }
    }

    /**
     * Public and static, so it can be set without a reference to this fragment. It is read and
     * cleared only in onResume, and while it is false, coming back to this screen keeps the
     * current list.
     */
    public static boolean isRefresh;

    @Override
    public void onClickCallback(View v) {
        // Ids not listed fall to default and return, so getPermission only ever receives a code
        // from 0 to 4.
        int type;
        switch (v.getId()) {
            case R.id.ivCut:
                type = 0;
                break;
            case R.id.ivTogether:
                type = 1;
                break;
            case R.id.ivSpeed:
                type = 2;
                break;
            case R.id.ivCompression:
                type = 3;
                break;
            case R.id.ivAdd:
                type = 4;
                break;
            default:
                return;

        }
        getPermission(type);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The same callback serves taps on the row and on its icon.
        File file = filedAdapter.getItem(position);
        if (view.getId() == R.id.ivIcon) {
            showMoreDialog(file);
        } else {
            // Any tap outside the icon opens the file, with its path in the "path" extra.
            Intent intent = new Intent(mContext, LookFileActivity.class);
            intent.putExtra("path", file.getPath());
            startActivity(intent);
        }
    }


    /**
     * A bottom action sheet with four actions, and each of them dismisses the dialog.
     */
    private void showMoreDialog(File file) {
        Dialog dialog = new Dialog(mContext, R.style.ActionSheetDialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_more, null);

        inflate.findViewById(R.id.ivSave).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String filePath = file.getPath();
                FileP2pUtil.copyPrivateVideoToPublic(mContext, filePath);
                ToastUtils.showShort("文件已保存到相册");
                dialog.dismiss();
            }
        });

        inflate.findViewById(R.id.ivRename).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rename opens its own dialog, and the list reload happens in that dialog's
                // confirm handler.
                showRenameDialog(file);
                dialog.dismiss();
            }
        });
        inflate.findViewById(R.id.ivDelete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reloads right after deleting, so the removed row disappears and the empty view
                // can show.
                FileUtil2.delete(file.getPath());
                ToastUtils.showShort("删除成功");
                dialog.dismiss();
                initData();
            }
        });

        inflate.findViewById(R.id.ivCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.setContentView(inflate);
        Window window = dialog.getWindow();
        // Anchored to the bottom at the display's full width and raised by params.y = 30 pixels.
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = mActivity.getWindowManager().getDefaultDisplay().getWidth(); // 设置dialog宽度为屏幕的宽度
        params.y = 30;
        window.setAttributes(params);
        dialog.show();
    }


    /**
     * Asks for a new base name and keeps the file's extension. A rename that gets past the
     * duplicate check closes the dialog and reloads the list.
     */
    private void showRenameDialog(File file) {
        Dialog dialog = new Dialog(mContext, R.style.ActionSheetDialogStyle);
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_rename, null);
        EditText etFolderName = contentView.findViewById(R.id.etFolderName);
        contentView.findViewById(R.id.tvFolderCancel).setOnClickListener(v -> dialog.dismiss());

        contentView.findViewById(R.id.tvFolderConfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = etFolderName.getText().toString();
                // An empty entry only shows a toast and leaves the dialog open.
                if (!TextUtils.isEmpty(name)) {
                    boolean isRepeat = false;
                    // The extension from the last dot of the file's name, or none when it has no dot.
                    int dot = file.getName().lastIndexOf(".");
                    String extension = dot < 0 ? "" : file.getName().substring(dot);
                    // Names in the list include their extension, so the typed name is compared
                    // with this file's extension added: typing "clip" matches "clip.mp4".
                    for (File file1 : filedAdapter.getData()) {
                        if ((name + extension).equals(file1.getName())) {
                            isRepeat = true;
                            break;
                        }
                    }

                    // A name that matches any listed file only shows a toast and leaves the dialog
                    // open, so another name can be typed.
                    if (!isRepeat) {
                        boolean renamed = false;
                        // Keeps the extension. Typing "clip" for "a.mp4" gives "clip.mp4".
                        String newName = name + extension;
                        // rename only when the target name is valid and not taken yet
                        if (file != null && file.exists() && !StringUtils.isSpace(newName) && !newName.equals(file.getName())) {
                            File newFile = new File(file.getParent() + File.separator + newName);
                            // renameTo is tried only when no file with the new name exists yet.
                            // Any failed condition leaves renamed false and shows the failure
                            // toast.
                            if (!newFile.exists()) {
                                renamed = file.renameTo(newFile);
                            }
                        }
                        ToastUtils.showShort(renamed ? "重命名成功" : "重命名失败");
                        // The dialog closes and the list reloads whether or not the rename
                        // succeeded.
                        dialog.dismiss();
                        initData();
                    } else {
                        ToastUtils.showShort("请文件已存在，请换一个名字");
                    }
                } else {
                    ToastUtils.showShort("请先输入文件名称");
                }
            }
        });

        // Prefills the text before the first dot, so "a.b.mp4" shows "a", while the extension that
        // is kept is ".mp4".
        etFolderName.setText(file.getName().split("\\.")[0]);
        dialog.setContentView(contentView);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = mActivity.getWindowManager().getDefaultDisplay().getWidth(); // 设置dialog宽度为屏幕的宽度
        // The final width is three quarters of the display width in pixels: a width of 1080 gives
        // 810.
        params.width = (int) (d.widthPixels * 0.75);
        window.setAttributes(params);
        dialog.show();
    }
}
