// Stand-in for the device's media library (the MediaStore provider, authority "media"): a
// ContentProvider over a folder, answering the queries, inserts and file opens the app makes.
// Register it under Robolectric with Robolectric.setupContentProvider(MediaStoreStandIn.class, "media").
package mediastore;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import stark.common.basic.media.MediaMetadataInfo;
import stark.common.basic.utils.MediaUtil;

/**
 * Pictures live in ROOT/images and videos in ROOT/videos, where ROOT is the system property
 * "mediastore.dir" or else the files folder's "mediastore". Tables: content://media/external/
 * images/media and .../video/media; a row's Uri is its table's Uri plus the file name. Queries
 * answer _id, _data, _display_name, _size, date_modified (seconds), duration (ms, videos),
 * mime_type; they ignore the selection and sort by date_modified when the order names it.
 */
public class MediaStoreStandIn extends ContentProvider {

    private static final String[] ALL = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA,
            MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.SIZE,
            MediaStore.MediaColumns.DATE_MODIFIED, MediaStore.Video.Media.DURATION, MediaStore.MediaColumns.MIME_TYPE};

    @Override
    public boolean onCreate() {
        return true;
    }

    /** The table's folder (created), or null for Uris that are not picture or video tables. */
    private File folder(Uri uri) {
        List<String> seg = uri.getPathSegments();
        if (seg.size() < 3 || !"media".equals(seg.get(2)) || !Arrays.asList("images", "video").contains(seg.get(1))) {
            return null;
        }
        String root = System.getProperty("mediastore.dir");
        File dir = new File(root != null ? new File(root) : new File(getContext().getFilesDir(), "mediastore"),
                "images".equals(seg.get(1)) ? "images" : "videos");
        dir.mkdirs();
        return dir;
    }

    /** The row's file, or null when the Uri names a table rather than a row. */
    private File file(Uri uri) {
        File dir = folder(uri);
        return dir == null || uri.getPathSegments().size() < 4 ? null : new File(dir, uri.getLastPathSegment());
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        File dir = folder(uri);
        if (dir == null) {
            return null;
        }
        File one = file(uri);
        File[] listed = one != null ? new File[]{one} : dir.listFiles();
        List<File> files = new ArrayList<>();
        for (File f : listed == null ? new File[0] : listed) {
            if (f.isFile()) {
                files.add(f);
            }
        }
        String order = sortOrder == null ? "" : sortOrder.toLowerCase();
        if (order.contains(MediaStore.MediaColumns.DATE_MODIFIED)) {
            int sign = order.contains("desc") ? -1 : 1;
            Collections.sort(files, (a, b) -> sign * Long.compare(a.lastModified(), b.lastModified()));
        }
        String[] columns = projection != null ? projection : ALL;
        MatrixCursor cursor = new MatrixCursor(columns);
        boolean video = "video".equals(uri.getPathSegments().get(1));
        for (File f : files) {
            Object[] row = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) {
                row[i] = value(columns[i], f, video);
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    private Object value(String column, File f, boolean video) {
        switch (column) {
            case MediaStore.MediaColumns._ID:
                return f.getName().hashCode() & 0x7fffffff;
            case MediaStore.MediaColumns.DATA:
                return f.getAbsolutePath();
            case MediaStore.MediaColumns.DISPLAY_NAME:
                return f.getName();
            case MediaStore.MediaColumns.SIZE:
                return f.length();
            case MediaStore.MediaColumns.DATE_MODIFIED:
                return f.lastModified() / 1000;
            case MediaStore.Video.Media.DURATION:
                MediaMetadataInfo info = video ? MediaUtil.getMediaMetadataInfo(f.getAbsolutePath()) : null;
                return info == null ? 0 : info.getDuration();
            case MediaStore.MediaColumns.MIME_TYPE:
                String guess = URLConnection.guessContentTypeFromName(f.getName());
                return guess != null ? guess : video ? "video/*" : "image/*";
            default:
                return null;
        }
    }

    @Override
    public String getType(Uri uri) {
        return folder(uri) == null ? null : "video".equals(uri.getPathSegments().get(1)) ? "video/*" : "image/*";
    }

    /** Creates an empty file named by DISPLAY_NAME (made unique) and returns its row Uri. */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        File dir = folder(uri);
        if (dir == null || file(uri) != null) {
            return null;
        }
        String name = values == null ? null : values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME);
        if (name == null || name.isEmpty()) {
            name = String.valueOf(System.currentTimeMillis());
        }
        File f = new File(dir, name);
        for (int i = 1; f.exists(); i++) {
            f = new File(dir, i + "_" + name);
        }
        try {
            return f.createNewFile() ? uri.buildUpon().appendPath(f.getName()).build() : null;
        } catch (IOException e) {
            return null;
        }
    }

    /** Values such as IS_PENDING are accepted and not stored: 1 when the row exists. */
    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        File f = file(uri);
        return f != null && f.isFile() ? 1 : 0;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        File f = file(uri);
        return f != null && f.delete() ? 1 : 0;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        File f = file(uri);
        if (f == null) {
            throw new FileNotFoundException(uri.toString());
        }
        return ParcelFileDescriptor.open(f, ParcelFileDescriptor.parseMode(mode));
    }
}
