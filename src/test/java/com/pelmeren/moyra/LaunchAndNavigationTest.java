/*
 * Checks the app's first screen, the one-time seeding of ten inspirations, and the navigation
 * drawer's menu and back stack, each test on a fresh AppDriver. Drawer choices go through
 * openFromDrawer. After each one the tests read the fragment shown, the toolbar title, the drawer
 * state and the menu check marks. The back-stack test reads the entry names of the support
 * FragmentManager, which are fragment class names.
 */
package com.pelmeren.moyra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.NavigationView;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.GravityCompat;
import android.view.Menu;

import com.pelmeren.moyra.data.entity.GalleryItem;
import com.pelmeren.moyra.data.repository.GalleryItemRepository;
import com.pelmeren.moyra.presentation.view.fragment.GalleryPagerFragment;
import com.pelmeren.moyra.presentation.view.fragment.NailSizeFragment;
import com.pelmeren.moyra.presentation.view.fragment.StampingPlatesPagerFragment;
import com.pelmeren.moyra.presentation.view.fragment.WebViewFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchAndNavigationTest {

    /** The nail-size screen under the toolbar title; the ten inspirations seeded once. */
    @Test
    public void launchShowsNailSizeAndSeedsInspirationsOnce() {
        AppDriver app = new AppDriver();
        assertEquals("Nail size", app.title());
        assertTrue(app.screen() instanceof NailSizeFragment);
        assertFalse(app.drawer().isDrawerOpen(GravityCompat.START));

        List<GalleryItem> inspirations = GalleryItemRepository.getInstance().getInspirations();
        assertEquals(10, inspirations.size());
        assertEquals("Inspiration 1", inspirations.get(0).getName());
        // The inspirations are seeded in order: the first is named Inspiration 1 and the tenth
        // points at inspiration_10.
        assertEquals(R.drawable.inspiration_10, inspirations.get(9).getInspirationResId());
        List<Long> ids = new ArrayList<>();
        for (GalleryItem item : inspirations) {
            ids.add(item.getId());
        }

        // Recreating the activity runs its start-up again; identical id lists before and after
        // show the ten items were neither added a second time nor replaced.
        app.controller.recreate();
        List<Long> idsAfter = new ArrayList<>();
        for (GalleryItem item : GalleryItemRepository.getInstance().getInspirations()) {
            idsAfter.add(item.getId());
        }
        assertEquals(ids, idsAfter);
    }

    /** Each drawer item opens its screen, only the last stays checked, the drawer closes. */
    @Test
    public void drawerItemsOpenTheirScreens() {
        AppDriver app = new AppDriver();
        Menu menu = ((NavigationView) app.activity.findViewById(R.id.nvView)).getMenu();
        // The three arrays run in parallel: item i should open screens[i] under titles[i]. Nail
        // designer comes last, so the loop ends back on the start screen.
        int[] items = {R.id.nav_stamping_plates, R.id.nav_inspirations, R.id.nav_my_works, R.id.nav_where_to_buy, R.id.nav_nail_designer};
        Class<?>[] screens = {StampingPlatesPagerFragment.class, GalleryPagerFragment.class, GalleryPagerFragment.class, WebViewFragment.class, NailSizeFragment.class};
        String[] titles = {"Stamping plates", "Inspirations", "My works", "Where to buy", "Nail size"};
        for (int i = 0; i < items.length; i++) {
            app.openFromDrawer(items[i]);
            assertEquals(screens[i], app.screen().getClass());
            assertEquals(titles[i], app.title());
            // isDrawerVisible is false only when no part of the drawer shows, so the drawer must
            // be fully closed and not still sliding.
            assertFalse(app.drawer().isDrawerVisible(GravityCompat.START));
            for (int item : items) {
                // Exactly one menu item, the one just used, may be checked.
                assertEquals(item == items[i], menu.findItem(item).isChecked());
            }
        }
    }

    /** Going to a screen class already on the back stack pops back to before it first. */
    @Test
    public void backStackHoldsEachScreenClassOnce() {
        AppDriver app = new AppDriver();
        app.openFromDrawer(R.id.nav_inspirations);
        app.openFromDrawer(R.id.nav_stamping_plates);
        // My works reuses GalleryPagerFragment, which inspirations already put on the stack, so
        // the stack is cut back before that entry and stamping plates drops out; the two names
        // left are nail size and the gallery pager.
        app.openFromDrawer(R.id.nav_my_works);

        FragmentManager fragments = app.activity.getSupportFragmentManager();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < fragments.getBackStackEntryCount(); i++) {
            names.add(fragments.getBackStackEntryAt(i).getName());
        }
        assertEquals(2, names.size());
        assertEquals(NailSizeFragment.class.getName(), names.get(0));
        assertEquals(GalleryPagerFragment.class.getName(), names.get(1));
        assertEquals("My works", app.title());
    }
}
