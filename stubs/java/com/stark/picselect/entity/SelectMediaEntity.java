// Stand-in for the media entity of the maker's picture/video picker SDK (not published).
package com.stark.picselect.entity;

import java.io.Serializable;

/**
 * A picture or video from the media library, and whether the user checked it.
 */
public class SelectMediaEntity implements Serializable {

    private final String path;
    /** Milliseconds; 0 for pictures. */
    private final long duration;
    /** Bytes. */
    private final long size;
    private boolean checked;

    public SelectMediaEntity(String path, long duration, long size) {
        this.path = path;
        this.duration = duration;
        this.size = size;
    }

    public String getPath() {
        return path;
    }

    public long getDuration() {
        return duration;
    }

    public long getSize() {
        return size;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
