// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout): a
// working pull-to-refresh layout around one content view. A drag down while the content is at its
// top calls OnRefreshListener.onRefresh, a drag up while it is at its bottom calls
// OnLoadMoreListener.onLoadMore, each once released past the trigger distance; the content then
// stays shifted until finishRefresh()/finishLoadMore(). No header or footer view is drawn.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    /** Share of the finger's travel that moves the content. */
    private static final float DRAG_RATE = 0.5f;

    private final int touchSlop;
    /** Content offset (px) at which a release starts the refresh or the load-more. */
    private final int triggerDistance;

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private RefreshState state = RefreshState.None;

    private float downX;
    private float downY;
    /** 1 while pulling down, -1 while pulling up, 0 when this layout does not own the gesture. */
    private int dragDirection;
    private float offset;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = (int) (60 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        this.refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        // The content snaps back at once, with no animation or delay, whereas the library animates
        // the header closed after finishRefresh.
        if (state.isHeader) {
            state = RefreshState.None;
            moveContent(0);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        // Snaps back at once as well, where the library animates the footer away.
        if (state.isFooter) {
            state = RefreshState.None;
            moveContent(0);
        }
        return this;
    }

    @Override
    public RefreshState getState() {
        return state;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragDirection = 0;
                // The gesture stays with this layout even when no child takes the touch, so that
                // an empty content can still be pulled.
                super.dispatchTouchEvent(ev);
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (dragDirection == 0 && state == RefreshState.None) {
                    if (dy > touchSlop && refreshListener != null && !canContentScroll(-1)) {
                        dragDirection = 1;
                        state = RefreshState.PullDownToRefresh;
                    } else if (dy < -touchSlop && loadMoreListener != null && !canContentScroll(1)) {
                        dragDirection = -1;
                        state = RefreshState.PullUpToLoad;
                    }
                    if (dragDirection != 0) {
                        // The content loses the gesture from here on.
                        MotionEvent cancel = MotionEvent.obtain(ev);
                        cancel.setAction(MotionEvent.ACTION_CANCEL);
                        super.dispatchTouchEvent(cancel);
                        cancel.recycle();
                    }
                }
                if (dragDirection != 0) {
                    float travel = dragDirection > 0 ? Math.max(0, dy - touchSlop) : Math.min(0, dy + touchSlop);
                    float limit = 3f * triggerDistance;
                    moveContent(Math.max(-limit, Math.min(limit, travel * DRAG_RATE)));
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragDirection != 0) {
                    boolean released = ev.getActionMasked() == MotionEvent.ACTION_UP;
                    int direction = dragDirection;
                    dragDirection = 0;
                    onRelease(direction, released && Math.abs(offset) >= triggerDistance);
                    return true;
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private void onRelease(int direction, boolean triggered) {
        if (!triggered) {
            state = RefreshState.None;
            moveContent(0);
        } else if (direction > 0) {
            state = RefreshState.Refreshing;
            moveContent(triggerDistance);
            refreshListener.onRefresh(this);
        } else {
            state = RefreshState.Loading;
            moveContent(-triggerDistance);
            loadMoreListener.onLoadMore(this);
        }
    }

    private void moveContent(float newOffset) {
        offset = newOffset;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(newOffset);
        }
    }

    /** Whether the view under the finger, or one of its parents inside this layout, can still scroll that way. */
    private boolean canContentScroll(int direction) {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.VISIBLE && contains(child, downX, downY)) {
                return canScroll(child, direction, downX - child.getLeft(), downY - child.getTop());
            }
        }
        return false;
    }

    private static boolean canScroll(View view, int direction, float x, float y) {
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                float cx = x + group.getScrollX();
                float cy = y + group.getScrollY();
                if (child.getVisibility() == View.VISIBLE && contains(child, cx, cy)) {
                    return canScroll(child, direction, cx - child.getLeft(), cy - child.getTop());
                }
            }
        }
        return false;
    }

    private static boolean contains(View child, float x, float y) {
        return x >= child.getLeft() && x < child.getRight() && y >= child.getTop() && y < child.getBottom();
    }
}
