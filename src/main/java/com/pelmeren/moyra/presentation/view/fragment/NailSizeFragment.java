/*
 * Shows three nail lengths, each with a checkbox image. A tap on any checkbox records that length
 * in a new NailDesign, stores it through the repository and moves on to skin colour selection with
 * the design's id. onCreateView decodes bitmaps for the background, the three nails and the empty
 * checkboxes. onClick shows the tapped checkbox as filled, empties the other two and highlights
 * only the tapped row. One bitmap field is reused for every decode, and after a click
 * releaseMemory drops it along with every view reference kept in fields.
 */
package com.pelmeren.moyra.presentation.view.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.pelmeren.moyra.R;
import com.pelmeren.moyra.data.entity.NailDesign;
import com.pelmeren.moyra.data.repository.NailDesignRepository;
import com.pelmeren.moyra.misc.Constants;
import com.pelmeren.moyra.presentation.view.activity.MainActivity;
import com.pelmeren.moyra.utils.BitmapUtils;

/**
 * Fragment used for selecting size of the nails.
 */

public class NailSizeFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Set in onClick to Constants.NAIL_SIZE_SHORT, NAIL_SIZE_MIDDLE or NAIL_SIZE_LONG, depending
     * on which checkbox was tapped; it is 0 until then.
     */
    private int selectedNailSize;
    private ImageView shortNailCheckbox;
    private ImageView normalNailCheckbox;
    private ImageView longNailCheckbox;
    private RelativeLayout shortNailLayout;
    private RelativeLayout normalNailLayout;
    private RelativeLayout longNailLayout;
    private ImageView shortNail;
    private ImageView normalNail;
    private ImageView longNail;

    /**
     * Holds only the most recent decode; each decode overwrites it, while the ImageViews keep the
     * bitmaps they were given.
     */
    private Bitmap bitmap;

    public NailSizeFragment(){

    }

    /**
     * Creates new instance of this fragment.
     * @return - fragment
     */
    public static NailSizeFragment newInstance() {
        // The argument bundle stays empty; this screen needs no input because it starts a new
        // design.
        NailSizeFragment fragment = new NailSizeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View view =  inflater.inflate(R.layout.fragment_nail_size, container, false);

        ((MainActivity)getActivity()).setToolbarTitleText(R.string.nail_size_fragment_title);

        ImageView nailSizeBackground = (ImageView) view.findViewById(R.id.nail_size_background);
        bitmap = BitmapUtils.decodeSampledBitmapFromResource(getResources(), R.drawable.nail_size_background, 500 , 800);
        nailSizeBackground.setImageBitmap(bitmap);

        // The three row layouts are kept so that onClick can move the highlight background between
        // them.
        normalNailLayout = (RelativeLayout) view.findViewById(R.id.normal_nail_layout);
        longNailLayout = (RelativeLayout) view.findViewById(R.id.long_nail_layout);

        shortNailCheckbox = (ImageView) view.findViewById(R.id.short_nail_checkbox);
        shortNailLayout = (RelativeLayout) view.findViewById(R.id.short_nail_layout);

        shortNail = (ImageView) view.findViewById(R.id.short_nail);
        bitmap = BitmapUtils.decodeSampledBitmapFromResource(getResources(), R.drawable.nail_short, 120 , 200);
        shortNail.setImageBitmap(bitmap);

        normalNail = (ImageView) view.findViewById(R.id.normal_nail);
        bitmap = BitmapUtils.decodeSampledBitmapFromResource(getResources(), R.drawable.nail_normal, 120 , 200);
        normalNail.setImageBitmap(bitmap);

        longNail = (ImageView) view.findViewById(R.id.long_nail);
        bitmap = BitmapUtils.decodeSampledBitmapFromResource(getResources(), R.drawable.nail_long, 120 , 200);
        longNail.setImageBitmap(bitmap);

        // A single empty-checkbox bitmap is decoded once here and shared by all three checkbox
        // views below.
        bitmap = BitmapUtils.decodeSampledBitmapFromResource(getResources(), R.drawable.checkbox_empty, 50 , 50);
        shortNailCheckbox.setImageBitmap(bitmap);
        // All three checkboxes use this fragment as their listener, and onClick tells them apart
        // by comparing the view reference.
        shortNailCheckbox.setOnClickListener(this);

        normalNailCheckbox = (ImageView) view.findViewById(R.id.normal_nail_checkbox);
        normalNailCheckbox.setImageBitmap(bitmap);
        normalNailCheckbox.setOnClickListener(this);

        longNailCheckbox = (ImageView) view.findViewById(R.id.long_nail_checkbox);
        longNailCheckbox.setImageBitmap(bitmap);
        longNailCheckbox.setOnClickListener(this);

        return view;
    }



    @Override
    public void onClick(View v) {
        // In each branch the bitmap field first holds the empty image for the other two checkboxes
        // and is then replaced by the filled image for the tapped one. A background resource of 0
        // removes the highlight from a row.
        if(v == shortNailCheckbox){
            selectedNailSize = Constants.NAIL_SIZE_SHORT;
            bitmap = BitmapUtils.decodeSampledBitmapFromResource(getResources(), R.drawable.checkbox_empty, 50 , 50);
            normalNailCheckbox.setImageBitmap(bitmap);
            longNailCheckbox.setImageBitmap(bitmap);
            bitmap = BitmapUtils.decodeSampledBitmapFromResource(getResources(), R.drawable.checkbox_filled, 50 , 50);
            shortNailCheckbox.setImageBitmap(bitmap);
            shortNailLayout.setBackgroundResource(R.color.nail_size_selection);
            normalNailLayout.setBackgroundResource(0);
            longNailLayout.setBackgroundResource(0);

        }else if(v == normalNailCheckbox){
            selectedNailSize = Constants.NAIL_SIZE_MIDDLE;
            bitmap = BitmapUtils.decodeSampledBitmapFromResource(getResources(), R.drawable.checkbox_empty, 50 , 50);
            shortNailCheckbox.setImageBitmap(bitmap);
            longNailCheckbox.setImageBitmap(bitmap);
            bitmap = BitmapUtils.decodeSampledBitmapFromResource(getResources(), R.drawable.checkbox_filled, 50 , 50);
            normalNailCheckbox.setImageBitmap(bitmap);
            shortNailLayout.setBackgroundResource(0);
            normalNailLayout.setBackgroundResource(R.color.nail_size_selection);
            longNailLayout.setBackgroundResource(0);

        }else if(v == longNailCheckbox) {
            selectedNailSize = Constants.NAIL_SIZE_LONG;
            bitmap = BitmapUtils.decodeSampledBitmapFromResource(getResources(), R.drawable.checkbox_empty, 50 , 50);
            shortNailCheckbox.setImageBitmap(bitmap);
            normalNailCheckbox.setImageBitmap(bitmap);
            bitmap = BitmapUtils.decodeSampledBitmapFromResource(getResources(), R.drawable.checkbox_filled, 50 , 50);
            longNailCheckbox.setImageBitmap(bitmap);
            shortNailLayout.setBackgroundResource(0);
            normalNailLayout.setBackgroundResource(0);
            longNailLayout.setBackgroundResource(R.color.nail_size_selection);
        }
        // A new design is built on each tap, with only its size set at this step.
        NailDesign nailDesign = new NailDesign();
        nailDesign.setNailSize(selectedNailSize);

        // The design is stored before its id is read for navigation, so the next screen can load
        // it by that id.
        NailDesignRepository.getInstance().addOrUpdateNailDesignCommand(nailDesign);

        // Clears the fields before leaving this screen. The views themselves keep the images
        // already set on them.
        releaseMemory();

        // The listener is inherited, not declared here; it receives the stored design's id.
        onNavigateToSkinColourListener.navigateToSkinColour(nailDesign.getId());

    }

    /**
     * Nulls the bitmap field and every view field, so this fragment no longer holds references to
     * them once the user moves on.
     */
    private void releaseMemory() {
        this.bitmap = null;
        this.shortNailLayout = null;
        this.normalNailLayout = null;
        this.longNailLayout = null;
        this.shortNail = null;
        this.normalNail = null;
        this.longNail = null;
        this.shortNailCheckbox = null;
        this.normalNailCheckbox = null;
        this.longNailCheckbox = null;
    }
}
