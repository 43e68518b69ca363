/*
 * Edits the stamp design of one finger of a saved nail design. The arguments carry a design id, a
 * finger constant and an optional plate and pattern index, and onCreate loads the design from
 * NailDesignRepository. onResume later relies on that design: it sets up the rotation seekbar,
 * decodes the nail mask, and then either reuses the finger stored in the chosen slot or creates a
 * new one. Callbacks from DesignerView and SelectorLayout write the stamp position, rotation and
 * colors onto that finger inside realm transactions. The OK button deletes a finger that never got
 * a stamp, then returns to finger selection.
 */
package com.pelmeren.moyra.presentation.view.fragment;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatSeekBar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelmeren.moyra.R;
import com.pelmeren.moyra.data.entity.Finger;
import com.pelmeren.moyra.data.entity.NailDesign;
import com.pelmeren.moyra.data.repository.NailDesignRepository;
import com.pelmeren.moyra.data.repository.ResourceManager;
import com.pelmeren.moyra.misc.ColorItemConstants;
import com.pelmeren.moyra.misc.Constants;
import com.pelmeren.moyra.misc.DesignerFingerSkinColorConstants;
import com.pelmeren.moyra.presentation.model.ColorItem;
import com.pelmeren.moyra.presentation.view.activity.MainActivity;
import com.pelmeren.moyra.presentation.view.component.DesignerView;
import com.pelmeren.moyra.presentation.view.component.SelectorLayout;

public class DesignerFragment extends BaseFragment implements DesignerView.OnStampPositionSetListener,
        SelectorLayout.OnDesignOptionSelectedListener, SelectorLayout.OnStampColorChangedListener,
        SelectorLayout.OnBaseColorChangedListener {

    /**
     * Bundle keys written by newInstance and read back in onCreate.
     */
    private static final String ARG_DESIGN_ID = "ARG_DESIGN_ID";
    private static final String ARG_FINGER_CONST = "ARG_FINGER_CONST";
    private static final String ARG_PLATE_INDEX = "ARG_PLATE_INDEX";
    private static final String ARG_PATTERN_INDEX = "ARG_PATTERN_INDEX";

    /**
     * The seekbar runs from 0 to 360 with 180 as its midpoint, and a stored rotation is shown as
     * rotation plus 180, so a rotation of 0 sits at 180 and a rotation of -90 sits at 90.
     */
    private static final int ROTATION_SEEKBAR_MAXIMUM = 360;
    private static final int ROTATION_SEEKBAR_DEFAULT_PROGRESS = 180;

    @BindView(R.id.designer_fragment)
    RelativeLayout rootLayout;
    @BindView(R.id.designer_view)
    DesignerView designerView;
    @BindView(R.id.designer_selector_layout)
    SelectorLayout selectorLayout;
    @BindView(R.id.designer_bottom_action_layout)
    RelativeLayout rotateLayout;

    @BindView(R.id.designer_rotate_seekbar)
    AppCompatSeekBar designRotateSeekbar;
    @BindView(R.id.designer_rotate_seekbar_wrapper)
    RelativeLayout seekbarWrapper;
    @BindView(R.id.designer_rotate_seekbar_background)
    ImageView seekbarBackground;

    /**
     * Both stay -1 unless a plate and pattern were passed in, and reloadFinger and loadStamp treat
     * two values that are not -1 as a pattern just chosen.
     */
    private int plateIndex;
    private int patternIndex;
    private NailDesign nailDesign;
    /**
     * Compared with Constants.FINGER_1 to FINGER_4 to pick the design's finger slot, or -1 when
     * the argument is absent.
     */
    private int selectedFinger;
    /**
     * Stays null until checkInProgressFingers runs in onResume, so each listener callback checks
     * for null before writing.
     */
    private Finger editingFinger;

    /**
     * The values are stored as fragment arguments, so onCreate can read them again after the
     * fragment is recreated.
     */
    public static DesignerFragment newInstance(long nailDesignId, int selectedFingerIndex, int plateIndex,
                                               int patternIndex) {
        DesignerFragment fragment = new DesignerFragment();
        Bundle args = new Bundle();
        args.putLong(ARG_DESIGN_ID, nailDesignId);
        args.putInt(ARG_FINGER_CONST, selectedFingerIndex);
        args.putInt(ARG_PLATE_INDEX, plateIndex);
        args.putInt(ARG_PATTERN_INDEX, patternIndex);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((MainActivity) getActivity()).setToolbarTitleText(R.string.nail_designer_fragment_title);

        Bundle args = getArguments();
        if (args != null) {
            plateIndex = args.getInt(ARG_PLATE_INDEX, -1);
            patternIndex = args.getInt(ARG_PATTERN_INDEX, -1);
            long designId = args.getLong(ARG_DESIGN_ID, -1);
            // Without a design id, nailDesign stays unset, and onResume reads it through
            // selectNailMask and checkInProgressFingers.
            if (designId != -1) {
                nailDesign = NailDesignRepository.getInstance().getNailDesignCommand(designId);
            }
            selectedFinger = args.getInt(ARG_FINGER_CONST, -1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_designer, container, false);
        ButterKnife.bind(this, view);

        // DesignerView reports finished stamp moves to onStampPositionSet.
        designerView.setStampReleasedListener(this);

        // The view and this fragment each get the same color events, and only the fragment's
        // handlers store the colors on the finger.
        selectorLayout.addOnStampColorChangedListeners(designerView);
        selectorLayout.addOnBaseColorChangedListeners(designerView);
        selectorLayout.addOnStampColorChangedListeners(this);
        selectorLayout.addOnBaseColorChangedListeners(this);
        selectorLayout.setOptionSelectedListener(this);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The selector and the rotation bar are raised above the designer view in the
        // RelativeLayout's drawing order, and the root is invalidated so it redraws in that order.
        selectorLayout.bringToFront();
        rotateLayout.bringToFront();
        rootLayout.invalidate();

        // The order matters: the seekbar is first reset to 180, and only then can reloadFinger
        // move it to a finger's stored rotation.
        initializeRotationSeekbar();
        designerView.setNail(selectNailMask());

        checkInProgressFingers();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the listeners that were registered in onCreateView.
        designerView.removeListenersAndRecycle();
        selectorLayout.removeListeners();
    }

    private void initializeRotationSeekbar() {
        // The maximum is set before the progress so that 180 falls inside the range, and the
        // listener is attached first so DesignerView also receives that starting value.
        designRotateSeekbar.setMax(ROTATION_SEEKBAR_MAXIMUM);
        designRotateSeekbar.setOnSeekBarChangeListener(designerView);
        designRotateSeekbar.setProgress(ROTATION_SEEKBAR_DEFAULT_PROGRESS);
    }

    /**
     * The nail size selects one of three resource tables, and any size other than short or middle
     * uses the long table. The design's skin color is the key into that table.
     */
    private Bitmap selectNailMask() {
        Bitmap nail;
        if (nailDesign.getNailSize() == Constants.NAIL_SIZE_SHORT) {
            int resourceId = DesignerFingerSkinColorConstants.getShortNailSkinColourResourceIds().get(nailDesign
                    .getSkinColor());
            nail = BitmapFactory.decodeResource(getContext().getResources(), resourceId);
        } else if (nailDesign.getNailSize() == Constants.NAIL_SIZE_MIDDLE) {
            int resourceId = DesignerFingerSkinColorConstants.getMiddleNailSkinColourResourceIds().get(nailDesign
                    .getSkinColor());
            nail = BitmapFactory.decodeResource(getContext().getResources(), resourceId);
        } else {
            int resourceId = DesignerFingerSkinColorConstants.getLongNailSkinColourResourceIds().get(nailDesign
                    .getSkinColor());
            nail = BitmapFactory.decodeResource(getContext().getResources(), resourceId);
        }
        return nail;
    }

    /**
     * An existing finger is reused only when its slot matches selectedFinger and is not null. For
     * example, with FINGER_3 and no finger 3, a new finger is created, the selector is reset to
     * its defaults, and nothing is reloaded.
     */
    private void checkInProgressFingers() {
        if (selectedFinger == Constants.FINGER_1 && nailDesign.getFinger1() != null) {
            editingFinger = nailDesign.getFinger1();
        } else if (selectedFinger == Constants.FINGER_2 && nailDesign.getFinger2() != null) {
            editingFinger = nailDesign.getFinger2();
        } else if (selectedFinger == Constants.FINGER_3 && nailDesign.getFinger3() != null) {
            editingFinger = nailDesign.getFinger3();
        } else if (selectedFinger == Constants.FINGER_4 && nailDesign.getFinger4() != null) {
            editingFinger = nailDesign.getFinger4();
        } else {
            createAndSetEditingFinger();
            selectorLayout.setDefaults();
            return;
        }

        reloadFinger(editingFinger);
        // Puts the selector back on the finger's stored stamp and base color ids.
        selectorLayout.setSelectedColorIds(editingFinger.getStampColorId(), editingFinger.getBaseColorId());
    }

    /**
     * Creates a Finger, gives it the next id and attaches it to the design's slot for
     * selectedFinger, all within a single realm transaction.
     */
    private void createAndSetEditingFinger() {
        realm.beginTransaction();

        Finger finger = realm.createObject(Finger.class);
        NailDesignRepository.getInstance().setNextIdForFinger(finger);
        if (selectedFinger == Constants.FINGER_1) {
            nailDesign.setFinger1(finger);
        } else if (selectedFinger == Constants.FINGER_2) {
            nailDesign.setFinger2(finger);
        } else if (selectedFinger == Constants.FINGER_3) {
            nailDesign.setFinger3(finger);
        } else if (selectedFinger == Constants.FINGER_4) {
            nailDesign.setFinger4(finger);
        }

        realm.commitTransaction();
        editingFinger = finger;
    }

    /**
     * With a pattern just chosen, that stamp is loaded and the finger records its plate and
     * pattern indices. The stamp is centered unless the finger already had one, in which case its
     * stored offset and rotation are kept. Without a new pattern, the stored plate, pattern,
     * offset and rotation are used.
     */
    private void reloadFinger(Finger finger) {
        if (plateIndex != -1 && patternIndex != -1) {
            loadStamp(ResourceManager.get().getPatternResId(getContext(), plateIndex, patternIndex));

            if (!finger.isStampSet()) {
                designerView.centerStamp();
            } else {
                designerView.setStampParams(finger.getStampOffsetX(), finger.getStampOffsetY(), finger
                        .getStampRotation());
                designRotateSeekbar.setProgress(finger.getStampRotation() + ROTATION_SEEKBAR_DEFAULT_PROGRESS);
            }

            realm.beginTransaction();
            finger.setPlateIndex(plateIndex);
            finger.setStampIndex(patternIndex);
            // Setting stampSet marks the finger as one to keep when the OK button is pressed.
            finger.setStampSet(true);
            realm.commitTransaction();
        } else {
            loadStamp(ResourceManager.get()
                    .getPatternResId(getContext(), finger.getPlateIndex(), finger.getStampIndex()));
            designerView.setStampParams(finger.getStampOffsetX(), finger.getStampOffsetY(), finger.getStampRotation());
            designRotateSeekbar.setProgress(finger.getStampRotation() + ROTATION_SEEKBAR_DEFAULT_PROGRESS);
        }
        // The finger's stored colors are applied on both paths.
        designerView.setColorParams(finger.getBaseColor(), finger.getStampColor());
    }

    @Override
    public void onStampPositionSet(float xRelativeOffset, float yRelativeOffset, int rotation) {
        if (editingFinger != null) {
            realm.beginTransaction();
            editingFinger.setStampOffsetX(xRelativeOffset);
            editingFinger.setStampOffsetY(yRelativeOffset);
            editingFinger.setStampRotation(rotation);
            realm.commitTransaction();
        }
    }

    /**
     * Decodes only when the fragment holds a plate and pattern index, and in that case also shows
     * the rotation controls.
     */
    private void loadStamp(int stampResId) {
        if (plateIndex != -1 && patternIndex != -1) {
            final Bitmap stamp = BitmapFactory.decodeResource(getContext().getResources(), stampResId);
            designerView.setStampBitmap(stamp);
            seekbarWrapper.setVisibility(View.VISIBLE);
            seekbarBackground.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDesignOptionSelected(SelectorLayout.DesignSelectorOption option) {
        if (option == SelectorLayout.DesignSelectorOption.STAMPING_DESIGN) {
            onNavigateToChooseStampListener.navigateToChooseStamp(nailDesign.getId(), selectedFinger);
        } else {
            seekbarWrapper.setVisibility(View.GONE);
            seekbarBackground.setVisibility(View.GONE);
            designerView.setEditingLocked(true);
        }
    }

    @Override
    public void onStampColorChanged(ColorItem colorItem) {
        if (editingFinger != null) {
            realm.beginTransaction();
            // The color resource is resolved to an ARGB int, and the id is stored next to it so
            // checkInProgressFingers can restore the selector by id.
            editingFinger.setStampColor(ContextCompat.getColor(getContext(), colorItem.getColorResId()));
            editingFinger.setStampColorId(colorItem.getColorId());
            realm.commitTransaction();
        }
    }

    @Override
    public void onBaseColorChanged(ColorItem colorItem) {
        if (editingFinger != null) {
            realm.beginTransaction();

            // color id 21 stands for the "no color" base
            if (colorItem.getColorId() == ColorItemConstants.NO_COLOR) {
                // Uses the dedicated no_color resource and not the item's own color resource.
                editingFinger.setBaseColor(ContextCompat.getColor(getContext(), R.color.no_color));
            } else {
                editingFinger.setBaseColor(ContextCompat.getColor(getContext(), colorItem.getColorResId()));
            }

            editingFinger.setBaseColorId(colorItem.getColorId());
            realm.commitTransaction();
        }
    }

    @OnClick(R.id.designer_ok_button)
    protected void onOkButtonClicked() {
        if (!editingFinger.isStampSet()) {
            deleteEditingFinger();
        }

        onNavigateToChooseFingerListener.navigateToChooseFinger(nailDesign.getId());
    }

    private void deleteEditingFinger() {
        realm.beginTransaction();
        // Looks up the stored Finger by id and deletes it inside the same transaction.
        Finger editingFingerObjectInRealm = realm.where(Finger.class)
                .equalTo(Finger.ID, editingFinger.getId())
                .findFirst();
        editingFingerObjectInRealm.deleteFromRealm();
        realm.commitTransaction();
    }
}
