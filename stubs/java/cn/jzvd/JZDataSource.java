// Stand-in for the JiaoZi video player library's data source (cn.jzvd.JZDataSource); the served
// release lacks the members this app calls on the player.
package cn.jzvd;

/**
 * What a player plays: a path or URL and a title.
 */
public class JZDataSource {
    public final String url;
    public final String title;

    public JZDataSource(String url, String title) {
        this.url = url;
        this.title = title;
    }
}
