/*
 * Stand-in for com.azoft.carousellayoutmanager (see README, "Stand-ins"): settles the carousel.
 */
package com.azoft.carousellayoutmanager;

import android.support.v7.widget.RecyclerView;

/** When a scroll stops, scrolls on until the item nearest the middle sits in it. */
public class CenterScrollListener extends RecyclerView.OnScrollListener {

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (newState == RecyclerView.SCROLL_STATE_IDLE && layoutManager instanceof CarouselLayoutManager) {
            int offset = ((CarouselLayoutManager) layoutManager).getOffsetToCenter();
            if (offset != 0) {
                recyclerView.smoothScrollBy(offset, 0);
            }
        }
    }
}
