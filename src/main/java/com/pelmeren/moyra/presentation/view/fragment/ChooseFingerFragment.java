/*
 * Shows a nail design on a hand and lets the user pick a finger to redesign, save the picture, or
 * share it. onCreate loads the design by id. onCreateView binds views and paints four nail images
 * through PatternedNailsTransformation instances, one per finger, carrying base colour, stamp and
 * shine. Once all four fingers are stamped, a bottom bar appears; finger picking reads the colour
 * under a touch in a colour-coded hitbox image. Saving captures the window, writes a PNG,
 * registers it with MediaStore and links a new Realm GalleryItem to the design. While resumed, the
 * fragment is MainActivity's image sharer.
 */
package com.pelmeren.moyra.presentation.view.fragment;

import android.Manifest;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelmeren.moyra.R;
import com.pelmeren.moyra.data.entity.Finger;
import com.pelmeren.moyra.data.entity.GalleryItem;
import com.pelmeren.moyra.data.entity.NailDesign;
import com.pelmeren.moyra.data.repository.GalleryItemRepository;
import com.pelmeren.moyra.data.repository.NailDesignRepository;
import com.pelmeren.moyra.data.repository.ResourceManager;
import com.pelmeren.moyra.misc.Constants;
import com.pelmeren.moyra.misc.SkinColorConstants;
import com.pelmeren.moyra.presentation.ImageSharerComponent;
import com.pelmeren.moyra.presentation.view.activity.MainActivity;
import com.pelmeren.moyra.presentation.view.component.PatternedNailsTransformation;
import com.pelmeren.moyra.utils.ColorTool;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ChooseFingerFragment extends BaseFragment implements ImageSharerComponent {

    /**
     * Argument key holding the design id; newInstance writes it and onCreate reads it.
     */
    private static final String DESIGN_ID = "DESIGN_ID";

    /**
     * Drawn only onto shared images; attachLogo casts it to BitmapDrawable, so the resource must
     * be a bitmap, not a vector or shape.
     */
    @BindDrawable(R.drawable.moyra_logo) Drawable moyraLogo;

    @BindView(R.id.choose_finger_background) ImageView chooseFingerBackground;
    @BindView(R.id.choose_finger_fingers_shadow) ImageView chooseFingerFingersShadow;
    @BindView(R.id.choose_finger_fingers) ImageView chooseFingerFingers;
    @BindView(R.id.choose_finger_nails) ImageView chooseFingerNails;
    /**
     * nail1 to nail4 each receive one finger's transformed nail, matching getFinger1() to
     * getFinger4() in loadChosenParameters.
     */
    @BindView(R.id.choose_finger_nail1) ImageView nail1;
    @BindView(R.id.choose_finger_nail2) ImageView nail2;
    @BindView(R.id.choose_finger_nail3) ImageView nail3;
    @BindView(R.id.choose_finger_nail4) ImageView nail4;

    /**
     * Its pixel colours map touches to fingers: black to finger 1, red to 2, green to 3, blue to
     * 4, as tested in onHitboxTouched.
     */
    @BindView(R.id.choose_finger_hitbox) ImageView chooseFingerHitbox;

    @BindView(R.id.choose_finger_shine) ImageView chooseFingerShine;

    /**
     * Shown when all four nails are stamped; hidden while a finger is being picked or a name
     * typed.
     */
    @BindView(R.id.choose_finger_bottom_layout) RelativeLayout chooseFingerBottomLayout;
    @BindView(R.id.choose_finger_name_input) EditText chooseFingerNameInput;


    /**
     * Set in onCreate and dereferenced throughout without null checks, so it must be loaded before
     * onCreateView runs.
     */
    private NailDesign nailDesign;

    /**
     * Starts false, so hitbox touches do nothing until the choose button sets it;
     * onAllNailsCompleted clears it again.
     */
    private boolean fingerSelectionEnabled;

    /**
     * These two request codes let onRequestPermissionsResult tell a save request from a share
     * request.
     */
    private static final int MY_PERMISSIONS_WRITE_EXTERNAL_STORAGE_SAVE = 1337;
    private static final int MY_PERMISSIONS_WRITE_EXTERNAL_STORAGE_SHARE = 1338;

    /**
     * Only the Done action hides the keyboard and starts saving. Every action returns true, so it
     * is consumed and the editor does nothing further with it.
     */
    private TextView.OnEditorActionListener saveFieldEditorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_DONE) {

                InputMethodManager imm = (InputMethodManager) getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(
                        chooseFingerNameInput.getWindowToken(), 0);

                onFinishedNameInput();
            }
            return true;
        }
    };

    /**
     * The id goes into the arguments Bundle so it survives the fragment being recreated by the
     * system.
     */
    public static ChooseFingerFragment newInstance(long nailDesignId) {
        ChooseFingerFragment fragment = new ChooseFingerFragment();

        Bundle args = new Bundle();
        args.putLong(DESIGN_ID, nailDesignId);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((MainActivity)getActivity()).setToolbarTitleText(R.string.chooser_finger_fragment_title);
        if (getArguments() != null) {
            // Reads -1 when the key is absent; the repository lookup then receives that value as
            // is.
            long designId = getArguments().getLong(DESIGN_ID, -1);
            nailDesign = NailDesignRepository.getInstance().getNailDesignCommand(designId);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_choose_finger, container, false);

        // Must run before the Picasso loads and listener setup below, because the bound fields are
        // null until then.
        ButterKnife.bind(this, view);

        Picasso.with(getContext()).load(R.drawable.fingers_background).into(chooseFingerBackground);
        Picasso.with(getContext()).load(R.drawable.fingers_shadow).into(chooseFingerFingersShadow);
        Picasso.with(getContext()).load(R.drawable.choose_finger_hitbox).into(chooseFingerHitbox);

        // Returning true keeps this view as the gesture's target, so the ACTION_UP that
        // onHitboxTouched acts on is delivered.
        chooseFingerHitbox.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return onHitboxTouched(v, event);
            }
        });

        chooseFingerNameInput.setOnEditorActionListener(saveFieldEditorActionListener);

        // Needs both the bound views and nailDesign, so it runs last here.
        loadChosenParameters();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Registers as sharer only while resumed; onPause clears it so the activity never shares
        // through a paused fragment.
        if (getContext() instanceof MainActivity) {
            ((MainActivity) getContext()).setImageSharer(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (getContext() instanceof MainActivity) {
            ((MainActivity) getContext()).setImageSharer(null);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSIONS_WRITE_EXTERNAL_STORAGE_SAVE: {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    // The buttons came back while the request was open. With the permission
                    // held now, onFinishedNameInput saves as a direct save does.
                    chooseFingerBottomLayout.setVisibility(View.GONE);
                    onFinishedNameInput();
                } else {
                    Toast.makeText(getContext(), "Cannot save your work: you need to grant permission.", Toast.LENGTH_LONG).show();
                }

                break;
            }
            case MY_PERMISSIONS_WRITE_EXTERNAL_STORAGE_SHARE: {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    // Share path: captures with the logo, writes a fresh PNG and sends it; nothing
                    // is added to the gallery or database here.
                    File photoFile = new File(persistBitmapToStorage(mergeImagesToOne(true)));

                    sendShareIntent(photoFile);
                } else {
                    Toast.makeText(getContext(), "Cannot share your work: you need to grant permission.", Toast.LENGTH_LONG).show();
                }

                break;
            }
        }
    }

    /**
     * Builds one transformation per finger from the position ratios and rotation in Constants. It
     * picks the nail outline set by size, configures each stamped finger, then loads skin and
     * nails with Picasso; four stamped fingers open the bottom bar.
     */
    private void loadChosenParameters() {

        PatternedNailsTransformation finger1Trans = new PatternedNailsTransformation(Constants.FINGER_1_XRATIO, Constants.FINGER_1_YRATIO, Constants.FINGER_1_ROTATION);
        PatternedNailsTransformation finger2Trans = new PatternedNailsTransformation(Constants.FINGER_2_XRATIO, Constants.FINGER_2_YRATIO, Constants.FINGER_2_ROTATION);
        PatternedNailsTransformation finger3Trans = new PatternedNailsTransformation(Constants.FINGER_3_XRATIO, Constants.FINGER_3_YRATIO, Constants.FINGER_3_ROTATION);
        PatternedNailsTransformation finger4Trans = new PatternedNailsTransformation(Constants.FINGER_4_XRATIO, Constants.FINGER_4_YRATIO, Constants.FINGER_4_ROTATION);

        // A missing finger paints with a transparent base, leaving the plain nail outline visible.
        finger1Trans.setBaseColor(nailDesign.getFinger1() != null ? nailDesign.getFinger1().getBaseColor() : Color.TRANSPARENT);
        finger2Trans.setBaseColor(nailDesign.getFinger2() != null ? nailDesign.getFinger2().getBaseColor() : Color.TRANSPARENT);
        finger3Trans.setBaseColor(nailDesign.getFinger3() != null ? nailDesign.getFinger3().getBaseColor() : Color.TRANSPARENT);
        finger4Trans.setBaseColor(nailDesign.getFinger4() != null ? nailDesign.getFinger4().getBaseColor() : Color.TRANSPARENT);

        int[] resIds;
        int shineResId;

        // Short and middle sizes get their own outlines; any other value, unknown ones included,
        // falls to the long set. All three use the same shine.
        if (nailDesign.getNailSize() == Constants.NAIL_SIZE_SHORT) {
            shineResId = R.drawable.nails_normal_shine;

            resIds = new int[4];
            resIds[0] = R.drawable.short_single_nail_01;
            resIds[1] = R.drawable.short_single_nail_02;
            resIds[2] = R.drawable.short_single_nail_03;
            resIds[3] = R.drawable.short_single_nail_04;

        } else if (nailDesign.getNailSize() == Constants.NAIL_SIZE_MIDDLE) {
            shineResId = R.drawable.nails_normal_shine;
            resIds = new int[4];
            resIds[0] = R.drawable.normal_single_nail_01;
            resIds[1] = R.drawable.normal_single_nail_02;
            resIds[2] = R.drawable.normal_single_nail_03;
            resIds[3] = R.drawable.normal_single_nail_04;
        } else {
            shineResId = R.drawable.nails_normal_shine;
            resIds = new int[4];
            resIds[0] = R.drawable.long_single_nail_01;
            resIds[1] = R.drawable.long_single_nail_02;
            resIds[2] = R.drawable.long_single_nail_03;
            resIds[3] = R.drawable.long_single_nail_04;
        }

        // Counts only fingers that exist and have a stamp set; loaded fingers without a stamp do
        // not count.
        int completedNails = 0;

        if (nailDesign.getFinger1() != null && nailDesign.getFinger1().isStampSet()) {
            completedNails++;

            // ResourceManager resolves the pattern drawable from the finger's plate and stamp
            // indices.
            Bitmap stamp = BitmapFactory.decodeResource(getResources(), ResourceManager.get().getPatternResId(getContext(), nailDesign.getFinger1().getPlateIndex(), nailDesign.getFinger1().getStampIndex()));
            // checkStampSize 1 selects STAMP_TO_FINGER_IMAGE_RATIO and 2 selects
            // SCALE_MODIFIER_ON_VEGAS; 0 leaves the transformation's own default scale.
            if(checkStampSize(nailDesign.getFinger1())==1)finger1Trans.setScaleModifier(Constants.STAMP_TO_FINGER_IMAGE_RATIO);
            else if(checkStampSize(nailDesign.getFinger1())==2)finger1Trans.setScaleModifier(Constants.SCALE_MODIFIER_ON_VEGAS);
            finger1Trans.setStamp(stamp, nailDesign.getFinger1().getStampColor());
            finger1Trans.setStampParameters(nailDesign.getFinger1().getStampRotation(),
                    nailDesign.getFinger1().getStampOffsetX(),
                    nailDesign.getFinger1().getStampOffsetY());
        }

        if (nailDesign.getFinger2() != null && nailDesign.getFinger2().isStampSet()) {
            completedNails++;

            Bitmap stamp = BitmapFactory.decodeResource(getResources(), ResourceManager.get().getPatternResId(getContext(), nailDesign.getFinger2().getPlateIndex(), nailDesign.getFinger2().getStampIndex()));
            if(checkStampSize(nailDesign.getFinger2())==1)finger2Trans.setScaleModifier(Constants.STAMP_TO_FINGER_IMAGE_RATIO);
            else if(checkStampSize(nailDesign.getFinger2())==2)finger2Trans.setScaleModifier(Constants.SCALE_MODIFIER_ON_VEGAS);
            finger2Trans.setStamp(stamp, nailDesign.getFinger2().getStampColor());
            finger2Trans.setStampParameters(nailDesign.getFinger2().getStampRotation(),
                    nailDesign.getFinger2().getStampOffsetX(),
                    nailDesign.getFinger2().getStampOffsetY());
        }

        if (nailDesign.getFinger3() != null && nailDesign.getFinger3().isStampSet()) {
            completedNails++;
            Bitmap stamp = BitmapFactory.decodeResource(getResources(), ResourceManager.get().getPatternResId(getContext(), nailDesign.getFinger3().getPlateIndex(), nailDesign.getFinger3().getStampIndex()));
            if(checkStampSize(nailDesign.getFinger3())==1)finger3Trans.setScaleModifier(Constants.STAMP_TO_FINGER_IMAGE_RATIO);
            else if(checkStampSize(nailDesign.getFinger3())==2)finger3Trans.setScaleModifier(Constants.SCALE_MODIFIER_ON_VEGAS);
            finger3Trans.setStamp(stamp, nailDesign.getFinger3().getStampColor());
            finger3Trans.setStampParameters(nailDesign.getFinger3().getStampRotation(),
                    nailDesign.getFinger3().getStampOffsetX(),
                    nailDesign.getFinger3().getStampOffsetY());
        }

        if (nailDesign.getFinger4() != null && nailDesign.getFinger4().isStampSet()) {
            completedNails++;
            Bitmap stamp = BitmapFactory.decodeResource(getResources(), ResourceManager.get().getPatternResId(getContext(), nailDesign.getFinger4().getPlateIndex(), nailDesign.getFinger4().getStampIndex()));
            if(checkStampSize(nailDesign.getFinger4())==1)finger4Trans.setScaleModifier(Constants.STAMP_TO_FINGER_IMAGE_RATIO);
            else if(checkStampSize(nailDesign.getFinger4())==2)finger4Trans.setScaleModifier(Constants.SCALE_MODIFIER_ON_VEGAS);
            finger4Trans.setStamp(stamp, nailDesign.getFinger4().getStampColor());
            finger4Trans.setStampParameters(nailDesign.getFinger4().getStampRotation(),
                    nailDesign.getFinger4().getStampOffsetX(),
                    nailDesign.getFinger4().getStampOffsetY());
        }


        // One shine bitmap is decoded and handed to all four transformations.
        Bitmap shine = BitmapFactory.decodeResource(getResources(), shineResId);

        finger1Trans.setShineBitmap(shine);
        finger2Trans.setShineBitmap(shine);
        finger3Trans.setShineBitmap(shine);
        finger4Trans.setShineBitmap(shine);

        // Load skin colour
        Picasso.with(getContext()).load(SkinColorConstants.getSkinColourResourceIds().get(nailDesign.getSkinColor())).into(chooseFingerFingers);

        // NO_CACHE skips Picasso's memory cache on read and write, so the transformed nail is
        // rebuilt from the current design each load. The untransformed outline is the placeholder
        // meanwhile.
        Picasso.with(getContext()).load(resIds[0]).memoryPolicy(MemoryPolicy.NO_CACHE)
                .transform(finger1Trans).placeholder(resIds[0]).into(nail1);
        Picasso.with(getContext()).load(resIds[1]).memoryPolicy(MemoryPolicy.NO_CACHE)
                .transform(finger2Trans).placeholder(resIds[1]).into(nail2);
        Picasso.with(getContext()).load(resIds[2]).memoryPolicy(MemoryPolicy.NO_CACHE)
                .transform(finger3Trans).placeholder(resIds[2]).into(nail3);
        Picasso.with(getContext()).load(resIds[3]).memoryPolicy(MemoryPolicy.NO_CACHE)
                .transform(finger4Trans).placeholder(resIds[3]).into(nail4);

        // Three stamped fingers leave the bar hidden and selection off, so no button is shown on
        // this screen.
        if (completedNails == 4) {
            onAllNailsCompleted();
        }
    }

    private void onAllNailsCompleted() {
        chooseFingerBottomLayout.setVisibility(View.VISIBLE);
        fingerSelectionEnabled = false;
    }

    /**
     * With permission, it saves at once. Otherwise it requests permission, and the SAVE branch of
     * onRequestPermissionsResult calls back here. The bar is made visible in both branches.
     */
    private void onFinishedNameInput() {
        chooseFingerNameInput.setVisibility(View.GONE);

        if(hasPermissions()) {
            ((MainActivity) getActivity()).hideActionBar();
            saveDesignImage();
            ((MainActivity) getActivity()).showActionBar();
        } else {
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_WRITE_EXTERNAL_STORAGE_SAVE);
        }



        chooseFingerBottomLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Checks only WRITE_EXTERNAL_STORAGE, the one permission both the save and share requests ask
     * for.
     */
    private boolean hasPermissions() {
        return ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Recycle must follow persistBitmapToStorage, since compress still reads the pixels. The
     * gallery and database entries both get the same absolute path.
     */
    private void saveDesignImage() {
        Bitmap tmpBitmap = mergeImagesToOne(false);
        String filePath = persistBitmapToStorage(tmpBitmap);

        tmpBitmap.recycle();

        addImageToGallery(filePath);
        addImageToDatabase(filePath);


    }

    /**
     * Screenshots the window without status bar and toolbar, adding the logo when includeLogo is
     * true; only the share path passes true.
     */
    private Bitmap mergeImagesToOne(boolean includeLogo) {

        // Capture the whole window, then crop away the status bar and toolbar.
        View rootView = getActivity().getWindow().getDecorView().getRootView();
        rootView.setDrawingCacheEnabled(true);
        // Copied before the cache is switched off, because turning it off releases the cached
        // bitmap.
        Bitmap bkgdBitmap = Bitmap.createBitmap(rootView.getDrawingCache());
        rootView.setDrawingCacheEnabled(false);

        Rect rectangle = new Rect();
        Window window = getActivity().getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(rectangle);
        // The visible frame's top edge is the status bar height, as drawn inside this window.
        int statusBarHeight = rectangle.top;

        // Get dimensions of the final image
        int childHeight = bkgdBitmap.getHeight() - ((MainActivity) getActivity()).getToolbarHeight() + statusBarHeight;
        int childWidth = bkgdBitmap.getWidth();
        // Create result image
        Bitmap tmpBitmap = Bitmap.createBitmap(bkgdBitmap, 0, ((MainActivity) getActivity()).getToolbarHeight()-statusBarHeight,
                childWidth, childHeight);
        // Create canvas to draw on to
        Canvas canvas = new Canvas(tmpBitmap);


        if (includeLogo) {
            attachLogo(tmpBitmap, canvas);
        }

        return tmpBitmap;
    }

    /**
     * Scales the logo so its width is the image width times MOYRA_LOGO_TO_FINGER_IMAGE_RATIO. Then
     * it moves its top left corner to the given fractions of the image size.
     */
    private void attachLogo(Bitmap tmpBitmap, Canvas canvas) {
        // Add logo on top
        Bitmap logo = ((BitmapDrawable) moyraLogo).getBitmap();
        Matrix logoMatrix = new Matrix();
        // Example: if the ratio were 0.3, a 1080 wide image and a 600 wide logo give 324 / 600 =
        // 0.54.
        float scaleFactor = tmpBitmap.getWidth() * Constants.MOYRA_LOGO_TO_FINGER_IMAGE_RATIO / logo.getWidth();
        logoMatrix.postScale(scaleFactor, scaleFactor);
        // Translate it towards the bottom left
        logoMatrix.postTranslate(tmpBitmap.getWidth() * Constants.MOYRA_LOGO_POSITION_XRATIO, tmpBitmap.getHeight() * Constants.MOYRA_LOGO_POSITION_YRATIO);
        canvas.drawBitmap(logo, logoMatrix, null);
    }

    private String persistBitmapToStorage(Bitmap bitmapToPersist) {
        // Second resolution: two saves with the same name within one second produce the same file
        // name, and the later one overwrites the earlier.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", new Locale("HU-hu")).format(new Date());

        // Remove non-alphanumeric characters to have a valid path-name
        String nameForPath = chooseFingerNameInput.getText().toString().replaceAll("\\W+","");

        // Example: the name "My nails!" becomes "Mynails", giving "MOYRA_Mynails_<timestamp>.png";
        // an empty or all-symbol name leaves "MOYRA__<timestamp>.png".
        String imageFileName = "MOYRA_" + nameForPath + "_" + timeStamp + ".png";

        String directoryPath = getDirectoryPath();
        File folder = new File(directoryPath);
        // mkdir creates only the last folder level. A failure throws unchecked, aborting the save
        // or share before any file is written.
        if(!folder.exists()) {
            if(!folder.mkdir()) {
                throw new RuntimeException(String.format("Cannot create folder: %s", directoryPath));
            }
        }

        File photoFile = new File(directoryPath, imageFileName);

        FileOutputStream out = null;

        try {
            // A FileNotFoundException is rethrown unchecked; an IOException on close is only
            // logged, and the path is still returned.
            out = new FileOutputStream(photoFile);
            bitmapToPersist.compress(Bitmap.CompressFormat.PNG, 100, out);
            // PNG is a lossless format, the compression factor (100) is ignored
        } catch (FileNotFoundException e) {
            throw new RuntimeException(String.format("Cannot write image: %s", photoFile), e);
        } finally {
            try {
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // The absolute path becomes the MediaStore source, the GalleryItem's saved path and the
        // shared file.
        return photoFile.getAbsolutePath();
    }

    @NonNull
    private String getDirectoryPath() {
        String directoryPath;

        String state = Environment.getExternalStorageState();
        if ( Environment.MEDIA_MOUNTED.equals(state)) {
            directoryPath = Environment.getExternalStorageDirectory().toString() + "/Moyra";
        } else {
            ContextWrapper cw = new ContextWrapper(getContext());
            // getDir creates the directory if absent, so the existence check in
            // persistBitmapToStorage then passes.
            directoryPath = cw.getDir("Moyra", Context.MODE_PRIVATE).getPath();
        }
        return directoryPath;
    }

    /**
     * Registers the file with MediaStore, using the typed name as both title and description; a
     * missing file is only logged.
     */
    private void addImageToGallery(final String filePath) {
        try {
            MediaStore.Images.Media.insertImage(getContext().getContentResolver(), filePath,
                    chooseFingerNameInput.getText().toString(), chooseFingerNameInput.getText().toString());
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates a GalleryItem with the repository's next id and the saved path, then links the
     * design to the managed copy fetched back by id. Both writes sit in one transaction and commit
     * together.
     */
    private void addImageToDatabase(final String filePath) {
        realm.beginTransaction();

        GalleryItem newGalleryItem = new GalleryItem();
        newGalleryItem.setId(GalleryItemRepository.getInstance().getNextIdFor(GalleryItem.class, GalleryItem.ID));
        newGalleryItem.setName(chooseFingerNameInput.getText().toString());
        newGalleryItem.setItemType(GalleryItem.Type.TYPE_SAVED_DESIGN);
        newGalleryItem.setSavedDesignPath(filePath);

        realm.copyToRealmOrUpdate(newGalleryItem);

        nailDesign.setGalleryItem(realm.where(GalleryItem.class).equalTo(GalleryItem.ID, newGalleryItem.getId()).findFirst());

        realm.commitTransaction();
    }

    /**
     * Acts only on ACTION_UP while selection is enabled. The colours are tested in order black,
     * red, green, blue, the first close match wins, and a pixel matching none does nothing.
     */
    private boolean onHitboxTouched(View v, MotionEvent event) {

        if (fingerSelectionEnabled) {
            final int action = event.getAction();
            final int touchX = (int) event.getX();
            final int touchY = (int) event.getY();

            switch (action) {
                case MotionEvent.ACTION_UP:
                    // get color
                    int pixel = getHotspotColor(chooseFingerHitbox, touchX, touchY);

                    // compare with single-colour constants. (give a chance for the return to be a bit imprecise).
                    int tolerance = 25;
                    if (ColorTool.closeMatch(Color.BLACK, pixel, tolerance)) {
                        fingerChosenAction(Constants.FINGER_1, nailDesign.getFinger1());
                    } else if (ColorTool.closeMatch(Color.RED, pixel, tolerance)) {
                        fingerChosenAction(Constants.FINGER_2, nailDesign.getFinger2());
                    } else if (ColorTool.closeMatch(Color.GREEN, pixel, tolerance)) {
                        fingerChosenAction(Constants.FINGER_3, nailDesign.getFinger3());
                    } else if (ColorTool.closeMatch(Color.BLUE, pixel, tolerance)) {
                        fingerChosenAction(Constants.FINGER_4, nailDesign.getFinger4());
                    }

                    break;
            }
        }

        return true;
    }

    /**
     * A finger counts as previously set only if it exists and has a stamp. Otherwise -1 is sent
     * for both plate and stamp index, with the design id and finger index.
     */
    private void fingerChosenAction(int fingerIndex, Finger finger) {
        boolean isPreviousFingerSet = finger != null && finger.isStampSet();

        onNavigateToDesignerListener.navigateToDesigner(nailDesign.getId(), fingerIndex, isPreviousFingerSet ? finger.getPlateIndex() : -1, isPreviousFingerSet ? finger.getStampIndex() : -1);
    }

    /**
     * Renders the image to a mask bitmap, and get the colour of
     * the pixel at specified location.
     */
    private int getHotspotColor(ImageView chooseFingerHitbox, int x, int y) {
        chooseFingerHitbox.setDrawingCacheEnabled(true);
        // The touch coordinates are local to the view, so they index the drawing cache pixel for
        // pixel. A touch lifted outside the view gets transparent, which matches no finger.
        Bitmap hotspots = Bitmap.createBitmap(chooseFingerHitbox.getDrawingCache());
        chooseFingerHitbox.setDrawingCacheEnabled(false);
        return x >= 0 && y >= 0 && x < hotspots.getWidth() && y < hotspots.getHeight() ? hotspots.getPixel(x, y) : Color.TRANSPARENT;
    }

    @OnClick(R.id.new_design_button)
    protected void onNewButtonClicked() {
        onNavigateToNailDesignerListener.navigateToNailDesigner();
    }

    @OnClick(R.id.choose_finger_choose_button)
    protected void onChooseFingerClicked() {
        chooseFingerBottomLayout.setVisibility(View.GONE);
        fingerSelectionEnabled = true;
    }

    @OnClick(R.id.choose_finger_save_button)
    protected void onSaveButtonClicked() {
        chooseFingerBottomLayout.setVisibility(View.GONE);
        chooseFingerNameInput.setVisibility(View.VISIBLE);
        chooseFingerNameInput.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(chooseFingerNameInput, InputMethodManager.SHOW_IMPLICIT);

    }

    @Override
    public void shareImage() {
        if (checkIfAlreadySaved()) {
            File photoFile = new File(nailDesign.getGalleryItem().getSavedDesignPath());

            sendShareIntent(photoFile);
        } else {
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_WRITE_EXTERNAL_STORAGE_SHARE);
        }
    }

    /**
     * Sends a file Uri with type image/png through the system chooser.
     */
    private void sendShareIntent(File photoFile) {
        // Share the image.
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/png");

        Uri photoURI = Uri.fromFile(photoFile);
        shareIntent.putExtra(Intent.EXTRA_STREAM, photoURI);

        startActivity(Intent.createChooser(shareIntent, "Share image using"));
    }

    /**
     * Saved means a linked GalleryItem of saved-design type with a non-empty path; the file's
     * existence is not checked.
     */
    private boolean checkIfAlreadySaved() {
        return nailDesign.getGalleryItem() != null &&
                nailDesign.getGalleryItem().getItemType() == GalleryItem.Type.TYPE_SAVED_DESIGN &&
                nailDesign.getGalleryItem().getSavedDesignPath() != null &&
                !nailDesign.getGalleryItem().getSavedDesignPath().isEmpty();
    }
    /**
     * Returns 1 for the listed plate and stamp index pairs, 2 only for plate 0 stamp 17, and 0
     * otherwise. Example: plate 18 stamp 9 gives 1, plate 18 stamp 4 gives 0.
     */
    private int checkStampSize(Finger finger){
        int result=0;
        if(finger.getPlateIndex()==0)
        {
            if(finger.getStampIndex()==4||finger.getStampIndex()==8)
                result=1;
            else if(finger.getStampIndex()==17)
                result=2;
        }
        else if(finger.getPlateIndex()==18&&(finger.getStampIndex()==8 || finger.getStampIndex()==9)){
            result=1;
        }
        else if(finger.getPlateIndex()==20&&(finger.getStampIndex()==15)){
            result=1;
        }
        else if(finger.getPlateIndex()==22&&(finger.getStampIndex()==11)){
            result=1;
        }
        else if(finger.getPlateIndex()==24&&(finger.getStampIndex()==2 ||finger.getStampIndex()==8 || finger.getStampIndex()==20)){
            result=1;
        }
        return result;
    }

}
