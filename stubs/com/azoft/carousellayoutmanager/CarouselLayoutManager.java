/*
 * Stand-in for com.azoft.carousellayoutmanager (see README, "Stand-ins"), which no reachable
 * registry serves: a horizontal carousel handed on to RecyclerView's own LinearLayoutManager.
 */
package com.azoft.carousellayoutmanager;

import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays items out in a row whose first and last items can reach the middle, centres the item that
 * scrollToPosition names, and reports the item nearest the middle whenever it changes. Items need
 * a fixed layout width.
 */
public class CarouselLayoutManager extends LinearLayoutManager {

    public static final int HORIZONTAL = LinearLayoutManager.HORIZONTAL;

    private final List<OnCenterItemSelectionListener> listeners = new ArrayList<>();
    private CarouselZoomPostLayoutListener postLayoutListener;
    private int centerItemPosition = RecyclerView.NO_POSITION;
    private int pendingCenterPosition = RecyclerView.NO_POSITION;

    /** Room before the first and after the last item, so that either can sit in the middle. */
    private final RecyclerView.ItemDecoration edges = new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int side = (parent.getWidth() - view.getLayoutParams().width) / 2;
            int position = parent.getChildAdapterPosition(view);
            if (position == 0) {
                outRect.left = side;
            }
            if (position == state.getItemCount() - 1) {
                outRect.right = side;
            }
        }
    };

    /**
     * Layout and scrolling are left to LinearLayoutManager, given a null context and no reverse
     * layout; the library's own CarouselLayoutManager extends RecyclerView.LayoutManager directly
     * and lays items out itself.
     */
    public CarouselLayoutManager(int orientation) {
        super(null, orientation, false);
    }

    public void setPostLayoutListener(CarouselZoomPostLayoutListener postLayoutListener) {
        this.postLayoutListener = postLayoutListener;
    }

    public void addOnItemSelectionListener(OnCenterItemSelectionListener listener) {
        listeners.add(listener);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        view.addItemDecoration(edges);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        view.removeItemDecoration(edges);
    }

    @Override
    public void scrollToPosition(int position) {
        pendingCenterPosition = position;
        super.scrollToPosition(position);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        if (pendingCenterPosition != RecyclerView.NO_POSITION && !state.isPreLayout()) {
            View view = findViewByPosition(pendingCenterPosition);
            pendingCenterPosition = RecyclerView.NO_POSITION;
            if (view != null) {
                super.scrollHorizontallyBy(offsetToCenter(view), recycler, state);
            }
        }
        onChildrenMoved();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        onChildrenMoved();
        return scrolled;
    }

    /** Pixels to scroll so that the item nearest the middle sits in it. */
    int getOffsetToCenter() {
        View center = centerChild();
        return center == null ? 0 : offsetToCenter(center);
    }

    private int offsetToCenter(View child) {
        return (child.getLeft() + child.getRight()) / 2 - getWidth() / 2;
    }

    private View centerChild() {
        View center = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (center == null || Math.abs(offsetToCenter(child)) < Math.abs(offsetToCenter(center))) {
                center = child;
            }
        }
        return center;
    }

    private void onChildrenMoved() {
        View center = centerChild();
        if (center == null || getWidth() == 0) {
            return;
        }
        if (postLayoutListener != null) {
            for (int i = 0; i < getChildCount(); i++) {
                postLayoutListener.transformChild(getChildAt(i), (float) offsetToCenter(getChildAt(i)) / getWidth());
            }
        }
        int position = getPosition(center);
        if (position != centerItemPosition) {
            centerItemPosition = position;
            for (OnCenterItemSelectionListener listener : listeners) {
                listener.onCenterItemChanged(position);
            }
        }
    }

    public interface OnCenterItemSelectionListener {
        void onCenterItemChanged(int adapterPosition);
    }
}
