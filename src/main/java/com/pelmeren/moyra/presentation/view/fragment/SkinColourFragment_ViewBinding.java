/*
 * Binds SkinColourFragment's four image views and seek bar from an inflated view and wires the OK
 * button to onOkButtonClicked. unbind clears those fields, detaches the button's listener and can
 * run only once; a second call throws.
 */
package com.pelmeren.moyra.presentation.view.fragment;

import android.support.v7.widget.AppCompatSeekBar;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmeren.moyra.R;

public class SkinColourFragment_ViewBinding<T extends SkinColourFragment> implements Unbinder {
  protected T target;

  /**
   * Keeps the OK button so that unbind can detach its click listener.
   */
  private View view2131624120;

  public SkinColourFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.skinColourBackground = Utils.findRequiredViewAsType(source, R.id.skin_colour_background, "field 'skinColourBackground'", ImageView.class);
    target.skinColourFingerShadows = Utils.findRequiredViewAsType(source, R.id.skin_colour_fingers_shadow, "field 'skinColourFingerShadows'", ImageView.class);
    target.skinColourFingers = Utils.findRequiredViewAsType(source, R.id.skin_colour_fingers, "field 'skinColourFingers'", ImageView.class);
    target.skinColourNails = Utils.findRequiredViewAsType(source, R.id.skin_colour_nails, "field 'skinColourNails'", ImageView.class);
    target.skinColourSeekbar = Utils.findRequiredViewAsType(source, R.id.skin_colour_seekbar, "field 'skinColourSeekbar'", AppCompatSeekBar.class);
    view = Utils.findRequiredView(source, R.id.skin_colour_ok_button, "method 'onOkButtonClicked'");
    view2131624120 = view;
    // ButterKnife's debouncing listener drops clicks that arrive immediately after one already
    // handled, so a double tap does not navigate twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOkButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.skinColourBackground = null;
    target.skinColourFingerShadows = null;
    target.skinColourFingers = null;
    target.skinColourNails = null;
    target.skinColourSeekbar = null;

    // Detaching the listener stops the button from holding the anonymous listener, and with it the
    // fragment, after unbinding.
    view2131624120.setOnClickListener(null);
    view2131624120 = null;

    this.target = null;
  }
}
