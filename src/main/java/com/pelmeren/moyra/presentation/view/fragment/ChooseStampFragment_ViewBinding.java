/*
 * Binds the fragment to its layout: the constructor finds the required RecyclerView by id in the
 * source view and stores it in the fragment's stampRecyclerView. unbind clears that field and then
 * the target, so a second unbind throws IllegalStateException.
 */
package com.pelmeren.moyra.presentation.view.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmeren.moyra.R;

public class ChooseStampFragment_ViewBinding<T extends ChooseStampFragment> implements Unbinder {
  protected T target;

  public ChooseStampFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.stampRecyclerView = Utils.findRequiredViewAsType(source, R.id.choose_stamp_recycler_view, "field 'stampRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.stampRecyclerView = null;

    this.target = null;
  }
}
