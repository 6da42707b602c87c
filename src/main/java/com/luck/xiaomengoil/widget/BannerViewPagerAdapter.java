/*
 * Supplies ViewPager pages from a fixed list of views created up front. Each position maps to the
 * view at that index, and that view is also the page key, so isViewFromObject compares by
 * identity. A null list gives zero pages.
 */
package com.luck.xiaomengoil.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 轮播图的页面适配器：每页是一个已经创建好的 View。
 */
public class BannerViewPagerAdapter extends PagerAdapter {

    private Context context;
    private List<View> viewList;

    public BannerViewPagerAdapter(Context context, List<View> viewList) {
        this.context = context;
        this.viewList = viewList;
    }

    @Override
    public int getCount() {
        return viewList != null ? viewList.size() : 0;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // ViewPager only asks for positions 0 to getCount() - 1, which are valid list indexes.
        View view = viewList.get(position);
        // A page view can only have one parent.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The view stays in the list and is added again the next time its position is
        // instantiated.
        container.removeView((View) object);
    }
}
