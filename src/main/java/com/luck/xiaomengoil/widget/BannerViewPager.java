/*
 * Auto-advances a ViewPager from a main-thread handler. init attaches the adapter to the pager it
 * is given and schedules switchRunnable, which moves that pager one page forward and reschedules
 * itself every SWITCH_TIME. Touches on this view pause the timer on down and rearm it on up or
 * cancel, and onDestroy stops it. isRunning records whether cycling is active, so a touch release
 * does not restart a stopped or single-page banner.
 */
package com.luck.xiaomengoil.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 自动轮播的 ViewPager：init 之后每 3 秒翻到下一页，最后一页之后回到第一页；手指按住时暂停。
 * onDestroy 停止轮播。
 */
public class BannerViewPager extends ViewPager {

    private static final long SWITCH_TIME = 3000;

    /**
     * The pager that switchRunnable advances; init receives it separately from this view.
     */
    private BannerViewPager viewPager = null;
    private BannerViewPagerAdapter adapter = null;
    private boolean isRunning = false;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable switchRunnable = new Runnable() {
        @Override
        public void run() {
            if (viewPager == null || adapter == null) {
                return;
            }
            int count = adapter.getCount();
            if (count > 1) {
                // Wraps to 0 after the last page, and the jump back is not smooth-scrolled; with 3
                // pages at index 2, next is 0 and the pager jumps there without animation.
                int next = (viewPager.getCurrentItem() + 1) % count;
                viewPager.setCurrentItem(next, next != 0);
            }
            // The chain keeps ticking even with one page or fewer, checking the count on each run.
            handler.postDelayed(this, SWITCH_TIME);
        }
    };

    public BannerViewPager(Context context) {
        super(context);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init(BannerViewPager viewPager, BannerViewPagerAdapter adapter) {
        this.viewPager = viewPager;
        this.adapter = adapter;
        viewPager.setAdapter(adapter);
        startSwitch();
    }

    private void startSwitch() {
        // Removing first prevents two chains of switchRunnable after repeated init calls.
        handler.removeCallbacks(switchRunnable);
        // With zero or one page, cycling never starts.
        isRunning = adapter != null && adapter.getCount() > 1;
        if (isRunning) {
            handler.postDelayed(switchRunnable, SWITCH_TIME);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Pausing on down keeps a page from flipping under the finger.
                handler.removeCallbacks(switchRunnable);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Rearms only while cycling is active, giving a full SWITCH_TIME after the finger
                // lifts.
                if (isRunning) {
                    handler.removeCallbacks(switchRunnable);
                    handler.postDelayed(switchRunnable, SWITCH_TIME);
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    public void onDestroy() {
        // Clearing isRunning also keeps a later touch release from restarting the cycle.
        isRunning = false;
        handler.removeCallbacks(switchRunnable);
    }
}
