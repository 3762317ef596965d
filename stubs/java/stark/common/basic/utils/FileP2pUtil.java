// Stand-in for the maker's SDK helper (not published) that copies the app's private files into
// the device's public media library.
package stark.common.basic.utils;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Saves into the media library through MediaStore inserts.
 */
public class FileP2pUtil {

    /** Copies a video into the library; its Uri, or null on failure. */
    public static Uri copyPrivateVideoToPublic(Context context, String path) {
        File file = new File(path);
        Uri uri = insert(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, file.getName(), "video/mp4");
        if (uri == null) {
            return null;
        }
        try (InputStream in = new FileInputStream(file);
             OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return uri;
        } catch (Exception e) {
            context.getContentResolver().delete(uri, null, null);
            return null;
        }
    }

    /** Saves a bitmap as a PNG picture in the library; its Uri, or null on failure. */
    public static Uri saveBitmap2Png(Context context, Bitmap bitmap) {
        Uri uri = insert(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                System.currentTimeMillis() + ".png", "image/png");
        if (uri == null) {
            return null;
        }
        try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            if (bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                return uri;
            }
        } catch (Exception ignored) {
            // deleted below
        }
        context.getContentResolver().delete(uri, null, null);
        return null;
    }

    private static Uri insert(Context context, Uri table, String name, String mimeType) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
        try {
            return context.getContentResolver().insert(table, values);
        } catch (Exception e) {
            return null;
        }
    }
}
