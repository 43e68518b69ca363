/*
 * Binds the fragment to its layout: the constructor finds the required ViewPager by id in the
 * source view and stores it in stampingPlatesViewPager. unbind nulls that field and then the
 * target, so calling unbind twice throws IllegalStateException.
 */
package com.pelmeren.moyra.presentation.view.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmeren.moyra.R;

public class StampingPlatesPagerFragment_ViewBinding<T extends StampingPlatesPagerFragment> implements Unbinder {
  protected T target;

  public StampingPlatesPagerFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.stampingPlatesViewPager = Utils.findRequiredViewAsType(source, R.id.stamping_plates_viewpager, "field 'stampingPlatesViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.stampingPlatesViewPager = null;

    this.target = null;
  }
}
