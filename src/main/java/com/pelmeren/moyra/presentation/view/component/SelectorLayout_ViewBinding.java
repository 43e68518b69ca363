/*
 * Binds SelectorLayout's three icon fields and two carousel fields to views found by id in the
 * given source view. It routes each icon's clicks to the matching handler through a debouncing
 * click listener. The clicked views are kept so that unbind can detach their listeners. Unbind
 * sets the target's fields to null and works only once; a second call throws
 * IllegalStateException.
 */
package com.pelmeren.moyra.presentation.view.component;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmeren.moyra.R;

public class SelectorLayout_ViewBinding<T extends SelectorLayout> implements Unbinder {
    protected T target;

    /**
     * These three fields keep the clickable icon views so that unbind can remove their click
     * listeners.
     */
    private View view2131624127;

    private View view2131624126;

    private View view2131624128;

    public SelectorLayout_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Fails with an exception naming the field and method if the id is not found in the
        // source; the same view serves both the field and the click handler.
        view = Utils.findRequiredView(source, R.id.designer_selector_stamping_design_icon, "field 'stampingDesignIcon' and method 'onStampingDesignClicked'");
        target.stampingDesignIcon = Utils.castView(view, R.id.designer_selector_stamping_design_icon, "field 'stampingDesignIcon'", ImageView.class);
        view2131624127 = view;
        // ButterKnife's debouncing listener drops a click that arrives right after another click,
        // before doClick runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onStampingDesignClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.designer_selector_base_colour_icon, "field 'baseColourIcon' and method 'onBaseColourClicked'");
        target.baseColourIcon = Utils.castView(view, R.id.designer_selector_base_colour_icon, "field 'baseColourIcon'", ImageView.class);
        view2131624126 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBaseColourClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.designer_selector_stamping_colour_icon, "field 'stampingColourIcon' and method 'onStampingColourClicked'");
        target.stampingColourIcon = Utils.castView(view, R.id.designer_selector_stamping_colour_icon, "field 'stampingColourIcon'", ImageView.class);
        view2131624128 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onStampingColourClicked();
            }
        });
        // The carousels take no click handler, so only the fields are set and no view is kept for
        // them.
        target.stampColorChooser = Utils.findRequiredViewAsType(source, R.id.designer_selector_stamp_color_chooser, "field 'stampColorChooser'", RecyclerView.class);
        target.baseColorChooser = Utils.findRequiredViewAsType(source, R.id.designer_selector_base_color_chooser, "field 'baseColorChooser'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.stampingDesignIcon = null;
        target.baseColourIcon = null;
        target.stampingColourIcon = null;
        target.stampColorChooser = null;
        target.baseColorChooser = null;

        // Detaching the click listeners stops later taps from calling back into a target whose
        // fields are now null.
        view2131624127.setOnClickListener(null);
        view2131624127 = null;
        view2131624126.setOnClickListener(null);
        view2131624126 = null;
        view2131624128.setOnClickListener(null);
        view2131624128 = null;

        this.target = null;
    }
}
