/*
 * Routes a view click to the static onBackClick of whichever of three activity types the listener
 * was built with. The type is checked by instanceof at click time, and any other activity makes
 * the click do nothing.
 */
package listener;

import android.app.Activity;
import android.view.View;

import flc.ast.activity.AddVideoActivity;
import flc.ast.activity.LikeWallpaperActivity;
import flc.ast.activity.LookFileActivity;

/**
 * Back button listener: hands the click to the onBackClick of the activity it was made for.
 */
public class ActivityClickListener implements View.OnClickListener {
    /**
     * This reference lasts as long as the listener does, so a view holding the listener also keeps
     * the activity reachable.
     */
    private final Activity activity;

    public ActivityClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity instanceof LikeWallpaperActivity) {
            LikeWallpaperActivity.onBackClick((LikeWallpaperActivity) activity, view);
        } else if (activity instanceof LookFileActivity) {
            LookFileActivity.onBackClick((LookFileActivity) activity, view);
        } else if (activity instanceof AddVideoActivity) {
            AddVideoActivity.onBackClick((AddVideoActivity) activity, view);
        }
    }
}
