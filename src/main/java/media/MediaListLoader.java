package media;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.stark.picselect.entity.SelectMediaEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the device's pictures or videos from the media library, newest first.
 */
public class MediaListLoader {

    /**
     * @param type 1 for pictures, 2 for videos
     * @return the media whose files exist; empty when the library answers nothing
     */
    public static List<SelectMediaEntity> loadMedia(Context context, int type) {
        boolean video = type == 2;
        Uri uri = video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] columns = {MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.SIZE, MediaStore.Video.Media.DURATION};
        if (!video) {
            columns = new String[]{columns[0], columns[1]};
        }
        List<SelectMediaEntity> list = new ArrayList<>();
        try (Cursor cursor = context.getContentResolver().query(uri, columns, null, null,
                MediaStore.MediaColumns.DATE_MODIFIED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (path != null && new File(path).exists()) {
                    list.add(new SelectMediaEntity(path, video ? cursor.getLong(2) : 0, cursor.getLong(1)));
                }
            }
        }
        return list;
    }
}
