/*
 * Hosts the main screen: a toolbar, a navigation drawer and one content container whose fragment
 * is replaced as the user navigates. On creation it opens the default Realm into a static field,
 * seeds the gallery only while a shared-preferences flag is unset, then shows NailSizeFragment.
 * Drawer picks and the BaseFragment navigation callbacks both end in a replace on R.id.content,
 * and each replace pushes a back-stack entry named by the fragment's class. Fragments register
 * themselves as image sharer or remover, and that decides whether the share and remove toolbar
 * actions are visible and what they call.
 */
package com.pelmeren.moyra.presentation.view.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.internal.NavigationMenuView;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.pelmeren.moyra.R;
import com.pelmeren.moyra.data.repository.GalleryItemRepository;
import com.pelmeren.moyra.presentation.ImageSharerComponent;
import com.pelmeren.moyra.presentation.view.ImageRemoverComponent;
import com.pelmeren.moyra.presentation.view.fragment.BaseFragment;
import com.pelmeren.moyra.presentation.view.fragment.ChooseFingerFragment;
import com.pelmeren.moyra.presentation.view.fragment.DesignerFragment;
import com.pelmeren.moyra.presentation.view.fragment.GalleryPagerFragment;
import com.pelmeren.moyra.presentation.view.fragment.NailSizeFragment;
import com.pelmeren.moyra.presentation.view.fragment.SkinColourFragment;
import com.pelmeren.moyra.presentation.view.fragment.StampingPlatesPagerFragment;
import com.pelmeren.moyra.presentation.view.fragment.WebViewFragment;

import io.realm.Realm;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * The MainActivity class represents the main activity part from MVC.
 * It's the main activity, it has the navigation drawer and the toolbar.
 */

public class MainActivity extends AppCompatActivity
        implements BaseFragment.OnNavigateToSkinColourListener,
        BaseFragment.OnNavigateToChooseFingerListener,
        BaseFragment.OnNavigateToDesignerListener,
        BaseFragment.OnNavigateToChooseStampListener,
        BaseFragment.OnNavigateToGalleryListener,
        BaseFragment.OnNavigateToNailDesignerListener {
    /**
     * Static, so the instance opened in onCreate is visible through MainActivity.realm as well as
     * getRealm; each onCreate reassigns it.
     */
    public static Realm realm;
    private DrawerLayout mDrawer;
    private Toolbar toolbar;
    private ActionBarDrawerToggle drawerToggle;
    private TextView titleText;
    private NavigationView nvDrawer;
    /**
     * Set by the current fragment through setImageSharer; while null, onCreateOptionsMenu hides
     * the share action.
     */
    private ImageSharerComponent imageSharer;
    /**
     * Set through setImageRemover; while null, the remove action is hidden.
     */
    private ImageRemoverComponent imageRemover;
    /**
     * The drawer item last checked by selectDrawerItem, kept so it can be unchecked when another
     * item is picked.
     */
    private MenuItem activeMenuItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Initialize Realm
        realm = Realm.getDefaultInstance();
        // Runs right after the Realm is opened and before the layout is set.
        initializeDatabase();
        setContentView(R.layout.activity_main);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Find our drawer view
        mDrawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // The toggle is built from both mDrawer and toolbar, so this has to come after both are
        // looked up.
        drawerToggle = setupDrawerToggle();

        // Tie DrawerLayout events to the ActionBarToggle
        mDrawer.addDrawerListener(drawerToggle);

        nvDrawer = (NavigationView) findViewById(R.id.nvView);

        // Setup drawer view
        setupDrawerContent(nvDrawer);

        titleText = (TextView) findViewById(R.id.titleText);

        disableNavigationViewScrollbars();
        mDrawer.setScrimColor(Color.TRANSPARENT);
        // Clears the activity title; page titles are shown through titleText via
        // setToolbarTitleText.
        setTitle(null);
        // The start page goes onto the back stack like every other page.
        changeFragment(NailSizeFragment.class);
    }

    /**
     * Seeds the gallery only while the is_gallery_initialized flag is false: inspirations are
     * cleared before the repository initializes, then the flag is set to true. The flag is saved
     * with apply, which writes to disk asynchronously.
     */
    private void initializeDatabase() {
        SharedPreferences prefs = getSharedPreferences(
                getString(R.string.preference_file_key), Context.MODE_PRIVATE);
        if (!prefs.getBoolean(getString(R.string.is_gallery_initialized), false)) {
            GalleryItemRepository.getInstance().clearInspirations();
            GalleryItemRepository.getInstance().initialize(MainActivity.this);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean(getString(R.string.is_gallery_initialized), true);
            editor.apply();
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with Calligraphy so its font handling applies to the views this
        // activity inflates.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    private ActionBarDrawerToggle setupDrawerToggle() {
        // NOTE: Make sure you pass in a valid toolbar reference.  ActionBarDrawToggle() does not require it
        // and will not render the hamburger icon without it.
        return new ActionBarDrawerToggle(this, mDrawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Runs again after each invalidateOptionsMenu from setImageSharer or setImageRemover, so
        // visibility follows the current registrations.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        MenuItem shareItem = menu.findItem(R.id.action_share);
        MenuItem removeItem = menu.findItem(R.id.action_remove);
        if (imageSharer == null) {
            shareItem.setVisible(false);
        } else {
            shareItem.setVisible(true);
        }

        if (imageRemover == null) {
            removeItem.setVisible(false);
        } else {
            removeItem.setVisible(true);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar home action opens the drawer;
        // other items fall back to the ActionBarDrawerToggle.
        switch (item.getItemId()) {
            // Home opens the drawer directly rather than going through the toggle.
            case android.R.id.home:
                mDrawer.openDrawer(GravityCompat.START);
                return true;
            // Share and remove count as handled even when no component is registered; the null
            // checks only skip the call.
            case R.id.action_share:
                if (imageSharer != null) {
                    imageSharer.shareImage();
                }
                return true;
            case R.id.action_remove:
                if (imageRemover != null) {
                    imageRemover.removeImage();
                }
                return true;
        }
        // Ids not matched above go to the toggle first, then to the default handling.
        if (drawerToggle.onOptionsItemSelected(item)) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Sync the toggle state after onRestoreInstanceState has occurred.
        drawerToggle.syncState();
    }

    private void setupDrawerContent(NavigationView navigationView) {
        // Every drawer click is passed to selectDrawerItem and reported as handled.
        navigationView.setNavigationItemSelectedListener(
                new NavigationView.OnNavigationItemSelectedListener() {
                    @Override
                    public boolean onNavigationItemSelected(MenuItem menuItem) {
                        selectDrawerItem(menuItem);
                        return true;
                    }
                });
    }

    /**
     * Maps a drawer item to a page; unknown ids fall back to NailSizeFragment. Stamping plates are
     * opened with -1L as design id and -1 as finger. After navigating, the checked mark moves from
     * the previous item to this one and the drawer closes.
     */
    public void selectDrawerItem(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.nav_nail_designer:
                changeFragment(NailSizeFragment.class);
                break;
            case R.id.nav_stamping_plates:
                navigateToChooseStamp(-1L, -1);
                break;
            case R.id.nav_inspirations:
                navigateToGallery(GalleryPagerFragment.Mode.INSPIRATIONS);
                break;
            case R.id.nav_my_works:
                navigateToGallery(GalleryPagerFragment.Mode.MY_WORK);
                break;
            case R.id.nav_where_to_buy:
                changeFragment(WebViewFragment.class);
                break;
            default:
                changeFragment(NailSizeFragment.class);
        }
        // The checked state is tracked in activeMenuItem, so the previous item is unchecked
        // explicitly.
        if (activeMenuItem != null) {
            activeMenuItem.setChecked(false);
        }
        activeMenuItem = menuItem;
        menuItem.setChecked(true);
        // Close the navigation drawer
        mDrawer.closeDrawers();
    }

    /**
     * Takes a string resource id and resolves it through the application context.
     */
    public void setToolbarTitleText(int resourceId) {
        titleText.setText(getApplicationContext().getString(resourceId));
    }

    /**
     * Creates the fragment reflectively through its no-argument constructor and replaces the
     * content with it, naming the back-stack entry after the class. Unlike
     * manageFragmentTransaction, it does not pop earlier entries of the same class, so picking
     * Nail designer three times from the drawer leaves three NailSizeFragment entries. A creation
     * failure is only printed.
     */
    public void changeFragment(Class fragmentClass) {
        Fragment fragment = null;
        try {
            fragment = (Fragment) fragmentClass.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }

        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentManager.beginTransaction().replace(R.id.content, fragment).addToBackStack(fragmentClass.getName()).commit();
    }

    private void disableNavigationViewScrollbars() {
        if (nvDrawer != null) {
            // Reaches into the NavigationView's first child, which the cast takes to be its
            // NavigationMenuView; the null checks cover a missing view or child.
            NavigationMenuView nav = (NavigationMenuView) nvDrawer.getChildAt(0);
            if (nav != null) {
                nav.setVerticalScrollBarEnabled(false);
            }
        }
    }

    @Override
    public void navigateToChooseFinger(long designId) {
        ChooseFingerFragment fragment = null;
        try {
            fragment = ChooseFingerFragment.newInstance(designId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        manageFragmentTransaction(fragment);
    }

    @Override
    public void navigateToSkinColour(long designId) {
        SkinColourFragment fragment = null;
        try {
            fragment = SkinColourFragment.newInstance(designId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        manageFragmentTransaction(fragment);
    }

    @Override
    public void navigateToDesigner(long designId, int finger, int plateIndex, int patternIndex) {
        DesignerFragment fragment = null;
        try {
            fragment = DesignerFragment.newInstance(designId, finger, plateIndex, patternIndex);
        } catch (Exception e) {
            e.printStackTrace();
        }
        manageFragmentTransaction(fragment);
    }

    @Override
    public void navigateToChooseStamp(long designId, int finger) {
        StampingPlatesPagerFragment fragment = null;
        try {
            fragment = StampingPlatesPagerFragment.newInstance(designId, finger);
        } catch (Exception e) {
            e.printStackTrace();
        }
        manageFragmentTransaction(fragment);
    }

    @Override
    public void navigateToGallery(int mode) {
        GalleryPagerFragment fragment = null;
        try {
            fragment = GalleryPagerFragment.newInstance(mode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        manageFragmentTransaction(fragment);
    }

    /**
     * Builds the replace first. Before committing, it pops the back stack down to and including
     * any entry named like this fragment's class, so a page already on the stack is removed
     * together with every entry above it. popBackStack only queues the pop, and the pop runs ahead
     * of the commit below. Example: with [NailSize, ChooseFinger, SkinColour], navigating to
     * ChooseFinger pops ChooseFinger and SkinColour and then pushes the new one, giving [NailSize,
     * ChooseFinger]. Entry names match the ones changeFragment uses, so its entries can be popped
     * here too.
     */
    private <T extends BaseFragment> void manageFragmentTransaction(T fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();

        FragmentTransaction transaction =
                fragmentManager.beginTransaction().replace(R.id.content, fragment);

        // Remove fragment from back stack to avoid having the same fragments (with different instances)
        for (int i = 0; i < fragmentManager.getBackStackEntryCount(); ++i) {
            String currentBackStackId = fragmentManager.getBackStackEntryAt(i).getName();
            if (currentBackStackId.equals(fragment.getClass().getName())) {
                fragmentManager.popBackStack(currentBackStackId, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
        }

        transaction.addToBackStack(fragment.getClass().getName()).commit();
    }

    /**
     * Returns the static instance opened in onCreate.
     */
    public Realm getRealm() {
        return realm;
    }

    /**
     * Passing null unregisters; invalidateOptionsMenu makes onCreateOptionsMenu run again and
     * update the share action.
     */
    public void setImageSharer(ImageSharerComponent imageSharer) {
        this.imageSharer = imageSharer;
        invalidateOptionsMenu();
    }

    public void setImageRemover(ImageRemoverComponent imageRemover) {
        this.imageRemover = imageRemover;
        invalidateOptionsMenu();
    }

    @Override
    public void navigateToNailDesigner() {
        NailSizeFragment fragment = null;
        try {
            fragment = NailSizeFragment.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
        manageFragmentTransaction(fragment);
    }

    /**
     * Returns the laid-out height, which is 0 before the toolbar has been laid out.
     */
    public int getToolbarHeight() {
        return toolbar.getHeight();
    }

    /**
     * GONE takes the toolbar out of the layout entirely; showActionBar puts it back.
     */
    public void hideActionBar() {
        toolbar.setVisibility(View.GONE);
    }

    public void showActionBar() {
        toolbar.setVisibility(View.VISIBLE);
    }
}
