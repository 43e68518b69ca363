/*
 * Connects a ChooseFingerFragment to its view hierarchy and later undoes that connection. The
 * constructor looks up each required view by id, stores it in the target's fields, attaches click
 * listeners that forward to the target's handler methods, and loads the logo drawable. It keeps
 * its own references to the three clickable views so that unbind can remove their listeners.
 * unbind clears the target's view fields, detaches the listeners and forgets the target, so a
 * second call throws IllegalStateException.
 */
package com.pelmeren.moyra.presentation.view.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmeren.moyra.R;

/**
 * Bounded by ChooseFingerFragment, so the same binding also fills the fields of any subclass
 * instance.
 */
public class ChooseFingerFragment_ViewBinding<T extends ChooseFingerFragment> implements Unbinder
{
    /**
     * Set while bound; null after unbind, which is how a repeated unbind is detected.
     */
    protected T target;

    /**
     * Held only so unbind can remove the click listeners set on these views.
     */
    private View newDesignButton;
    private View chooseFingerChooseButton;
    private View chooseFingerSaveButton;

    public ChooseFingerFragment_ViewBinding(final T target, View source)
    {
        this.target = target;

        // Each lookup fails with an exception if the id is absent from source or the view is not
        // of the requested type; the quoted description names the field in that error message.
        target.chooseFingerBackground = Utils.findRequiredViewAsType(source, R.id.choose_finger_background, "field 'chooseFingerBackground'", ImageView.class);
        target.chooseFingerFingersShadow = Utils.findRequiredViewAsType(source, R.id.choose_finger_fingers_shadow, "field 'chooseFingerFingersShadow'", ImageView.class);
        target.chooseFingerFingers = Utils.findRequiredViewAsType(source, R.id.choose_finger_fingers, "field 'chooseFingerFingers'", ImageView.class);
        target.chooseFingerNails = Utils.findRequiredViewAsType(source, R.id.choose_finger_nails, "field 'chooseFingerNails'", ImageView.class);
        target.chooseFingerHitbox = Utils.findRequiredViewAsType(source, R.id.choose_finger_hitbox, "field 'chooseFingerHitbox'", ImageView.class);
        target.chooseFingerShine = Utils.findRequiredViewAsType(source, R.id.choose_finger_shine, "field 'chooseFingerShine'", ImageView.class);
        target.chooseFingerNameInput = Utils.findRequiredViewAsType(source, R.id.choose_finger_name_input, "field 'chooseFingerNameInput'", EditText.class);
        target.chooseFingerBottomLayout = Utils.findRequiredViewAsType(source, R.id.choose_finger_bottom_layout, "field 'chooseFingerBottomLayout'", RelativeLayout.class);
        target.nail1 = Utils.findRequiredViewAsType(source, R.id.choose_finger_nail1, "field 'nail1'", ImageView.class);
        target.nail2 = Utils.findRequiredViewAsType(source, R.id.choose_finger_nail2, "field 'nail2'", ImageView.class);
        target.nail3 = Utils.findRequiredViewAsType(source, R.id.choose_finger_nail3, "field 'nail3'", ImageView.class);
        target.nail4 = Utils.findRequiredViewAsType(source, R.id.choose_finger_nail4, "field 'nail4'", ImageView.class);

        View view;
        // The same local is reused for each clickable view, and each one is also saved in its own
        // field for unbind.
        view = Utils.findRequiredView(source, R.id.new_design_button, "method 'onNewButtonClicked'");
        newDesignButton = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap should
        // not call onNewButtonClicked twice in a row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0)
            {
                target.onNewButtonClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.choose_finger_choose_button, "method 'onChooseFingerClicked'");
        chooseFingerChooseButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0)
            {
                target.onChooseFingerClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.choose_finger_save_button, "method 'onSaveButtonClicked'");
        chooseFingerSaveButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0)
            {
                target.onSaveButtonClicked();
            }
        });

        // The drawable is resolved against the source view's context, so its current theme applies
        // to any themed attributes.
        Context context = source.getContext();
        Resources res = context.getResources();
        Resources.Theme theme = context.getTheme();
        target.moyraLogo = Utils.getDrawable(res, theme, R.drawable.moyra_logo);
    }

    @Override
    public void unbind()
    {
        T target = this.target;
        // Reading the field into a local first allows this guard; calling unbind twice is treated
        // as an error rather than ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.chooseFingerBackground = null;
        target.chooseFingerFingersShadow = null;
        target.chooseFingerFingers = null;
        target.chooseFingerNails = null;
        target.chooseFingerHitbox = null;
        target.chooseFingerShine = null;
        target.chooseFingerNameInput = null;
        target.chooseFingerBottomLayout = null;
        target.nail1 = null;
        target.nail2 = null;
        target.nail3 = null;
        target.nail4 = null;

        // Removing the listeners keeps clicks on views that are still alive from reaching a
        // fragment whose bindings are gone.
        newDesignButton.setOnClickListener(null);
        newDesignButton = null;
        chooseFingerChooseButton.setOnClickListener(null);
        chooseFingerChooseButton = null;
        chooseFingerSaveButton.setOnClickListener(null);
        chooseFingerSaveButton = null;

        // Cleared last; from here on the binding is spent and cannot be reused.
        this.target = null;
    }
}
