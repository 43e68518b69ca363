/*
 * Fills a RecyclerView with one square ImageView per ColorItem, in list order. onCreateViewHolder
 * only builds an empty, sized cell. onBindViewHolder asks the resources for the type name of the
 * item's resource id: when that name is drawable it shows the resource as an image, and otherwise
 * it paints the cell with it as a colour.
 */
package com.pelmeren.moyra.presentation.view.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.pelmeren.moyra.presentation.model.ColorItem;

import java.util.List;

/***
 * Fills a colour carousel: one fixed-size square per ColorItem showing its colour, or its
 * drawable where the item holds one (the "no colour" base item).
 */
public class ColorCarouselAdapter extends RecyclerView.Adapter<ColorCarouselAdapter.ColorViewHolder> {

    private static final int ITEM_SIZE_DP = 40;

    private Context context;
    private List<ColorItem> colorItems;

    public ColorCarouselAdapter(Context context, List<ColorItem> colorItems) {
        this.context = context;
        this.colorItems = colorItems;
    }

    @Override
    public ColorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Converts 40 dp to pixels by screen density, rounded: a density of 1.5 gives 60 px, and
        // 2.0 gives 80 px.
        int size = Math.round(ITEM_SIZE_DP * context.getResources().getDisplayMetrics().density);
        ImageView view = new ImageView(context);
        view.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        return new ColorViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ColorViewHolder holder, int position) {
        int resId = colorItems.get(position).getColorResId();
        if ("drawable".equals(context.getResources().getResourceTypeName(resId))) {
            // Cells are reused, so any colour left by an earlier bind is cleared to transparent
            // before the image is set.
            holder.image.setBackgroundColor(0);
            holder.image.setImageResource(resId);
        } else {
            // Likewise drops any image a reused cell still shows, since that image would cover the
            // new background colour.
            holder.image.setImageDrawable(null);
            holder.image.setBackgroundColor(ContextCompat.getColor(context, resId));
        }
    }

    @Override
    public int getItemCount() {
        return colorItems.size();
    }

    static class ColorViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;

        ColorViewHolder(ImageView image) {
            super(image);
            this.image = image;
        }
    }
}
