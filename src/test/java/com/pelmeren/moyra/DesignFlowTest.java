/*
 * Drives the nail designer through its screens under Robolectric with native graphics, so drawn
 * images can be compared pixel by pixel with drawable resources. Each test builds a fresh
 * AppDriver, taps views by id, and then checks both the screen shown and the NailDesign or Finger
 * objects that the screens write to. The private helpers find the page a plates ViewPager is
 * showing, and the pattern or header inside that page; pattern positions are offset by one in the
 * page's list. Image checks wait on the ImageView first, then compare its middle pixel with the
 * middle pixel of the expected drawable.
 */
package com.pelmeren.moyra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.pelmeren.moyra.data.entity.Finger;
import com.pelmeren.moyra.data.entity.NailDesign;
import com.pelmeren.moyra.presentation.view.fragment.ChooseFingerFragment;
import com.pelmeren.moyra.presentation.view.fragment.DesignerFragment;
import com.pelmeren.moyra.presentation.view.fragment.NailSizeFragment;
import com.pelmeren.moyra.presentation.view.fragment.SkinColourFragment;
import com.pelmeren.moyra.presentation.view.fragment.StampingPlatesPagerFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DesignFlowTest {

    /** A nail-size box stores a design of that size and opens the skin colour screen. */
    @Test
    public void nailSizeTapStoresDesignAndOpensSkinColour() {
        AppDriver app = new AppDriver();
        // The row, not the checkbox, carries the selection background, so the row is looked up for
        // the colour check after the tap.
        View row = app.activity.findViewById(R.id.long_nail_layout);
        app.click(R.id.long_nail_checkbox);

        // The long-nail box stores size 2 on the newest design.
        assertEquals(2, AppDriver.newestDesign().getNailSize());
        // The cast expects the row background to be a ColorDrawable; any other kind of background
        // fails the test here.
        assertEquals(ContextCompat.getColor(app.activity, R.color.nail_size_selection), ((ColorDrawable) row.getBackground()).getColor());
        assertTrue(app.screen() instanceof SkinColourFragment);
        assertEquals("Skin colour", app.title());
    }

    /** 17 shades with the middle one preset; each step shows and stores its shade. */
    @Test
    public void skinColourStepsAreShownAndStored() throws InterruptedException {
        AppDriver app = new AppDriver();
        app.click(R.id.short_nail_checkbox);
        NailDesign design = AppDriver.newestDesign();
        SeekBar shades = (SeekBar) app.activity.findViewById(R.id.skin_colour_seekbar);
        // The bar runs from 0 to 16, which gives 17 shades, and a new design starts at 8, the
        // middle one.
        assertEquals(16, shades.getMax());
        assertEquals(8, design.getSkinColor());

        shades.setProgress(3);
        ImageView fingers = (ImageView) app.activity.findViewById(R.id.skin_colour_fingers);
        AppDriver.waitForImage(fingers);
        assertEquals(3, design.getSkinColor());
        // Progress 3 is the fourth shade, so the fingers must match skin_shade_04: the stored
        // value counts from 0 and the drawables count from 01.
        assertEquals(app.middlePixel(R.drawable.skin_colours_skin_shade_04), AppDriver.middlePixel(fingers));

        app.click(R.id.skin_colour_ok_button);
        assertTrue(app.screen() instanceof ChooseFingerFragment);
    }

    /** After "choose", each hit-box colour opens the designer for its finger. */
    @Test
    public void chooseFingerTapsOpenTheDesignerForThatFinger() throws InterruptedException {
        AppDriver app = new AppDriver();
        // startDesign taps a nail size and returns the design; with the shade left at 8, the hand
        // is drawn with skin_shade_09.
        NailDesign design = app.startDesign(R.id.normal_nail_checkbox);
        ImageView hand = (ImageView) app.activity.findViewById(R.id.choose_finger_fingers);
        AppDriver.waitForImage(hand);
        assertEquals(app.middlePixel(R.drawable.skin_colours_skin_shade_09), AppDriver.middlePixel(hand));

        // Until choose is pressed, the hand takes no nail taps.
        app.tapNail(0);
        assertTrue("no tap before choose", app.screen() instanceof ChooseFingerFragment);

        // Each of the four fingers goes through choose, a nail tap, the designer and an OK with no
        // stamp.
        for (int finger = 0; finger < 4; finger++) {
            app.click(R.id.choose_finger_choose_button);
            assertEquals(View.GONE, app.activity.findViewById(R.id.choose_finger_bottom_layout).getVisibility());
            if (finger == 0) {
                ImageView hitbox = (ImageView) app.activity.findViewById(R.id.choose_finger_hitbox);
                AppDriver.waitForImage(hitbox);
                // On the first pass only, one tap lands at 5 percent of the hitbox's width and
                // height (its top-left corner) and one lands outside the view, below and to the
                // left; neither may change the screen.
                app.tap(hitbox, 0.05f * hitbox.getWidth(), 0.05f * hitbox.getHeight());
                app.tap(hitbox, -10f, hitbox.getHeight() + 10f);
                assertTrue("a tap off the nails or outside the hand does nothing", app.screen() instanceof ChooseFingerFragment);
            }
            app.tapNail(finger);
            assertTrue(app.screen() instanceof DesignerFragment);
            assertNotNull(AppDriver.finger(design, finger));

            app.click(R.id.designer_ok_button);
            assertTrue(app.screen() instanceof ChooseFingerFragment);
            // An OK with no stamp removes the finger, so the design no longer holds one at this
            // index.
            assertNull("a finger left without a stamp is deleted", AppDriver.finger(design, finger));
        }

        app.click(R.id.new_design_button);
        assertTrue(app.screen() instanceof NailSizeFragment);
    }

    /** One page per plate; the header arrows move one page and wrap round at both ends. */
    @Test
    public void platePagerArrowsWrapRound() throws InterruptedException {
        AppDriver app = new AppDriver();
        app.openFromDrawer(R.id.nav_stamping_plates);
        ViewPager pager = app.pager(R.id.stamping_plates_viewpager);
        // 25 plates plus two extra positions make 27 pages, and the first plate opens at position
        // 1.
        assertEquals(25 + 2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());

        // When the pager is opened from the drawer, a pattern tap leaves the pager in place,
        // unlike the tap made at the designer's request further down.
        pattern(pager, 0).performClick();
        AppDriver.idle();
        assertTrue("patterns only show", app.screen() instanceof StampingPlatesPagerFragment);

        pager.findViewById(R.id.plate_header_arrow_backward).performClick();
        app.settle(pager);
        // Going back from position 1 wraps to 25, the last plate, and the header then shows
        // plate_header_25.
        assertEquals(25, pager.getCurrentItem());
        assertEquals(app.middlePixel(R.drawable.plate_header_25), header(pager));

        pager.findViewById(R.id.plate_header_arrow_forward).performClick();
        app.settle(pager);
        // Going forward from the last plate returns to position 1 and header 01, which closes the
        // wrap; the next forward is an ordinary step to 2.
        assertEquals(26 - 25, pager.getCurrentItem());
        assertEquals(app.middlePixel(R.drawable.plate_header_01), header(pager));

        pager.findViewById(R.id.plate_header_arrow_forward).performClick();
        app.settle(pager);
        assertEquals(2, pager.getCurrentItem());
        assertEquals(app.middlePixel(R.drawable.plate_header_02), header(pager));
    }

    /** Pick a stamp, drag and turn it, colour it; re-opening the finger restores it all. */
    @Test
    public void designerStoresAndRestoresTheStamp() throws InterruptedException {
        AppDriver app = new AppDriver();
        NailDesign design = app.startDesign(R.id.normal_nail_checkbox);
        app.click(R.id.choose_finger_choose_button);
        app.tapNail(1);
        Finger finger = design.getFinger2();
        // Opening the nail at index 1 fills getFinger2; a fresh finger holds base colour id 21
        // with the no_color value.
        assertEquals(21, finger.getBaseColorId());
        assertEquals(ContextCompat.getColor(app.activity, R.color.no_color), finger.getBaseColor());

        app.click(R.id.designer_selector_stamping_design_icon);
        assertTrue(app.screen() instanceof StampingPlatesPagerFragment);
        ViewPager pager = app.pager(R.id.stamping_plates_viewpager);
        // Picking pattern 3 on the first plate returns to the designer and stores plate 0, stamp 3
        // and an unmoved offset.
        pattern(pager, 3).performClick();
        AppDriver.idle();
        assertTrue(app.screen() instanceof DesignerFragment);
        assertTrue(finger.isStampSet());
        assertEquals(0, finger.getPlateIndex());
        assertEquals(3, finger.getStampIndex());
        assertEquals(0f, finger.getStampOffsetX(), 0f);

        View designer = app.activity.findViewById(R.id.designer_view);
        // The touch point is 20 px right of the view's centre and 10 px above it; down, move and
        // up all land on that one point.
        float x = designer.getWidth() / 2 + 20;
        float y = designer.getHeight() / 2 - 10;
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            designer.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
        }
        // The stored offsets are the pixel distances divided by 200: 20/200 = 0.1 and 10/200 =
        // 0.05.
        assertEquals(20f / 200, finger.getStampOffsetX(), 0.001f);
        assertEquals(10f / 200, finger.getStampOffsetY(), 0.001f);

        SeekBar turn = (SeekBar) app.activity.findViewById(R.id.designer_rotate_seekbar);
        // Progress 272 snaps to 270, and for that the finger stores a rotation of 90.
        turn.setProgress(272);
        assertEquals("snaps to 90", 270, turn.getProgress());
        assertEquals(90, finger.getStampRotation());

        // Scrolling the base carousel 18 items on from id 21 gives id 39 (21 + 18) and
        // base_color_39; moving the stamp carousel 2 items gives id 8.
        chooseColour(app, R.id.designer_selector_base_colour_icon, R.id.designer_selector_base_color_chooser, 18);
        assertEquals(39, finger.getBaseColorId());
        assertEquals(ContextCompat.getColor(app.activity, R.color.base_color_39), finger.getBaseColor());
        chooseColour(app, R.id.designer_selector_stamping_colour_icon, R.id.designer_selector_stamp_color_chooser, 2);
        assertEquals(8, finger.getStampColorId());
        assertEquals(ContextCompat.getColor(app.activity, R.color.stamping_color_08), finger.getStampColor());

        // OK stores the finger; choose and the same nail then reopen the designer on it, with the
        // rotation bar back at 270.
        app.click(R.id.designer_ok_button);
        app.click(R.id.choose_finger_choose_button);
        app.tapNail(1);
        assertEquals(270, ((SeekBar) app.activity.findViewById(R.id.designer_rotate_seekbar)).getProgress());
        // Opening each carousel again and moving it 0 items must leave the stored colours as they
        // were.
        chooseColour(app, R.id.designer_selector_base_colour_icon, R.id.designer_selector_base_color_chooser, 0);
        chooseColour(app, R.id.designer_selector_stamping_colour_icon, R.id.designer_selector_stamp_color_chooser, 0);
        app.click(R.id.designer_ok_button);

        // The finger is read from the design again after the second OK.
        finger = design.getFinger2();
        assertEquals(39, finger.getBaseColorId());
        assertEquals(ContextCompat.getColor(app.activity, R.color.base_color_39), finger.getBaseColor());
        assertEquals(8, finger.getStampColorId());
        assertEquals(90, finger.getStampRotation());
        assertEquals(20f / 200, finger.getStampOffsetX(), 0.001f);
        assertEquals(3, finger.getStampIndex());
    }

    /** Where to buy shows the configured address in a web view. */
    @Test
    public void whereToBuyShowsTheConfiguredPage() {
        AppDriver app = new AppDriver();
        app.openFromDrawer(R.id.nav_where_to_buy);
        // The screen's root view is the WebView itself, and its shadow reports the URL it was last
        // given.
        WebView page = (WebView) app.screen().getView();
        assertEquals(app.activity.getString(R.string.where_to_buy_url), shadowOf(page).getLastLoadedUrl());
        assertEquals("Where to buy", app.title());
    }

    /** Opens a colour carousel with its icon and moves it on by whole items. */
    private void chooseColour(AppDriver app, int icon, int carousel, int items) {
        app.click(icon);
        RecyclerView colours = (RecyclerView) app.activity.findViewById(carousel);
        assertEquals(View.VISIBLE, colours.getVisibility());
        // The scroll distance is a whole number of child widths, taken from the first child, so
        // items counts carousel items; this relies on equal item widths and on at least one child
        // being laid out.
        colours.scrollBy(items * colours.getChildAt(0).getWidth(), 0);
        AppDriver.idle();
    }

    /** The page the plates pager shows. */
    private static ViewGroup page(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            // A page counts as shown when its left edge equals the pager's scroll offset; if none
            // matches, for example partway through a scroll, the helper fails.
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                return (ViewGroup) pager.getChildAt(i);
            }
        }
        throw new AssertionError("no page shown");
    }

    private static View pattern(ViewPager pager, int index) {
        RecyclerView patterns = (RecyclerView) page(pager);
        // The page list's first position is not a pattern, so pattern index maps to adapter
        // position index + 1.
        return patterns.findViewHolderForAdapterPosition(index + 1).itemView;
    }

    private static int header(ViewPager pager) throws InterruptedException {
        ImageView header = (ImageView) page(pager).findViewById(R.id.plate_header_image);
        AppDriver.waitForImage(header);
        return AppDriver.middlePixel(header);
    }
}
