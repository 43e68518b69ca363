/*
 * Drives a Robolectric-built MainActivity for tests. Each action (click, tap, drawer pick) idles
 * the main looper afterwards, so work it posted runs before the test looks. Other helpers wait for
 * images loaded off the main thread, read middle pixels, and read or store NailDesign rows through
 * NailDesignRepository and MainActivity.realm.
 */
package com.pelmeren.moyra;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmeren.moyra.data.entity.Finger;
import com.pelmeren.moyra.data.entity.NailDesign;
import com.pelmeren.moyra.data.repository.NailDesignRepository;
import com.pelmeren.moyra.misc.Constants;
import com.pelmeren.moyra.presentation.view.activity.MainActivity;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Drives MainActivity as a user would, for the tests. */
class AppDriver {

    /**
     * setup() takes the activity from creation to a resumed, visible state before the first test
     * step.
     */
    final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    final MainActivity activity = controller.get();

    AppDriver() {
        // Runs whatever start-up work was posted to the main looper.
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets animations that advance only while drawn (drawer, pager) run to their end. */
    void settle(View view) {
        // 100 steps of 16 ms move the looper clock 1.6 s; calling computeScroll after each step
        // stands in for the draw pass that would advance the scroll.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            view.computeScroll();
        }
        idle();
    }

    void click(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    void tap(View view, float x, float y) {
        // A DOWN then an UP at the same point make one tap, and each event is recycled once
        // dispatched.
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
        idle();
    }

    Fragment screen() {
        // The current screen is whichever fragment sits in the R.id.content container.
        return activity.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    String title() {
        return ((TextView) activity.findViewById(R.id.titleText)).getText().toString();
    }

    DrawerLayout drawer() {
        return (DrawerLayout) activity.findViewById(R.id.drawer_layout);
    }

    /** Opens the drawer with the toolbar's home button and picks an item. */
    void openFromDrawer(int itemId) {
        Toolbar toolbar = (Toolbar) activity.findViewById(R.id.toolbar);
        // Clicks every ImageButton child of the toolbar, which is how the home button is reached.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        settle(drawer());
        // Fails here, with a clear cause, rather than later at the menu pick.
        if (!drawer().isDrawerOpen(GravityCompat.START)) {
            throw new AssertionError("The home button did not open the drawer.");
        }
        ((NavigationView) activity.findViewById(R.id.nvView)).getMenu().performIdentifierAction(itemId, 0);
        // Lets any drawer movement the pick started run to its end.
        settle(drawer());
    }

    /** Waits for Picasso, which decodes on its own threads, to fill the view. */
    static void waitForImage(ImageView view) throws InterruptedException {
        // Stops once a drawable appears or after 200 rounds. Each round sleeps 10 ms so Picasso's
        // threads can work, then advances the looper 50 ms so their results posted to the main
        // thread are delivered, so at most about 2 s of real time and 10 s of looper time pass.
        for (int i = 0; i < 200 && view.getDrawable() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // a view that already shows a picture gets the new one after Picasso's batching delay
        for (int i = 0; i < 10; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    ViewPager pager(int id) {
        return (ViewPager) activity.findViewById(id);
    }

    /** Taps nail 0 to 3 on the choose-finger hit box, where PatternedNailsTransformation puts it. */
    void tapNail(int finger) throws InterruptedException {
        float[][] nails = {{Constants.FINGER_1_XRATIO, Constants.FINGER_1_YRATIO}, {Constants.FINGER_2_XRATIO, Constants.FINGER_2_YRATIO},
                {Constants.FINGER_3_XRATIO, Constants.FINGER_3_YRATIO}, {Constants.FINGER_4_XRATIO, Constants.FINGER_4_YRATIO}};
        ImageView hitbox = (ImageView) activity.findViewById(R.id.choose_finger_hitbox);
        waitForImage(hitbox);
        // The ratios are fractions of the hit box size: a ratio pair of 0.5 and 0.25 on a 400 by
        // 200 view taps at (200, 50).
        tap(hitbox, nails[finger][0] * hitbox.getWidth(), nails[finger][1] * hitbox.getHeight());
    }

    /** Picks a nail size and the preset shade; the choose-finger screen is then shown. */
    NailDesign startDesign(int sizeCheckbox) {
        click(sizeCheckbox);
        click(R.id.skin_colour_ok_button);
        return newestDesign();
    }

    static NailDesign newestDesign() {
        // The newest design is taken to be the one with the largest id.
        return design(MainActivity.realm.where(NailDesign.class).max(NailDesign.ID).longValue());
    }

    static Finger finger(NailDesign design, int finger) {
        Finger[] fingers = {design.getFinger1(), design.getFinger2(), design.getFinger3(), design.getFinger4()};
        // Finger 0 to 3 maps to getFinger1 to getFinger4; any other number throws
        // ArrayIndexOutOfBoundsException.
        return fingers[finger];
    }

    /** The colour at the middle of the picture an ImageView shows. */
    static int middlePixel(ImageView view) {
        // The view must show a BitmapDrawable, or the cast fails.
        android.graphics.Bitmap bitmap = ((android.graphics.drawable.BitmapDrawable) view.getDrawable()).getBitmap();
        // Uses integer halves, so a 101 by 50 bitmap is sampled at (50, 25).
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    int middlePixel(int drawable) {
        android.graphics.Bitmap bitmap = android.graphics.BitmapFactory.decodeResource(activity.getResources(), drawable);
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    static NailDesign design(long id) {
        return NailDesignRepository.getInstance().getNailDesignCommand(id);
    }

    /** A design whose four nails all have stamps, stored as the repository stores designs. */
    static NailDesign stampedDesign() {
        NailDesign design = new NailDesign();
        design.setNailSize(1);
        design.setSkinColor(8);
        design.setFinger1(stampedFinger(3));
        design.setFinger2(stampedFinger(4));
        design.setFinger3(stampedFinger(5));
        design.setFinger4(stampedFinger(6));
        NailDesignRepository.getInstance().addOrUpdateNailDesignCommand(design);
        // Read back by id, so callers get the repository's stored design rather than the unmanaged
        // one built here.
        return design(design.getId());
    }

    private static Finger stampedFinger(int pattern) {
        Finger finger = new Finger();
        finger.setStampSet(true);
        finger.setPlateIndex(0);
        finger.setStampIndex(pattern);
        // Only the stamp index differs between the four fingers; the plate, colours and colour ids
        // are the same.
        finger.setBaseColorId(5);
        finger.setBaseColor(0xFF3366CC);
        finger.setStampColorId(1);
        finger.setStampColor(0xFF000000);
        return finger;
    }
}
