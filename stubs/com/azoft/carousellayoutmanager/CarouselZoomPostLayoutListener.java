/*
 * Stand-in for com.azoft.carousellayoutmanager (see README, "Stand-ins"): the carousel's zoom.
 */
package com.azoft.carousellayoutmanager;

import android.view.View;

public class CarouselZoomPostLayoutListener {

    /**
     * Shrinks an item with its distance from the middle, given in carousel widths: full size in
     * the middle, half size at one width and beyond.
     */
    void transformChild(View child, float distanceFromCenter) {
        float scale = 1f - 0.5f * Math.min(1f, Math.abs(distanceFromCenter));
        child.setScaleX(scale);
        child.setScaleY(scale);
    }
}
