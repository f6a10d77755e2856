/*
 * Shows a fixed list of prebuilt Views as ViewPager pages: each position maps straight to its list
 * entry, which is added on instantiate and removed on destroy.
 */
package com.zalrezo.pay.adapter;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.List;

/**
 * ViewPager的页面切换
 */
public class ViewPagerAdapter2 extends PagerAdapter {

	List<View> views;

	public ViewPagerAdapter2(List<View> views) {
		this.views = views;
	}

	@Override
	public void destroyItem(View view, int position, Object object) {
		((ViewPager) view).removeView(views.get(position));
	}

	@Override
	public int getCount() {
		return views.size();
	}

	@Override
	public Object instantiateItem(View view, int position) {
		((ViewPager) view).addView(views.get(position), 0);
		// The View itself is returned as the page key, so isViewFromObject can match it by
		// identity.
		return views.get(position);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return (view == object);
	}

}
