/*
 * Cycles a list of strings in a TextSwitcher with a slide-up animation. setResources loads the
 * texts and shows the first one. setTextStillTime starts a main-thread handler chain in which
 * switchRunnable advances the index, sets the next text and reschedules itself; stopTextTime ends
 * the chain. The switcher's text views come from makeView.
 */
package com.luck.xiaomengoil.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

/**
 * 循环切换显示的文字（首页的今日油价）：每隔 setTextStillTime 给的毫秒数，从下往上换到下一条。
 */
public class TextSwitchView extends TextSwitcher implements ViewSwitcher.ViewFactory {

    private String[] resources = null;
    /**
     * Index of the text on display; reset to 0 by setResources.
     */
    private int index = 0;
    /**
     * Milliseconds each text stays; 3000 until setTextStillTime gives a positive value.
     */
    private long stillTime = 3000;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable switchRunnable = new Runnable() {
        @Override
        public void run() {
            // With fewer than two texts the chain ends, and only setTextStillTime starts it again.
            if (resources == null || resources.length < 2) {
                return;
            }
            // Wraps around: with 3 texts, index 2 is followed by 0.
            index = (index + 1) % resources.length;
            setText(resources[index]);
            handler.postDelayed(this, stillTime);
        }
    };

    public TextSwitchView(Context context) {
        this(context, null);
    }

    public TextSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // setFactory creates the switcher's child views through makeView, and later texts go into
        // them.
        setFactory(this);
        // The incoming text slides from one view height below into place while the outgoing one
        // moves one height up, so texts travel upward.
        setInAnimation(createAnimation(1f, 0f));
        setOutAnimation(createAnimation(0f, -1f));
    }

    private Animation createAnimation(float fromY, float toY) {
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        // Each slide lasts 500 ms, shorter than the default still time of 3000 ms.
        animation.setDuration(500);
        return animation;
    }

    @Override
    public View makeView() {
        TextView textView = new TextView(getContext());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        textView.setTextColor(0xFF333333);
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        // Filling the switcher makes both child views occupy the same area.
        textView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return textView;
    }

    /**
     * The texts to cycle through; the first one is shown at once, without animation.
     */
    public void setResources(String[] resources) {
        this.resources = resources;
        // Resetting the index makes cycling continue after the first text; a running chain is not
        // restarted but uses the new array on its next tick.
        this.index = 0;
        if (resources != null && resources.length > 0) {
            setCurrentText(resources[0]);
        } else {
            // An empty string clears the display when there is nothing to show.
            setCurrentText("");
        }
    }

    /**
     * Starts (or restarts) the cycle: each text stays for time milliseconds.
     */
    public void setTextStillTime(long time) {
        // Zero or a negative value keeps the previous time.
        if (time > 0) {
            stillTime = time;
        }
        // Removing first prevents two chains from running after repeated calls.
        handler.removeCallbacks(switchRunnable);
        if (resources != null && resources.length > 1) {
            handler.postDelayed(switchRunnable, stillTime);
        }
    }

    /**
     * Stops the cycle; the current text stays.
     */
    public void stopTextTime() {
        handler.removeCallbacks(switchRunnable);
    }
}
