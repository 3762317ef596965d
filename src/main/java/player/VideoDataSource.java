package player;

import cn.jzvd.JZDataSource;

/**
 * A video for the player: its path or URL and a title.
 */
public class VideoDataSource extends JZDataSource {
    public VideoDataSource(String url, String title) {
        super(url, title);
    }
}
