// Stand-in for the JiaoZi video player library's MediaPlayer engine (cn.jzvd.JZMediaSystem).
package cn.jzvd;

/**
 * Names the Android MediaPlayer engine; JzvdStd here always plays through a VideoView, which uses
 * it.
 */
public class JZMediaSystem {
}
