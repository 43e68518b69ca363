/*
 * Pages through a Realm result set of gallery items, with one inflated image view per page filled
 * by Picasso. In inspirations mode each page shows the item's drawable resource. In any other mode
 * it shows the item's saved design file, or a placeholder plus a no-works title when the set is
 * empty. An optional listener receives titles from that empty-state path and from the public
 * pageChangeListener when a page is selected.
 */
package com.pelmeren.moyra.presentation.view.adapter;

import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.pelmeren.moyra.R;
import com.pelmeren.moyra.data.entity.GalleryItem;
import com.pelmeren.moyra.presentation.view.fragment.GalleryPagerFragment;
import com.squareup.picasso.Picasso;

import io.realm.RealmResults;

/***
 * The GalleryPagerAdapter represents the Gallery view part from MVC.
 * It updates the gallery images depending on current mode and populates
 * the ImageView with the images.
 */
public class GalleryPagerAdapter extends PagerAdapter {
    /**
     * Compared only with GalleryPagerFragment.Mode.INSPIRATIONS; every other value takes the
     * my-works path.
     */
    private int mode;
    /**
     * Backs the page count, each page's image and each selected page's title.
     */
    private RealmResults<GalleryItem> dataSet;
    private OnGalleryTitleChangedListener titleChangedListener;

    public GalleryPagerAdapter(int mode, RealmResults<GalleryItem> dataSet) {
        this.mode = mode;
        this.dataSet = dataSet;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated without attaching; the layout is added below and returned, so it becomes the
        // page key that isViewFromObject compares.
        ViewGroup layout = (ViewGroup) LayoutInflater.from(container.getContext())
                .inflate(R.layout.layout_gallery_item, container, false);
        ImageView imageView = (ImageView) layout.findViewById(R.id.gallery_item_image);
        if (mode == GalleryPagerFragment.Mode.INSPIRATIONS) {
            Picasso.with(container.getContext())
                    .load(dataSet.get(position).getInspirationResId())
                    .into(imageView);
        } else {
            loadMyWorkOrDefault(container, position, imageView);
        }

        container.addView(layout);
        return layout;
    }

    private void loadMyWorkOrDefault(ViewGroup container, int position, ImageView imageView) {
        // With no results, this shows a background drawable and reports the no-works title instead
        // of indexing into the set.
        if (dataSet.size() == 0) {

            if (titleChangedListener != null) {
                titleChangedListener.galleryTitleChanged(container.getContext().getString(R.string.no_my_works_yet));
            }
            Picasso.with(container.getContext())
                    .load(R.drawable.nail_size_background)
                    .into(imageView);
        } else {
            Picasso.with(container.getContext())
                    .load("file:" + dataSet.get(position).getSavedDesignPath())
                    .into(imageView);
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object view) {
        // The page object is the inflated layout, so it can be removed directly.
        container.removeView((View) view);
    }

    @Override
    public int getCount() {
        return dataSet.size();
    }

    @Nullable
    public GalleryItem getItem(int position) {
        // Out-of-range positions, including any position on an empty set, return null.
        return (position < 0 || position >= dataSet.size()) ? null : dataSet.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // An object not found in the results maps to POSITION_NONE, which tells the pager to drop
        // and recreate that page on notifyDataSetChanged; a found object keeps its index.
        int index = dataSet.indexOf(object);
        if (index == -1) {
            index = POSITION_NONE;
        }

        return index;
    }

    public interface OnGalleryTitleChangedListener {
        void galleryTitleChanged(String title);
    }

    /**
     * Only one listener is held; setting another replaces it.
     */
    public void setTitleChangedListener(OnGalleryTitleChangedListener titleChangedListener) {
        this.titleChangedListener = titleChangedListener;
    }

    public void removeTitleChangedListener() {
        titleChangedListener = null;
    }

    /**
     * Public so the owning pager can register it. On selection it sends that item's name, but only
     * when the set is non-null and non-empty and a listener is set.
     */
    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            if (dataSet != null && dataSet.size() > 0) {
                if (titleChangedListener != null) {
                    titleChangedListener.galleryTitleChanged(dataSet.get(position).getName());
                }
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };
}
