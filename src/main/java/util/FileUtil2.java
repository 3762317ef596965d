package util;

import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import convert.FileSizeUtil;

/**
 * File and folder helpers.
 */
public class FileUtil2 {

    /**
     * Asked before an existing destination is overwritten; a null listener overwrites.
     */
    public interface OnReplaceListener {
        boolean onReplace(File src, File dest);
    }

    /**
     * The file at path, or null for a blank path.
     */
    public static File getFileByPath(String path) {
        return path == null || path.trim().isEmpty() ? null : new File(path);
    }

    /**
     * Copies (or, with isMove, moves) a folder's whole tree into dest.
     */
    public static boolean copyDir(File src, File dest, OnReplaceListener listener, boolean isMove) {
        if (src == null || dest == null || !src.isDirectory() || dest.getPath().startsWith(src.getPath() + File.separator)
                || !createOrExistsDir(dest)) {
            return false;
        }
        File[] files = src.listFiles();
        if (files != null) {
            for (File file : files) {
                File target = new File(dest, file.getName());
                boolean ok = file.isDirectory() ? copyDir(file, target, listener, isMove)
                        : copyFile(file, target, listener, isMove);
                if (!ok) {
                    return false;
                }
            }
        }
        return !isMove || delete(src.getPath());
    }

    /**
     * Copies (or, with isMove, moves) one file to dest, creating dest's folder.
     */
    public static boolean copyFile(File src, File dest, OnReplaceListener listener, boolean isMove) {
        if (src == null || dest == null || !src.isFile() || src.equals(dest)) {
            return false;
        }
        if (dest.exists()) {
            if (listener != null && !listener.onReplace(src, dest)) {
                return true;
            }
            if (!dest.delete()) {
                return false;
            }
        }
        if (!createOrExistsDir(dest.getParentFile())) {
            return false;
        }
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dest)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            return false;
        }
        return !isMove || src.delete();
    }

    /**
     * The files in dir that filter accepts (with recursive, those in its subfolders too); an empty
     * list when dir is no folder.
     */
    public static List<File> listFilesInDirWithFilter(File dir, FileFilter filter, boolean recursive) {
        List<File> list = new ArrayList<>();
        File[] files = dir == null ? null : dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (filter.accept(file)) {
                    list.add(file);
                }
                if (recursive && file.isDirectory()) {
                    list.addAll(listFilesInDirWithFilter(file, filter, true));
                }
            }
        }
        return list;
    }

    /**
     * Deletes a file, or a folder with everything in it.
     */
    public static boolean delete(String path) {
        File file = getFileByPath(path);
        if (file == null || !file.exists()) {
            return false;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child.getPath());
            }
        }
        return file.delete();
    }

    /**
     * The file's length as text, e.g. "1.2 MB"; "" when it does not exist.
     */
    public static String getFileSize(File file) {
        return file == null || !file.exists() ? "" : FileSizeUtil.formatSize(file.length(), 1);
    }

    /**
     * True when dir is a folder afterwards.
     */
    public static boolean createOrExistsDir(File dir) {
        return dir != null && (dir.exists() ? dir.isDirectory() : dir.mkdirs());
    }
}
