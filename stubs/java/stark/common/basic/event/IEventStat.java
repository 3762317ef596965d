// Stand-in for the maker's SDK ad/event interface (stark.common.basic.event.IEventStat).
package stark.common.basic.event;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * The ad and event entry points an ad controller implements (see ad.BaseAdController).
 */
public interface IEventStat {
    void statLaunch(Activity activity);

    void statPage(Activity activity, int page, IStatEventCallback cb);

    void statEvent1(Activity activity, ViewGroup container);

    void statEvent1(Activity activity, ViewGroup container, boolean flag);

    void statEvent1(Activity activity, ViewGroup container, float devicePx, float aspectRatio);

    void statEvent2(Activity activity);

    void statEvent3(Activity activity, IStatEventCallback cb);

    void statEvent4(Activity activity, IStatEventCallback cb);

    void statEvent4(Activity activity, IStatEventRewardCallback cb);

    void statEvent5(Activity activity, ViewGroup container);

    void statEvent5(Activity activity, ViewGroup container, float devicePx, float aspectRatio);

    void statEvent5(Activity activity, ViewGroup container, float devicePx, float aspectRatio, IStatEventCallback cb);

    boolean isReviewing();

    void statDisable(boolean disable);

    void enableDebug(boolean debug);

    interface IStatEventCallback {
        void onStatOKCb();
    }

    interface IStatEventRewardCallback extends IStatEventCallback {
    }
}
