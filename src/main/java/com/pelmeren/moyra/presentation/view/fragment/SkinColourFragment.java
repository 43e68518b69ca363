/*
 * Lets the user pick a skin colour for an existing nail design with a seek bar whose positions are
 * indices into the SkinColorConstants list. onCreate loads the design using the id from the
 * arguments. onCreateView binds the views with ButterKnife, loads the background, the shadow and
 * the nail image for the design's size through Picasso, and starts the bar at the middle colour.
 * Each bar change loads the matching finger image and writes the index into the design. The OK
 * button navigates to finger selection with the design's id.
 */
package com.pelmeren.moyra.presentation.view.fragment;

import android.os.Bundle;
import android.support.v7.widget.AppCompatSeekBar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelmeren.moyra.R;
import com.pelmeren.moyra.data.entity.NailDesign;
import com.pelmeren.moyra.data.repository.NailDesignRepository;
import com.pelmeren.moyra.misc.NailSizeConstants;
import com.pelmeren.moyra.misc.SkinColorConstants;
import com.pelmeren.moyra.presentation.view.activity.MainActivity;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

/**
 * Fragment used for skin color selection.
 */

public class SkinColourFragment extends BaseFragment implements SeekBar.OnSeekBarChangeListener {

    @BindView(R.id.skin_colour_background) ImageView skinColourBackground;
    @BindView(R.id.skin_colour_fingers_shadow) ImageView skinColourFingerShadows;
    @BindView(R.id.skin_colour_fingers) ImageView skinColourFingers;
    @BindView(R.id.skin_colour_nails) ImageView skinColourNails;
    @BindView(R.id.skin_colour_seekbar) AppCompatSeekBar skinColourSeekbar;

    private static final String ARG_DESIGN_ID = "ARG_DESIGN_ID";

    /**
     * Middle index of the skin colour list; for example, 7 colours give 7 / 2 = 3.
     */
    private int defaultSkinColorIndex;
    /**
     * Drawable requested by the latest finger load; it becomes the placeholder only after that
     * load succeeds.
     */
    private int tempSkinDrawableId;
    /**
     * Shown while a new finger image loads. It starts as the middle colour and then follows the
     * last successfully loaded colour, so the fingers do not go blank while the user drags.
     */
    private int placeHolderSkinColourId;
    private NailDesign nailDesign;


    public SkinColourFragment(){

    }

    /**
     * Creates new instance of this fragment.
     *
     * @param designId - ID of current nail design
     * @return - fragment
     */
    public static SkinColourFragment newInstance(long designId) {
        SkinColourFragment fragment = new SkinColourFragment();

        Bundle args = new Bundle();
        args.putLong(ARG_DESIGN_ID, designId);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((MainActivity)getActivity()).setToolbarTitleText(R.string.skin_color_fragment_title);
        // Falls back to -1 if no id was passed in the arguments.
        long designId = getArguments().getLong(ARG_DESIGN_ID, -1);
        nailDesign = NailDesignRepository.getInstance().getNailDesignCommand(designId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_skin_colour, container, false);
        ButterKnife.bind(this, view);

        Picasso.with(getContext()).load(R.drawable.fingers_background).into(skinColourBackground);
        Picasso.with(getContext()).load(R.drawable.fingers_shadow).into(skinColourFingerShadows);
        defaultSkinColorIndex = SkinColorConstants.getSkinColourResourceIds().size() / 2;
        placeHolderSkinColourId = SkinColorConstants.getSkinColourResourceIds().get(defaultSkinColorIndex);
        // This order is required: initializeSeekbar needs the default index and placeholder
        // already set, and it writes into nailDesign, which onCreate loaded.
        initializeSeekbar();
        loadSelectedNail();

        return view;
    }

    private void loadSelectedNail() {
        // The design's stored nail size is used directly as an index into the nail image list.
        Picasso.with(getContext()).load(NailSizeConstants.getNailSizeResourceIds().get(nailDesign.getNailSize())).into(skinColourNails);
    }


    private void initializeSeekbar() {
        // The maximum is size minus one, so positions 0 to size minus 1 map one-to-one onto list
        // indices.
        skinColourSeekbar.setMax(SkinColorConstants.getSkinColourResourceIds().size() - 1);
        // Progress is set before the listener is attached, so it fires no callback; the explicit
        // switch below applies the default colour instead.
        skinColourSeekbar.setProgress(defaultSkinColorIndex);
        skinColourSeekbar.setOnSeekBarChangeListener(this);
        switchSkinColour(defaultSkinColorIndex);
    }

    private Callback picassoCallback = new Callback() {
        @Override
        public void onSuccess() {
            // Only a successful load updates the placeholder; on error the previous placeholder is
            // kept.
            placeHolderSkinColourId = tempSkinDrawableId;
        }

        @Override
        public void onError() {
        }
    };

    private void switchSkinColour(int selectedSkinColourIndex) {
        tempSkinDrawableId = SkinColorConstants.getSkinColourResourceIds().get(selectedSkinColourIndex);
        Picasso.with(getContext()).load(tempSkinDrawableId).placeholder(placeHolderSkinColourId).into(skinColourFingers, picassoCallback);
        // The index is written inside a write transaction on the inherited realm instance, begun
        // and committed around the setter.
        realm.beginTransaction();
        nailDesign.setSkinColor(selectedSkinColourIndex);
        realm.commitTransaction();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int seekbarPosition, boolean fromUser) {
        // Runs for both user and programmatic changes because fromUser is not checked; each step
        // stores the index and starts a Picasso load.
        switchSkinColour(seekbarPosition);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    //On ok button click show choose finger fragment
    @OnClick(R.id.skin_colour_ok_button)
    protected void onOkButtonClicked(){
        onNavigateToChooseFingerListener.navigateToChooseFinger(nailDesign.getId());
    }

}
