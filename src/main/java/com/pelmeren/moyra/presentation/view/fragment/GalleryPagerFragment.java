/*
 * Shows gallery items in a ViewPager, either inspirations or saved designs depending on the mode
 * argument. The data set comes from GalleryItemRepository and feeds a GalleryPagerAdapter, whose
 * title callbacks update the text under the pager, and an empty set shows a default background
 * instead. In MY_WORK mode with at least one item, the fragment registers itself with MainActivity
 * as image sharer and remover while resumed. Sharing decodes the current item's file, draws the
 * logo onto it, writes a temporary PNG and opens a send chooser. Removing deletes the current item
 * and builds a new adapter.
 */
package com.pelmeren.moyra.presentation.view.fragment;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmeren.moyra.R;
import com.pelmeren.moyra.data.entity.GalleryItem;
import com.pelmeren.moyra.data.repository.GalleryItemRepository;
import com.pelmeren.moyra.misc.Constants;
import com.pelmeren.moyra.presentation.ImageSharerComponent;
import com.pelmeren.moyra.presentation.view.ImageRemoverComponent;
import com.pelmeren.moyra.presentation.view.activity.MainActivity;
import com.pelmeren.moyra.presentation.view.adapter.GalleryPagerAdapter;
import com.squareup.picasso.Picasso;

import io.realm.RealmResults;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class GalleryPagerFragment extends BaseFragment implements GalleryPagerAdapter.OnGalleryTitleChangedListener, ImageSharerComponent, ImageRemoverComponent {

    private static final String ARG_MODE = "ARG_MODE";

    @BindView(R.id.gallery_viewpager)
    ViewPager galleryViewPager;

    @BindView(R.id.gallery_default_background)
    ImageView galleryBackground;
    @BindView(R.id.gallery_title)
    TextView galleryTitle;

    @BindDrawable(R.drawable.moyra_logo)
    Drawable moyraLogo;

    /**
     * Mode values are passed through ARG_MODE, and onCreate falls back to -1 when the argument is
     * missing.
     */
    public class Mode {
        public static final int INSPIRATIONS = 0;
        public static final int MY_WORK = 1;
    }

    private RealmResults<GalleryItem> dataSet;
    private GalleryPagerAdapter adapter;
    private int mode;
    /**
     * Computed once in onCreateView, so it does not change after removeImage empties the gallery.
     */
    private boolean shareEnabled;

    public static GalleryPagerFragment newInstance(int mode) {
        GalleryPagerFragment fragment = new GalleryPagerFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_MODE, mode);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Any mode other than INSPIRATIONS, including the -1 default, gets the my-works title.
        mode = getArguments().getInt(ARG_MODE, -1);
        ((MainActivity) getActivity()).setToolbarTitleText(mode == Mode.INSPIRATIONS ? R.string.inspirations_fragment_title : R.string.my_works_fragment_title);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gallery, container, false);
        ButterKnife.bind(this, view);
        initDataSetAndAdapter();

        // Sharing and removing are offered only for saved work that has at least one item.
        shareEnabled = (mode == Mode.MY_WORK && dataSet.size() > 0);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        if (getContext() instanceof MainActivity) {
            // onPause applies the same check, so each registration here is matched by a clearing
            // there.
            if (shareEnabled) {
                ((MainActivity) getContext()).setImageSharer(this);
                ((MainActivity) getContext()).setImageRemover(this);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (getContext() instanceof MainActivity) {
            if (shareEnabled) {
                ((MainActivity) getContext()).setImageSharer(null);
                ((MainActivity) getContext()).setImageRemover(null);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ((GalleryPagerAdapter) galleryViewPager.getAdapter()).removeTitleChangedListener();
    }

    private void showDefaultView() {
        galleryBackground.setVisibility(View.VISIBLE);
        Picasso.with(getContext()).load(R.drawable.nail_size_background).into(galleryBackground);
        galleryTitle.setText(getString(R.string.no_my_works_yet));
    }

    /**
     * Any mode other than INSPIRATIONS loads the saved designs.
     */
    private void initDataSetAndAdapter() {
        dataSet = mode == Mode.INSPIRATIONS ? GalleryItemRepository.getInstance().getInspirations() : GalleryItemRepository.getInstance().getSavedDesigns();
        if (dataSet.size() == 0) {
            showDefaultView();
        }

        adapter = new GalleryPagerAdapter(mode, dataSet);
        adapter.setTitleChangedListener(this);
        galleryViewPager.setAdapter(adapter);
        galleryViewPager.addOnPageChangeListener(adapter.pageChangeListener);

        // ViewPager does not call onPageSelected for the first page it shows, so it is called by
        // hand here to set the title for the current item.
        adapter.pageChangeListener.onPageSelected(galleryViewPager.getCurrentItem());
    }

    @Override
    public void galleryTitleChanged(String title) {
        galleryTitle.setText(title);
    }

    @Override
    public void shareImage() {
        GalleryItem item = ((GalleryPagerAdapter) galleryViewPager.getAdapter())
                .getItem(galleryViewPager.getCurrentItem());

        if (item != null) {
            Bitmap image = BitmapFactory.decodeFile(item.getSavedDesignPath());
            // A missing or unreadable file decodes to null, and nothing is shared.
            if (image == null) return;
            // BitmapFactory returns an immutable bitmap, and a Canvas needs a mutable one, hence
            // the ARGB_8888 copy.
            image = image.copy(Bitmap.Config.ARGB_8888, true);

            Canvas canvas = new Canvas(image);

            attachLogo(canvas);

            File tempImageFile = saveBitmapToStorage(image);

            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("image/png");
            // Uri.fromFile gives a file URI that points at the temporary PNG.
            share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(tempImageFile));
            startActivity(Intent.createChooser(share, "Share image using"));
        }
    }

    @Override
    public void removeImage() {
        int index = galleryViewPager.getCurrentItem();

        // The pager is detached, with the old adapter's page listener, before the item at the
        // current index is removed. A fresh adapter is then built from the reloaded data set.
        galleryViewPager.removeOnPageChangeListener(adapter.pageChangeListener);
        galleryViewPager.setAdapter(null);
        // The returned set is replaced straight away, because initDataSetAndAdapter queries the
        // repository again for the current mode.
        dataSet = GalleryItemRepository.getInstance().removeSavedDesign(index);

        initDataSetAndAdapter();
    }

    private void attachLogo(Canvas resultCanvas) {
        Bitmap logoBitmap = ((BitmapDrawable) moyraLogo).getBitmap();
        Matrix logoMatrix = new Matrix();
        // Scales the logo so that its width becomes the ratio times the canvas width; for example,
        // a 1000 px canvas with a 200 px logo gives a scale of 1000 × ratio / 200.
        float scaleFactor = (resultCanvas.getWidth() * Constants.MOYRA_LOGO_TO_FINGER_IMAGE_RATIO / logoBitmap.getWidth());
        logoMatrix.postScale(scaleFactor, scaleFactor);
        // The translation is added after the scale, so the logo's top-left corner lands at fixed
        // fractions of the canvas size in unscaled canvas pixels.
        logoMatrix.postTranslate(resultCanvas.getWidth() * Constants.MOYRA_LOGO_POSITION_XRATIO,
                resultCanvas.getHeight() * Constants.MOYRA_LOGO_POSITION_YRATIO);
        resultCanvas.drawBitmap(logoBitmap, logoMatrix, null);
    }

    private File saveBitmapToStorage(Bitmap image) {
        // The name is only precise to the second, so two shares within the same second write to
        // the same file.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", new Locale("HU-hu")).format(new Date());
        String imageFileName = "MOYRA_temp_" + timeStamp + ".png";

        String savedImagePath = getDirectoryPath();

        File folder = new File(savedImagePath);

        if (!folder.exists()) {
            // mkdirs also creates a missing parent folder.
            boolean createResult = folder.mkdirs();

            if (!createResult) {
                // A folder that cannot be created stops sharing with an unchecked exception.
                throw new RuntimeException("Cannot create folder");
            }
        }

        File outputFile = new File(savedImagePath, imageFileName);

        FileOutputStream outputStream = null;

        try {
            outputStream = new FileOutputStream(outputFile);
            // PNG is lossless, so the quality value of 100 has no effect. The finally block closes
            // the stream, and an error on close is only logged.
            image.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
        } catch (FileNotFoundException e) {
            throw new RuntimeException("Cannot write image", e);
        } finally {
            try {
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return outputFile;
    }

    @NonNull
    private String getDirectoryPath() {
        String savedImagePath;

        String state = Environment.getExternalStorageState();

        if (!Environment.MEDIA_MOUNTED.equals(state)) {
            ContextWrapper cw = new ContextWrapper(getContext());
            File directory = new File(cw.getDir("Moyra", Context.MODE_PRIVATE), "temp");
            savedImagePath = directory.getPath();
        } else {
            savedImagePath = Environment.getExternalStorageDirectory().toString() + "/Moyra/temp";
        }
        return savedImagePath;
    }
}
