// Stand-in for the maker's SDK event proxy (stark.common.basic.event.EventStatProxy).
package stark.common.basic.event;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * The app's single door to the ad controller registered at start. With none registered no ad
 * is shown and callbacks are answered at once.
 */
public class EventStatProxy {
    private static final EventStatProxy INSTANCE = new EventStatProxy();
    private IEventStat stat;

    public static EventStatProxy getInstance() {
        return INSTANCE;
    }

    public void register(IEventStat stat) {
        this.stat = stat;
    }

    public void statLaunch(Activity activity) {
        if (stat != null) stat.statLaunch(activity);
    }

    public void statPage(Activity activity, int page, IEventStat.IStatEventCallback cb) {
        if (stat != null) stat.statPage(activity, page, cb);
        else if (cb != null) cb.onStatOKCb();
    }

    public void statEvent1(Activity activity, ViewGroup container) {
        if (stat != null) stat.statEvent1(activity, container);
    }

    public void statEvent2(Activity activity) {
        if (stat != null) stat.statEvent2(activity);
    }

    public void statEvent4(Activity activity, IEventStat.IStatEventRewardCallback cb) {
        if (stat != null) stat.statEvent4(activity, cb);
        else if (cb != null) cb.onStatOKCb();
    }

    public void statEvent5(Activity activity, ViewGroup container, float devicePx, float aspectRatio) {
        if (stat != null) stat.statEvent5(activity, container, devicePx, aspectRatio);
    }

    public void statDisable(boolean disable) {
        if (stat != null) stat.statDisable(disable);
    }

    public boolean isReviewing() {
        return stat != null && stat.isReviewing();
    }
}
