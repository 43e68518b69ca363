/*
 * Wires the views in the designer layout to DesignerFragment's fields and routes the OK button
 * click to onOkButtonClicked, and unbind reverses this. Utils.findRequiredViewAsType fails with an
 * exception when an id is missing or the view has the wrong type, so the layout must contain all
 * seven views and the button.
 */
package com.pelmeren.moyra.presentation.view.fragment;

import android.support.v7.widget.AppCompatSeekBar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmeren.moyra.R;
import com.pelmeren.moyra.presentation.view.component.DesignerView;
import com.pelmeren.moyra.presentation.view.component.SelectorLayout;

public class DesignerFragment_ViewBinding<T extends DesignerFragment> implements Unbinder {
    protected T target;

    /**
     * Holds on to the OK button so that unbind can detach its click listener.
     */
    private View view2131624090;

    public DesignerFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.rootLayout = Utils.findRequiredViewAsType(source, R.id.designer_fragment, "field 'rootLayout'", RelativeLayout.class);
        target.designerView = Utils.findRequiredViewAsType(source, R.id.designer_view, "field 'designerView'", DesignerView.class);
        target.selectorLayout = Utils.findRequiredViewAsType(source, R.id.designer_selector_layout, "field 'selectorLayout'", SelectorLayout.class);
        target.rotateLayout = Utils.findRequiredViewAsType(source, R.id.designer_bottom_action_layout, "field 'rotateLayout'", RelativeLayout.class);
        target.designRotateSeekbar = Utils.findRequiredViewAsType(source, R.id.designer_rotate_seekbar, "field 'designRotateSeekbar'", AppCompatSeekBar.class);
        target.seekbarWrapper = Utils.findRequiredViewAsType(source, R.id.designer_rotate_seekbar_wrapper, "field 'seekbarWrapper'", RelativeLayout.class);
        target.seekbarBackground = Utils.findRequiredViewAsType(source, R.id.designer_rotate_seekbar_background, "field 'seekbarBackground'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.designer_ok_button, "method 'onOkButtonClicked'");
        view2131624090 = view;
        // The DebouncingOnClickListener drops rapid repeated clicks, so one tap calls
        // onOkButtonClicked once.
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
        // A second call to unbind fails here, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.rootLayout = null;
        target.designerView = null;
        target.selectorLayout = null;
        target.rotateLayout = null;
        target.designRotateSeekbar = null;
        target.seekbarWrapper = null;
        target.seekbarBackground = null;

        view2131624090.setOnClickListener(null);
        view2131624090 = null;

        // Clearing target lets a later unbind detect that the bindings are already gone.
        this.target = null;
    }
}
