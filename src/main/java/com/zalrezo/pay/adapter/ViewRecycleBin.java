/*
 * Stores scrap views keyed by their last position, with one SparseArray per view type, for
 * RecyclingPagerAdapter. addScrapView files a view under its position and type. getScrapView
 * returns the view last used at the requested position if there is one, and otherwise some other
 * view of that type. scrapActiveViews moves the tracked active views into scrap and then trims
 * each scrap array. setViewTypeCount must run first, since it creates the arrays the other methods
 * use.
 */
package com.zalrezo.pay.adapter;

import android.os.Build;
import android.util.SparseArray;
import android.view.View;

/**
 * View管理器
 */


public class ViewRecycleBin {
    /**
     * Scrap views, one collection per view type.
     */
    private SparseArray<View>[] scrapViews;

    /**
     * Number of scrap arrays; when it is 1, the single array is reached through currentScrapViews
     * and the type argument is ignored.
     */
    private int viewTypeCount;


    /**
     * Alias for scrapViews[0], used directly when there is only one type.
     */
    private SparseArray<View> currentScrapViews;

    /**
     * views that are used in previous layout.
     */
    private View[] activeViews = new View[0];
    /**
     * Type of each active view by index; -1 marks a cleared slot.
     */
    private int[] activeViewTypes = new int[0];

    /**
     * Removes scrap views beyond the number of active views.
     */
    private void trimExcessViews() {
        // The number of active views is the cap on scrap views kept for each type.
        final int scrapHeapSize = activeViews.length;
        final int typeCount = viewTypeCount;
        final SparseArray<View>[] scrapViews = this.scrapViews;
        for (int i = 0; i < typeCount; i++) {
            final SparseArray<View> scrap = scrapViews[i];
            final int scrapCount = scrap.size();
            // Example: 5 scraps and 3 active views give an excess of 2, so the entries at indexes
            // 4 and 3 are removed; these hold the two highest positions, because SparseArray keeps
            // its keys sorted.
            final int scrapExcess = scrapCount - scrapHeapSize;
            final int last = scrapCount - 1;
            for (int j = 0; j < scrapExcess; j++) {
                scrap.remove(scrap.keyAt(last - j));
            }
        }
    }

    public void setViewTypeCount(int viewTypeCount) {
        // Zero or negative counts are rejected, since at least one scrap array is required.
        if (viewTypeCount < 1) {
            throw new IllegalArgumentException("Can't have a viewTypeCount < 1");
        }
        // noinspection unchecked
        final SparseArray<View>[] scrapViews = new SparseArray[viewTypeCount];
        for (int i = 0; i < viewTypeCount; i++) {
            scrapViews[i] = new SparseArray<View>();
        }
        this.viewTypeCount = viewTypeCount;
        currentScrapViews = scrapViews[0];
        this.scrapViews = scrapViews;
    }

    /**
     * @return A view from the ScrapViews collection.  These are unordered.
     */
    View getScrapView(int position, int type) {
        if (viewTypeCount == 1) {
            return retrieveFromScrap(currentScrapViews, position);
        } else if (type >= 0 && type < scrapViews.length) {
            return retrieveFromScrap(scrapViews[type], position);
        }
        return null;
    }

    /**
     * Puts a view to the ScrapViews collection.
     */
    void addScrapView(View scrap, int position, int type) {
        if (viewTypeCount == 1) {
            currentScrapViews.put(position, scrap);
        } else {
            // No range check is made here, so the type must be between 0 and viewTypeCount minus
            // 1.
            scrapViews[type].put(position, scrap);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            // Clears any accessibility delegate the view carried from its previous use; the call
            // is available only from API 14.
            scrap.setAccessibilityDelegate(null);
        }
    }

    /**
     * Move all views remaining in activeViews to scrapViews.
     */
    void scrapActiveViews() {
        final View[] activeViews = this.activeViews;
        final int[] activeViewTypes = this.activeViewTypes;
        final boolean multipleScraps = viewTypeCount > 1;
        // Starts from the single-type array and switches arrays per victim only when there are
        // several types.
        SparseArray<View> scrapViews = currentScrapViews;
        final int count = activeViews.length;
        for (int i = count - 1; i >= 0; i--) {
            final View victim = activeViews[i];
            if (victim != null) {
                final int whichScrap = activeViewTypes[i];
                // The slot is cleared before the view is filed, so each active view is scrapped at
                // most once.
                activeViews[i] = null;
                activeViewTypes[i] = -1;
                // Views with a negative type are dropped rather than scrapped.
                if (isValidViewType(whichScrap)) {

                    if (multipleScraps) {
                        scrapViews = this.scrapViews[whichScrap];
                    }
                    // Keyed by the active index, which serves as the view's position.
                    scrapViews.put(i, victim);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                        victim.setAccessibilityDelegate(null);
                    }
                }
            }
        }
        trimExcessViews();
    }

    /**
     * @return A view from the ScrapViews collection. These are unordered.
     */
    static View retrieveFromScrap(SparseArray<View> scrapViews, int position) {
        int size = scrapViews.size();
        if (size > 0) {
            // See if we still have a view for this position.
            for (int i = 0; i < size; i++) {
                // An exact position match comes first, so a page gets back the view it last used
                // when that view is still stored.
                int fromPosition = scrapViews.keyAt(i);
                View view = scrapViews.get(fromPosition);
                if (fromPosition == position) {
                    scrapViews.remove(fromPosition);
                    return view;
                }
            }
            // Without a match, the view with the highest stored position is taken, because keys
            // are sorted in ascending order.
            int index = size - 1;
            View r = scrapViews.valueAt(index);
            scrapViews.remove(scrapViews.keyAt(index));
            return r;
        } else {
            return null;
        }
    }

    protected boolean isValidViewType(int viewType) {
        return viewType >= 0;
    }
}
