package util;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

import java.io.File;

/**
 * The app's own storage folder.
 */
public class StorageUtil {

    /**
     * The app's external files folder, or its internal files folder when there is no external one.
     */
    public static String getRootPath() {
        Context context = Utils.getApp();
        File dir = context.getExternalFilesDir(null);
        return (dir != null ? dir : context.getFilesDir()).getAbsolutePath();
    }
}
