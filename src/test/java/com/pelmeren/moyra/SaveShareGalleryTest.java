/*
 * Covers saving the choose-finger screen as a named PNG, sharing it, and the two gallery screens,
 * under native graphics so that written images can be decoded and compared. Tests reach the
 * choose-finger screen directly for a stamped design and either grant or withhold
 * WRITE_EXTERNAL_STORAGE on the shadow application. Any resulting permission request is answered
 * by calling the activity's onRequestPermissionsResult from the test. External storage is mounted
 * before every test, and one test switches it to read-only. Shares are checked by unwrapping the
 * chooser intent the activity started and opening the file named by its stream extra.
 */
package com.pelmeren.moyra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmeren.moyra.data.entity.GalleryItem;
import com.pelmeren.moyra.data.entity.NailDesign;
import com.pelmeren.moyra.data.repository.GalleryItemRepository;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SaveShareGalleryTest {

    @Before
    public void mountStorage() {
        // Saves and shares write under the external storage directory, so each test starts with
        // that storage mounted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    /** Save, a name and Done write the screen as a PNG and store it linked to the design. */
    @Test
    public void saveWritesNamedPngAndStoresItForTheDesign() {
        AppDriver app = new AppDriver();
        // Granting before the save lets it write at once, with no permission request.
        grantStorage(app);
        NailDesign design = AppDriver.stampedDesign();
        openChooseFinger(app, design);
        assertEquals(View.VISIBLE, app.activity.findViewById(R.id.choose_finger_bottom_layout).getVisibility());

        save(app, "Blue tips!");

        GalleryItem saved = design.getGalleryItem();
        assertEquals("Blue tips!", saved.getName());
        assertEquals(GalleryItem.Type.TYPE_SAVED_DESIGN, saved.getItemType());
        File file = new File(saved.getSavedDesignPath());
        assertEquals(new File(Environment.getExternalStorageDirectory(), "Moyra"), file.getParentFile());
        // The file name starts with MOYRA_ followed by the typed name with its space and !
        // dropped, so Blue tips! becomes Bluetips.
        assertTrue(file.getName().startsWith("MOYRA_Bluetips_"));
        Bitmap png = BitmapFactory.decodeFile(file.getPath());
        View screen = app.activity.getWindow().getDecorView();
        assertEquals(screen.getWidth(), png.getWidth());
        // The image is the window height minus the toolbar height, so the toolbar is left out of
        // the capture; it is shown again afterwards.
        assertEquals(screen.getHeight() - app.activity.getToolbarHeight(), png.getHeight());
        assertEquals(View.VISIBLE, app.activity.findViewById(R.id.toolbar).getVisibility());
        assertTrue(GalleryItemRepository.getInstance().getSavedDesigns().contains(saved));
        // The first insert into the content resolver registers the file in MediaStore's external
        // images under the typed name.
        ShadowContentResolver.InsertStatement media = shadowOf(app.activity.getContentResolver()).getInsertStatements().get(0);
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, media.getUri());
        assertEquals("Blue tips!", media.getContentValues().getAsString(MediaStore.Images.Media.DISPLAY_NAME));
    }

    /** Save with the permission refused: a toast, and nothing is saved. */
    @Test
    public void saveWithoutPermissionSavesNothing() {
        AppDriver app = new AppDriver();
        // Storage is never granted here, so Save raises a permission request and waits for its
        // answer.
        NailDesign design = AppDriver.stampedDesign();
        openChooseFinger(app, design);
        int savedBefore = GalleryItemRepository.getInstance().getSavedDesigns().size();

        save(app, "Refused");
        answerPermission(app, PackageManager.PERMISSION_DENIED);

        assertEquals("Cannot save your work: you need to grant permission.", ShadowToast.getTextOfLatestToast());
        assertNull(design.getGalleryItem());
        assertEquals(savedBefore, GalleryItemRepository.getInstance().getSavedDesigns().size());
    }

    /** Save with the permission granted from the request: the image leaves out the buttons, as a direct save does. */
    @Test
    public void saveAfterGrantingPermissionCapturesTheSameImage() {
        AppDriver app = new AppDriver();
        grantStorage(app);
        NailDesign design = AppDriver.stampedDesign();
        openChooseFinger(app, design);
        // A first save while the permission is held gives the reference image. The permission is
        // then withdrawn, the second save asks for it, and it is granted before the answer is
        // delivered, as the system would do.
        save(app, "Direct");
        Bitmap direct = BitmapFactory.decodeFile(design.getGalleryItem().getSavedDesignPath());

        shadowOf(app.activity.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        save(app, "Granted");
        grantStorage(app);
        answerPermission(app, PackageManager.PERMISSION_GRANTED);
        Bitmap granted = BitmapFactory.decodeFile(design.getGalleryItem().getSavedDesignPath());
        // sameAs compares size, config and pixels, so the capture made after the request must
        // match the direct one exactly, with the buttons left out of both; the bottom layout is
        // shown again afterwards.
        assertTrue(direct.sameAs(granted));
        assertEquals(View.VISIBLE, app.activity.findViewById(R.id.choose_finger_bottom_layout).getVisibility());
    }

    /** A saved design shares its PNG; an unsaved one is rendered, after the permission. */
    @Test
    public void shareSendsTheSavedOrARenderedPng() {
        AppDriver app = new AppDriver();
        NailDesign unsaved = AppDriver.stampedDesign();
        openChooseFinger(app, unsaved);
        // For an unsaved design, share asks for the permission; answering GRANTED is enough to
        // render a PNG, even though nothing has been granted on the shadow at this point.
        toolbarAction(app, R.id.action_share);
        answerPermission(app, PackageManager.PERMISSION_GRANTED);
        File rendered = sharedFile(app);
        assertTrue(rendered.getName().endsWith(".png"));
        assertNotNull(BitmapFactory.decodeFile(rendered.getPath()));
        // Rendering a design for sharing does not save it, so it gets no gallery item.
        assertNull(unsaved.getGalleryItem());

        grantStorage(app);
        NailDesign design = AppDriver.stampedDesign();
        openChooseFinger(app, design);
        save(app, "Shared");
        toolbarAction(app, R.id.action_share);
        // Once the design is saved, share sends the saved file's own path with no further request.
        assertEquals(design.getGalleryItem().getSavedDesignPath(), sharedFile(app).getPath());
    }

    /** The seeded inspirations page by page, the title following the page's name. */
    @Test
    public void inspirationsPageWithTheirNames() throws InterruptedException {
        AppDriver app = new AppDriver();
        app.openFromDrawer(R.id.nav_inspirations);
        assertEquals("Inspirations", app.title());
        ViewPager pager = app.pager(R.id.gallery_viewpager);
        // There is one page per seeded inspiration, and the title follows the current page's name.
        assertEquals(10, pager.getAdapter().getCount());
        assertEquals("Inspiration 1", galleryTitle(app));
        ImageView image = (ImageView) pager.getChildAt(0).findViewById(R.id.gallery_item_image);
        AppDriver.waitForImage(image);
        assertEquals(app.middlePixel(R.drawable.inspiration_01), AppDriver.middlePixel(image));

        // Item 3 is the fourth page, hence the title Inspiration 4.
        pager.setCurrentItem(3);
        AppDriver.idle();
        assertEquals("Inspiration 4", galleryTitle(app));
    }

    /** My works, empty and then with a saved design to share and remove. */
    @Test
    public void myWorksShowsSharesAndRemovesSavedDesigns() {
        GalleryItemRepository repository = GalleryItemRepository.getInstance();
        AppDriver app = new AppDriver();
        // Any saved designs are removed first so that my works opens in its empty state.
        removeSavedDesigns();
        app.openFromDrawer(R.id.nav_my_works);
        assertEquals("No my works yet", galleryTitle(app));
        assertEquals(View.VISIBLE, app.activity.findViewById(R.id.gallery_default_background).getVisibility());
        // With nothing to show, the share action is hidden.
        assertFalse(toolbarMenu(app).findItem(R.id.action_share).isVisible());

        grantStorage(app);
        openChooseFinger(app, AppDriver.stampedDesign());
        save(app, "French");
        // My works is opened again after the save so that it shows the new item.
        app.openFromDrawer(R.id.nav_my_works);
        assertEquals("French", galleryTitle(app));

        toolbarAction(app, R.id.action_share);
        // Sharing from my works sends a copy in a folder named temp, not the saved file itself.
        File temp = sharedFile(app);
        assertEquals("temp", temp.getParentFile().getName());
        assertNotNull(BitmapFactory.decodeFile(temp.getPath()));

        toolbarAction(app, R.id.action_remove);
        assertEquals(0, repository.getSavedDesigns().size());
        // Remove empties both the repository and the pager's adapter, and the empty-state title
        // comes back.
        assertEquals(0, app.pager(R.id.gallery_viewpager).getAdapter().getCount());
        assertEquals("No my works yet", galleryTitle(app));
    }

    /** My works, a work saved while storage was read-only: shared from private storage, then from a fresh folder once mounted. */
    @Test
    public void myWorksSharesAWorkSavedWhileStorageWasReadOnly() {
        AppDriver app = new AppDriver();
        removeSavedDesigns();
        // The work is saved while storage is read-only, with the permission held.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED_READ_ONLY);
        grantStorage(app);
        openChooseFinger(app, AppDriver.stampedDesign());
        save(app, "Offline");
        app.openFromDrawer(R.id.nav_my_works);

        toolbarAction(app, R.id.action_share);
        // With storage read-only, the shared file lies under the app's private data directory.
        assertTrue(sharedFile(app).getPath().startsWith(app.activity.getApplicationInfo().dataDir));

        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        toolbarAction(app, R.id.action_share);
        // Once storage is mounted again, the next share of the same work goes to Moyra/temp on
        // external storage.
        assertEquals(new File(Environment.getExternalStorageDirectory(), "Moyra/temp"), sharedFile(app).getParentFile());
    }

    private static void removeSavedDesigns() {
        GalleryItemRepository repository = GalleryItemRepository.getInstance();
        // The loop always removes index 0; each removal shortens the list, so the loop ends once
        // the list is empty.
        while (repository.getSavedDesigns().size() > 0) {
            repository.removeSavedDesign(0);
        }
    }

    /** The choose-finger screen for a design, as the designer's OK opens it. */
    private static void openChooseFinger(AppDriver app, NailDesign design) {
        // The activity's navigation is called with the design id directly, skipping the taps that
        // would lead there.
        app.activity.navigateToChooseFinger(design.getId());
        AppDriver.idle();
    }

    private static Menu toolbarMenu(AppDriver app) {
        return ((Toolbar) app.activity.findViewById(R.id.toolbar)).getMenu();
    }

    /** Taps a toolbar action, which must be shown. */
    private static void toolbarAction(AppDriver app, int id) {
        assertTrue(toolbarMenu(app).findItem(id).isVisible());
        // performIdentifierAction runs the item's action as a tap on it would.
        toolbarMenu(app).performIdentifierAction(id, 0);
        AppDriver.idle();
    }

    private static void grantStorage(AppDriver app) {
        // The grant is made on the shadow application, which is where the activity's permission
        // checks are answered.
        shadowOf(app.activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Save, then the name, then the keyboard's Done. */
    private static void save(AppDriver app, String name) {
        app.click(R.id.choose_finger_save_button);
        EditText input = (EditText) app.activity.findViewById(R.id.choose_finger_name_input);
        assertEquals(View.VISIBLE, input.getVisibility());
        input.setText(name);
        // The name is confirmed by sending the IME Done action to the field, not by pressing a
        // button.
        input.onEditorAction(EditorInfo.IME_ACTION_DONE);
        AppDriver.idle();
    }

    /** Answers the last permission request as the system's dialog would. */
    private static void answerPermission(AppDriver app, int result) {
        ShadowActivity.PermissionsRequest request = shadowOf(app.activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, request.requestedPermissions[0]);
        // One result is given for the one requested permission, delivered with the request's own
        // code so the activity can match it.
        app.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {result});
        AppDriver.idle();
    }

    /** The PNG that the last chooser intent shares; it must exist. */
    private static File sharedFile(AppDriver app) {
        Intent chooser = shadowOf(app.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share intent sits in the chooser's EXTRA_INTENT; the path of its stream URI is used
        // as a file path and must name an existing file.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/png", share.getType());
        File file = new File(((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
        assertTrue(file.isFile());
        return file;
    }

    private static String galleryTitle(AppDriver app) {
        return ((TextView) app.activity.findViewById(R.id.gallery_title)).getText().toString();
    }
}
