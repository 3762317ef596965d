/*
 * Its accept method returns true for every file and folder it is given.
 */
package util;

import java.io.File;
import java.io.FileFilter;

/**
 * Accepts every file.
 */
public class AllFileFilter implements FileFilter {

    @Override
    public boolean accept(File file) {
        return true;
    }
}
