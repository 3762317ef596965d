// Stand-in for the pull-to-refresh layout library (its 1.x release is not served here): the
// members the app calls, doing pull-down refresh and pull-up load-more for real.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Holds one content view (the first child). Pulling it down past a threshold while it is at its
 * top refreshes and shows the header; pulling it up while it is at its bottom loads more and shows
 * the footer. finishRefresh/finishLoadMore hide them again after a delay.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private final int touchSlop;
    private final int threshold;
    private View header;
    private View footer;
    private OnRefreshLoadMoreListener listener;
    private float downY;
    private float pull;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        threshold = (int) (48 * getResources().getDisplayMetrics().density);
    }

    public void setRefreshHeader(ClassicsHeader view) {
        header = replace(header, view, Gravity.TOP);
    }

    public void setRefreshFooter(ClassicsFooter view) {
        footer = replace(footer, view, Gravity.BOTTOM);
    }

    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        this.listener = listener;
    }

    public void finishRefresh(int delayMs) {
        postDelayed(() -> hide(header), delayMs);
    }

    public void finishLoadMore(int delayMs) {
        postDelayed(() -> hide(footer), delayMs);
    }

    private View replace(View old, View view, int gravity) {
        if (old != null) {
            removeView(old);
        }
        view.setVisibility(GONE);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, gravity));
        return view;
    }

    private View content() {
        return getChildAt(0);
    }

    private boolean busy() {
        return header != null && header.getVisibility() == VISIBLE || footer != null && footer.getVisibility() == VISIBLE;
    }

    /** Whether a drag by dy should pull the layout rather than scroll the content. */
    private boolean canPull(float dy) {
        View content = content();
        return content != null && !busy() && Math.abs(dy) > touchSlop
                && (dy > 0 ? !content.canScrollVertically(-1) : !content.canScrollVertically(1));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            pull = 0;
            return false;
        }
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && canPull(ev.getY() - downY);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = content();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pull = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (dy * pull < 0) {
                    dy = 0; // dragged back past the start: the pull ends
                }
                if (pull != 0 || canPull(dy)) {
                    pull = dy / 2;
                    content.setTranslationY(pull);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (content != null) {
                    content.setTranslationY(0);
                }
                if (ev.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(pull) >= threshold && listener != null) {
                    if (pull > 0) {
                        show(header, 1);
                        listener.onRefresh(this);
                    } else {
                        show(footer, -1);
                        listener.onLoadMore(this);
                    }
                }
                pull = 0;
                return true;
            default:
                return true;
        }
    }

    /** Shows the header (sign 1) or footer (sign -1) and moves the content out of its way. */
    private void show(View view, int sign) {
        if (view != null) {
            view.setVisibility(VISIBLE);
            view.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY), MeasureSpec.UNSPECIFIED);
            content().setTranslationY(sign * view.getMeasuredHeight());
        }
    }

    private void hide(View view) {
        if (view != null && view.getVisibility() == VISIBLE) {
            view.setVisibility(GONE);
            content().setTranslationY(0);
        }
    }
}
