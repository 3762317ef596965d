// Stand-in for the maker's SDK permission helper (stark.common.basic.utils.StkPermissionHelper).
package stark.common.basic.utils;

import android.Manifest;
import android.app.Activity;
import android.os.Build;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.Utils;

import java.util.Map;

/**
 * Runtime permissions: permission(p).reqPermissionDesc(why).callback(cb).request(). When every
 * Android permission behind p is granted, onGranted runs at once; otherwise the reason is shown
 * and the current activity asks the user.
 */
public class StkPermissionHelper {
    /**
     * Pseudo-permission for reading and saving pictures and videos.
     */
    private static final String ACCESS_IMAGE_VIDEO = "stark.permission.ACCESS_IMAGE_VIDEO";

    private final String[] permissions;
    private String desc;
    private ACallback callback;

    private StkPermissionHelper(String[] permissions) {
        this.permissions = permissions;
    }

    public static StkPermissionHelper permission(String permission) {
        if (!ACCESS_IMAGE_VIDEO.equals(permission)) return new StkPermissionHelper(new String[]{permission});
        if (Build.VERSION.SDK_INT >= 33) {
            return new StkPermissionHelper(new String[]{Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO});
        }
        if (Build.VERSION.SDK_INT >= 29) {
            return new StkPermissionHelper(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE});
        }
        return new StkPermissionHelper(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE});
    }

    public StkPermissionHelper reqPermissionDesc(String desc) {
        this.desc = desc;
        return this;
    }

    public StkPermissionHelper callback(ACallback callback) {
        this.callback = callback;
        return this;
    }

    /**
     * Without a current activity to ask through, a missing permission counts as denied.
     */
    public void request() {
        boolean granted = true;
        for (String p : permissions) granted &= PermissionUtils.isGranted(p);
        if (granted) {
            callback.onGranted();
            return;
        }
        Activity activity = ActivityUtils.getTopActivity();
        if (!(activity instanceof ComponentActivity)) {
            callback.onDenied(false);
            return;
        }
        if (desc != null) ToastUtils.showShort(desc);
        ActivityResultLauncher<?>[] launcher = new ActivityResultLauncher<?>[1];
        ActivityResultLauncher<String[]> l = ((ComponentActivity) activity).getActivityResultRegistry().register(
                "stk_permission", new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    launcher[0].unregister();
                    onResult(activity, result);
                });
        launcher[0] = l;
        l.launch(permissions);
    }

    private void onResult(Activity activity, Map<String, Boolean> result) {
        if (!result.containsValue(false) && result.size() == permissions.length) {
            callback.onGranted();
            return;
        }
        boolean permanent = false;
        for (String p : permissions) {
            permanent |= !Boolean.TRUE.equals(result.get(p))
                    && !ActivityCompat.shouldShowRequestPermissionRationale(activity, p);
        }
        callback.onDenied(permanent);
    }

    public interface ACallback {
        void onGranted();

        /**
         * @param permanent true when the user chose not to be asked again
         */
        void onDenied(boolean permanent);
    }
}
