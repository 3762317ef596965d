// Stand-in for the maker's SDK file helper (not published): the call the app makes.
package stark.common.basic.utils;

import java.io.File;

import util.StorageUtil;

/**
 * New file paths in the app's storage folder.
 */
public class FileUtil {

    /**
     * A path not yet taken in StorageUtil.getRootPath() + dir (the folder is created), named by
     * the current time, e.g. generateFilePath("/fileName", ".mp4").
     */
    public static String generateFilePath(String dir, String ext) {
        File folder = new File(StorageUtil.getRootPath() + dir);
        folder.mkdirs();
        String stamp = String.valueOf(System.currentTimeMillis());
        File file = new File(folder, stamp + ext);
        for (int i = 1; file.exists(); i++) {
            file = new File(folder, stamp + "_" + i + ext);
        }
        return file.getPath();
    }
}
