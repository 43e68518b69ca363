/*
 * Binds GalleryPagerFragment's pager, title and background views plus its logo drawable from an
 * inflated view, and clears the view fields again on unbind. The constructor looks up each
 * required view by id through ButterKnife, which fails when a view is missing or has the wrong
 * type. It then resolves the drawable from the source view's resources and theme. unbind may run
 * only once, since it empties target and a second call throws.
 */
package com.pelmeren.moyra.presentation.view.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmeren.moyra.R;

public class GalleryPagerFragment_ViewBinding<T extends GalleryPagerFragment> implements Unbinder {
  protected T target;

  public GalleryPagerFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.galleryViewPager = Utils.findRequiredViewAsType(source, R.id.gallery_viewpager, "field 'galleryViewPager'", ViewPager.class);
    target.galleryTitle = Utils.findRequiredViewAsType(source, R.id.gallery_title, "field 'galleryTitle'", TextView.class);
    target.galleryBackground = Utils.findRequiredViewAsType(source, R.id.gallery_default_background, "field 'galleryBackground'", ImageView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    // The drawable is resolved with the context's theme, so theme-dependent drawable attributes
    // follow the theme of the screen showing the view.
    target.moyraLogo = Utils.getDrawable(res, theme, R.drawable.moyra_logo);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, because target is set to null at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.galleryViewPager = null;
    target.galleryTitle = null;
    target.galleryBackground = null;

    this.target = null;
  }
}
