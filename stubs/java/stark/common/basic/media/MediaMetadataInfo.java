// Stand-in for the maker's SDK media metadata bean (stark.common.basic.media.MediaMetadataInfo).
package stark.common.basic.media;

/**
 * A media file's duration (ms), bitrate (bits per second), picture size and whether it has sound.
 */
public class MediaMetadataInfo {
    private final long duration;
    private final int bitrate;
    private final int width;
    private final int height;
    private final boolean audio;

    public MediaMetadataInfo(long duration, int bitrate, int width, int height, boolean audio) {
        this.duration = duration;
        this.bitrate = bitrate;
        this.width = width;
        this.height = height;
        this.audio = audio;
    }

    public long getDuration() {
        return duration;
    }

    public int getBitrate() {
        return bitrate;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public boolean hasAudio() {
        return audio;
    }
}
