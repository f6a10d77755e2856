/*
 * Adds view recycling to a ViewPager adapter. Pages removed in destroyItem are parked in a
 * ViewRecycleBin and handed back as the convert view when a page is instantiated. Subclasses build
 * pages in getPageView, much like a list adapter's getView, and may override the view type
 * methods.
 */
package com.zalrezo.pay.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

abstract public class RecyclingPagerAdapter extends PagerAdapter {

    private final ViewRecycleBin recycleBin;

    public RecyclingPagerAdapter() {
        this(new ViewRecycleBin());
    }

    RecyclingPagerAdapter(ViewRecycleBin viewRecycleBin) {
        this.recycleBin = viewRecycleBin;
        // The bin needs the type count before use, so the overridable method is read during
        // construction.
        viewRecycleBin.setViewTypeCount(getViewTypeCount());
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        container.removeView(view);

        int viewType = getItemViewType(position);
        // A type of -1 keeps a page out of recycling: it is neither stored here nor looked up in
        // instantiateItem.
        if (viewType != -1) {
            recycleBin.addScrapView(view, position, viewType);
        }
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // Pages are the views themselves, so an identity check is enough.
        return view == object;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {

        int index = position;

        int viewType = getItemViewType(index);
        View pageView = getPageView(index, viewType != -1 ? recycleBin.getScrapView(index, viewType) : null, container);

        container.addView(pageView);

        return pageView;
    }

    @Override
    public void notifyDataSetChanged() {
        // Any views the bin tracks as active are moved to scrap before the pager is told to
        // refresh.
        recycleBin.scrapActiveViews();
        super.notifyDataSetChanged();
    }

    public int getViewTypeCount() {
        return 1;
    }

    public int getItemViewType(int position) {
        return 0;
    }

    abstract public View getPageView(int position, View convertView, ViewGroup container);

}
