/*
 * Lists a plate's patterns under a fixed header view: position 0 is the header and position p
 * shows pattern p - 1. The pattern resource ids are read once, in the constructor, from
 * ResourceManager for the plate index. Each pattern cell gets its click handler when it is
 * created. On a tap, the handler works out the pattern index from the cell's current position and
 * passes it, with the plate index, to every registered listener in the order they were added.
 */
package com.pelmeren.moyra.presentation.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.pelmeren.moyra.data.repository.ResourceManager;

import java.util.ArrayList;
import java.util.List;

/***
 * The plate's header as the first item, then one image per pattern of the plate. A tap on a
 * pattern reports the plate and the pattern's index among the patterns.
 */
public class StampRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_PATTERN = 1;
    private static final int PATTERN_HEIGHT_DP = 120;

    private View header;
    private int plateIndex;
    private List<Integer> patternResIds;
    private List<OnPatternClickListener> patternClickListeners = new ArrayList<>();

    public StampRecyclerAdapter(View header, int plateIndex) {
        this.header = header;
        this.plateIndex = plateIndex;
        // Read only here; getItemCount and onBindViewHolder both use this same list afterwards.
        this.patternResIds = ResourceManager.get().getAllPatternDrawableResIds(header.getContext(), plateIndex);
    }

    public boolean isHeader(int position) {
        return position == 0;
    }

    public void addPatternClickListener(OnPatternClickListener listener) {
        patternClickListeners.add(listener);
    }

    @Override
    public int getItemViewType(int position) {
        return isHeader(position) ? TYPE_HEADER : TYPE_PATTERN;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            return new RecyclerView.ViewHolder(header) { };
        }
        ImageView pattern = new ImageView(parent.getContext());
        // 120 dp in pixels, rounded: a density of 3.0 gives 360 px, while the width fills the
        // parent.
        int height = Math.round(PATTERN_HEIGHT_DP * parent.getResources().getDisplayMetrics().density);
        pattern.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        final RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(pattern) { };
        pattern.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Read at tap time rather than bind time, so a recycled cell reports where it is
                // now; adapter position 3 gives pattern 2.
                int patternIndex = holder.getAdapterPosition() - 1;
                for (OnPatternClickListener listener : patternClickListeners) {
                    listener.onPatternClick(plateIndex, patternIndex);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (!isHeader(position)) {
            ((ImageView) holder.itemView).setImageResource(patternResIds.get(position - 1));
        }
    }

    @Override
    public int getItemCount() {
        // One more than the number of patterns, for the header; with no patterns the list holds
        // the header alone.
        return patternResIds.size() + 1;
    }

    public interface OnPatternClickListener {
        void onPatternClick(int plateIndex, int patternIndex);
    }
}
