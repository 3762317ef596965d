/*
 * Declares the six views of the main layout as final fields that the generated Impl sets once, so
 * screens reach them by name instead of by findViewById.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the main screen: top bar links, fragment container and bottom tabs.
 * Constructor parameters follow the Impl's super(...) order.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    public final TextView tvHome;
    @NonNull
    public final TextView tvLike;
    @NonNull
    public final TextView tvSet;
    @NonNull
    public final TextView tvTools;
    @NonNull
    public final TextView tvWallpaper;

    /**
     * Parameters come in name order, not layout order, and the Impl fills each one from its slot
     * in viewIdMap; for example, tvLike comes from slot 1.
     */
    public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout flContainer, TextView tvHome, TextView tvLike, TextView tvSet,
            TextView tvTools, TextView tvWallpaper) {
        // The Impl passes 0 as the local field count, because the layout observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
        this.tvHome = tvHome;
        this.tvLike = tvLike;
        this.tvSet = tvSet;
        this.tvTools = tvTools;
        this.tvWallpaper = tvWallpaper;
    }
}
