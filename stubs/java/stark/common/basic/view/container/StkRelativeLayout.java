// Stand-in for the maker's SDK container view (stark.common.basic.view.container.StkRelativeLayout).
package stark.common.basic.view.container;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.RelativeLayout;

/**
 * A plain RelativeLayout for layouts.
 */
public class StkRelativeLayout extends RelativeLayout {
    public StkRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
