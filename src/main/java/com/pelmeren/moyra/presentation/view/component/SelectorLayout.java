/*
 * Builds a selector panel with three option icons and two horizontal color carousels, one for
 * stamp colors and one for base colors. Tapping an icon toggles that option, shows at most one
 * carousel, redraws the icons and reports the option to a single listener. Colors flow from each
 * carousel's center-item callback to a list of color listeners. A pending default color, set by
 * setDefaults or setSelectedColorIds, mutes that carousel's callback until its icon is first
 * tapped; at that point the default is sent again, the carousel scrolls to it and the pending
 * value is cleared.
 */
package com.pelmeren.moyra.presentation.view.component;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.azoft.carousellayoutmanager.CarouselLayoutManager;
import com.azoft.carousellayoutmanager.CarouselZoomPostLayoutListener;
import com.azoft.carousellayoutmanager.CenterScrollListener;
import com.pelmeren.moyra.R;
import com.pelmeren.moyra.misc.ColorItemConstants;
import com.pelmeren.moyra.presentation.model.ColorItem;
import com.pelmeren.moyra.presentation.view.adapter.ColorCarouselAdapter;

import java.util.ArrayList;
import java.util.List;

public class SelectorLayout extends LinearLayout {

    @BindView(R.id.designer_selector_stamping_design_icon)
    ImageView stampingDesignIcon;
    @BindView(R.id.designer_selector_base_colour_icon)
    ImageView baseColourIcon;
    @BindView(R.id.designer_selector_stamping_colour_icon)
    ImageView stampingColourIcon;
    @BindView(R.id.designer_selector_stamp_color_chooser)
    RecyclerView stampColorChooser;
    /**
     * Holds at most one listener; it stays null until set, and switchIcons skips it while null.
     */
    private OnDesignOptionSelectedListener optionSelectedListener;
    @BindView(R.id.designer_selector_base_color_chooser)
    RecyclerView baseColorChooser;
    /**
     * Starts as null rather than NONE, so the first tap on any icon takes the select branch;
     * switchIcons treats null like NONE and shows every icon in its default image.
     */
    private DesignSelectorOption currentlySelectedOption;
    /**
     * A non-null value marks a pending default: it mutes that carousel's center callbacks and is
     * applied, then cleared, the first time that carousel's icon is tapped.
     */
    private ColorItem defaultBaseColor, defaultStampColor;
    private List<OnBaseColorChangedListener> onBaseColorChangedListeners;
    private List<OnStampColorChangedListener> onStampColorChangedListeners;

    private CarouselLayoutManager.OnCenterItemSelectionListener onBaseColorSelected = new CarouselLayoutManager.OnCenterItemSelectionListener() {

        @Override
        public void onCenterItemChanged(int adapterPosition) {
            // While a base default is pending, center changes from the carousel, such as the first
            // layout centering some item, do not override it for listeners.
            if (defaultBaseColor == null) {
                // The position indexes the same list the base adapter was built from, so position
                // 2 maps to the third base color.
                ColorItem selectedColor = ColorItemConstants.getBaseColorItemList().get(adapterPosition);
                notifyBaseColorChangedListeners(selectedColor);
            }
        }
    };

    private CarouselLayoutManager.OnCenterItemSelectionListener onStampColorSelected = new CarouselLayoutManager.OnCenterItemSelectionListener() {

        @Override
        public void onCenterItemChanged(int adapterPosition) {
            if (defaultStampColor == null) {
                ColorItem selectedColor = ColorItemConstants.getStampColorItemList().get(adapterPosition);
                notifyStampColorChangedListeners(selectedColor);
            }
        }
    };

    private void notifyBaseColorChangedListeners(ColorItem selectedColor) {
        if (onBaseColorChangedListeners.size() != 0) {
            // Listeners are called in the order they were added; with none registered, nothing
            // happens.
            for (OnBaseColorChangedListener listener : onBaseColorChangedListeners) {
                listener.onBaseColorChanged(selectedColor);
            }
        }
    }

    private void notifyStampColorChangedListeners(ColorItem selectedColor) {
        if (onStampColorChangedListeners.size() != 0) {
            for (OnStampColorChangedListener listener : onStampColorChangedListeners) {
                listener.onStampColorChanged(selectedColor);
            }
        }
    }

    public SelectorLayout(Context context) {
        this(context, null);
    }

    public SelectorLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflating with this view as parent puts the layout's children inside it. The listener lists
     * are created here so that the add and notify methods never meet null.
     */
    public SelectorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.layout_design_selector, this);
        onBaseColorChangedListeners = new ArrayList<>();
        onStampColorChangedListeners = new ArrayList<>();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding must run after the children exist and before the two initialize calls, which use
        // the RecyclerView fields it sets.
        ButterKnife.bind(this);
        initializeStampColorSelector();
        initializeBaseColorSelector();
    }

    private void initializeStampColorSelector() {
        // The adapter and onStampColorSelected read the same stamp list, so an adapter position
        // names the same color in both.
        stampColorChooser.setAdapter(new ColorCarouselAdapter(getContext(), ColorItemConstants.getStampColorItemList()));
        CarouselLayoutManager layoutManager = new CarouselLayoutManager(CarouselLayoutManager.HORIZONTAL);
        layoutManager.setPostLayoutListener(new CarouselZoomPostLayoutListener());
        layoutManager.addOnItemSelectionListener(onStampColorSelected);
        stampColorChooser.setLayoutManager(layoutManager);
        stampColorChooser.addOnScrollListener(new CenterScrollListener());
        // Tells RecyclerView that adapter changes never change the carousel's own size.
        stampColorChooser.setHasFixedSize(true);
    }

    private void initializeBaseColorSelector() {
        baseColorChooser.setAdapter(new ColorCarouselAdapter(getContext(), ColorItemConstants.getBaseColorItemList()));
        CarouselLayoutManager layoutManager = new CarouselLayoutManager(CarouselLayoutManager.HORIZONTAL);
        layoutManager.setPostLayoutListener(new CarouselZoomPostLayoutListener());
        layoutManager.addOnItemSelectionListener(onBaseColorSelected);
        baseColorChooser.setLayoutManager(layoutManager);
        baseColorChooser.addOnScrollListener(new CenterScrollListener());
        baseColorChooser.setHasFixedSize(true);
    }

    /**
     * Notifies listeners at once and also leaves both defaults pending, so the first opening of
     * each carousel scrolls to the default and notifies again.
     */
    public void setDefaults() {
        defaultStampColor = ColorItemConstants.getDefaultStampColor();
        defaultBaseColor = ColorItemConstants.getDefaultBaseColor();
        notifyBaseColorChangedListeners(defaultBaseColor);
        notifyStampColorChangedListeners(defaultStampColor);
    }

    /**
     * Looks up each id in its color list, and the first match wins. If an id is not found, the
     * pending value for that color stays as it was, and that value is sent even when it is null.
     * Base listeners are notified before stamp listeners.
     */
    public void setSelectedColorIds(long stampColorId, long baseColorId) {
        for (ColorItem cItem : ColorItemConstants.getStampColorItemList()) {
            if (cItem.getColorId() == stampColorId) {
                defaultStampColor = cItem;
                break;
            }
        }
        for (ColorItem cItem : ColorItemConstants.getBaseColorItemList()) {
            if (cItem.getColorId() == baseColorId) {
                defaultBaseColor = cItem;
                break;
            }
        }
        notifyBaseColorChangedListeners(defaultBaseColor);
        notifyStampColorChangedListeners(defaultStampColor);
    }

    private void selectDefaultBaseColor() {
        if (defaultBaseColor != null) {
            notifyBaseColorChangedListeners(defaultBaseColor);
            // The base color's id is used directly as the adapter position, so id 3 scrolls to
            // position 3.
            baseColorChooser.scrollToPosition(defaultBaseColor.getColorId());
            // Clearing the pending value lets later base carousel moves reach listeners again.
            defaultBaseColor = null;
        }
    }

    private void selectDefaultStampColor() {
        if (defaultStampColor != null) {
            notifyStampColorChangedListeners(defaultStampColor);
            // The stamp color's id minus one is the adapter position, so id 3 scrolls to position
            // 2.
            stampColorChooser.scrollToPosition(defaultStampColor.getColorId() - 1);
            defaultStampColor = null;
        }
    }

    @OnClick(R.id.designer_selector_stamping_design_icon)
    protected void onStampingDesignClicked() {
        // Deselecting only sets NONE, because selecting this option already hid both carousels.
        if (currentlySelectedOption == DesignSelectorOption.STAMPING_DESIGN) {
            currentlySelectedOption = DesignSelectorOption.NONE;
        } else {
            baseColorChooser.setVisibility(INVISIBLE);
            stampColorChooser.setVisibility(INVISIBLE);
            currentlySelectedOption = DesignSelectorOption.STAMPING_DESIGN;
        }
        switchIcons();
    }

    @OnClick(R.id.designer_selector_base_colour_icon)
    protected void onBaseColourClicked() {
        // A second tap on the same icon hides its carousel and deselects. Tapping it while another
        // option is active hides the other carousel and shows this one.
        if (currentlySelectedOption == DesignSelectorOption.BASE_COLOUR) {
            baseColorChooser.setVisibility(INVISIBLE);
            currentlySelectedOption = DesignSelectorOption.NONE;
        } else {
            stampColorChooser.setVisibility(INVISIBLE);
            baseColorChooser.setVisibility(VISIBLE);
            currentlySelectedOption = DesignSelectorOption.BASE_COLOUR;
            // Runs after the carousel is made visible, so a pending default is scrolled to and
            // sent only once the user first opens the base carousel.
            selectDefaultBaseColor();
        }
        switchIcons();
    }

    @OnClick(R.id.designer_selector_stamping_colour_icon)
    protected void onStampingColourClicked() {
        if (currentlySelectedOption == DesignSelectorOption.STAMPING_COLOUR) {
            stampColorChooser.setVisibility(INVISIBLE);
            currentlySelectedOption = DesignSelectorOption.NONE;
        } else {
            baseColorChooser.setVisibility(INVISIBLE);
            stampColorChooser.setVisibility(VISIBLE);
            currentlySelectedOption = DesignSelectorOption.STAMPING_COLOUR;
            // As with the base carousel, a pending stamp default is sent and scrolled to on the
            // first opening only.
            selectDefaultStampColor();
        }
        switchIcons();
    }

    /**
     * At most one icon shows its selected image. The option listener is called on every tap, and
     * it also receives NONE when an option is toggled off.
     */
    private void switchIcons() {
        stampingDesignIcon.setImageResource(currentlySelectedOption == DesignSelectorOption.STAMPING_DESIGN ? R.drawable.ic_stamping_design_selected : R.drawable.ic_stamping_design_default);
        stampingColourIcon.setImageResource(currentlySelectedOption == DesignSelectorOption.STAMPING_COLOUR ? R.drawable.ic_stamping_colour_selected : R.drawable.ic_stamping_colour_default);
        baseColourIcon.setImageResource(currentlySelectedOption == DesignSelectorOption.BASE_COLOUR ? R.drawable.ic_base_colour_selected : R.drawable.ic_base_colour_default);
        if (optionSelectedListener != null) {
            optionSelectedListener.onDesignOptionSelected(currentlySelectedOption);
        }
    }

    public void setOptionSelectedListener(OnDesignOptionSelectedListener optionSelectedListener) {
        this.optionSelectedListener = optionSelectedListener;
    }

    public void addOnBaseColorChangedListeners(OnBaseColorChangedListener listener) {
        onBaseColorChangedListeners.add(listener);
    }

    public void addOnStampColorChangedListeners(OnStampColorChangedListener listener) {
        onStampColorChangedListeners.add(listener);
    }

    /**
     * NONE is the state after an option is toggled off; before any tap the field is null.
     */
    public enum DesignSelectorOption {
        NONE,
        STAMPING_DESIGN,
        BASE_COLOUR, STAMPING_COLOUR
    }


    public interface OnDesignOptionSelectedListener {
        void onDesignOptionSelected(DesignSelectorOption option);
    }

    public interface OnBaseColorChangedListener {
        void onBaseColorChanged(ColorItem selectedColor);
    }

    public interface OnStampColorChangedListener {
        void onStampColorChanged(ColorItem selectedColor);

    }

    /**
     * Empties the lists instead of replacing them, so listeners can still be added afterwards.
     * Pending default colors and the current option are left as they are.
     */
    public void removeListeners() {
        optionSelectedListener = null;
        onBaseColorChangedListeners.clear();
        onStampColorChangedListeners.clear();
    }
}
