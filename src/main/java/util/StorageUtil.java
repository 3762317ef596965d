package util;

import android.content.Context;

import com.blankj.utilcode.util.j_2;

import java.io.File;

/**
 * The app's own storage folder.
 */
public class StorageUtil {

    /**
     * The app's external files folder, or its internal files folder when there is no external one.
     */
    public static String getRootPath() {
        Context context = j_2.a();
        File dir = context.getExternalFilesDir(null);
        return (dir != null ? dir : context.getFilesDir()).getAbsolutePath();
    }
}
