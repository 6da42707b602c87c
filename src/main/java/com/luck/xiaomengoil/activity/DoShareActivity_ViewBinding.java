/*
 * Connects DoShareActivity's four share views to its onClick through debouncing listeners. The
 * activity has no bound view fields, so unbind only detaches the listeners and drops the
 * references, and it may run once.
 */
package com.luck.xiaomengoil.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.xiaomengoil.R;

public class DoShareActivity_ViewBinding implements Unbinder {
  private DoShareActivity target;

  /**
   * Each clickable view is kept so unbind can remove its listener.
   */
  private View ivShareFriend;

  private View tvShareFriend;

  private View ivShareTimeline;

  private View tvShareTimeline;

  @UiThread
  public DoShareActivity_ViewBinding(DoShareActivity target) {
    // Finds the share views under the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoShareActivity_ViewBinding(final DoShareActivity target, View source) {
    this.target = target;

    // All four views route to the same onClick, which tells them apart by view id.
    ivShareFriend = Utils.findRequiredView(source, R.id.iv_share_friend, "method 'onClick'");
    ivShareFriend.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    tvShareFriend = Utils.findRequiredView(source, R.id.tv_share_friend, "method 'onClick'");
    tvShareFriend.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    ivShareTimeline = Utils.findRequiredView(source, R.id.iv_share_timeline, "method 'onClick'");
    ivShareTimeline.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    tvShareTimeline = Utils.findRequiredView(source, R.id.tv_share_timeline, "method 'onClick'");
    tvShareTimeline.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is cleared right after this check, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    ivShareFriend.setOnClickListener(null);
    ivShareFriend = null;
    tvShareFriend.setOnClickListener(null);
    tvShareFriend = null;
    ivShareTimeline.setOnClickListener(null);
    ivShareTimeline = null;
    tvShareTimeline.setOnClickListener(null);
    tvShareTimeline = null;
  }
}
