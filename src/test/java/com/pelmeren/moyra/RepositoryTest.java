/*
 * Exercises NailDesignRepository and GalleryItemRepository directly against the Realm that
 * MainActivity exposes as a static field, so each test first launches the activity through
 * AppDriver. Where a test creates or deletes rows itself, it wraps the writes in explicit Realm
 * transactions. It then calls the repository methods the way the screens do and checks ids, counts
 * and links.
 */
package com.pelmeren.moyra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.pelmeren.moyra.data.entity.Finger;
import com.pelmeren.moyra.data.entity.GalleryItem;
import com.pelmeren.moyra.data.entity.NailDesign;
import com.pelmeren.moyra.data.repository.GalleryItemRepository;
import com.pelmeren.moyra.data.repository.NailDesignRepository;
import com.pelmeren.moyra.presentation.view.activity.MainActivity;

import io.realm.Realm;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The repositories as the screens call them, on the Realm that MainActivity opens. */
@RunWith(RobolectricTestRunner.class)
public class RepositoryTest {

    /**
     * This is taken from MainActivity after launch; the tests never open or close it themselves.
     */
    private Realm realm;

    @Before
    public void launch() {
        // The driver is built only to launch MainActivity, which sets MainActivity.realm; the
        // driver itself is then dropped.
        new AppDriver();
        realm = MainActivity.realm;
    }

    @Test
    public void idsStartAtOneSoASecondSaveUpdatesAndNewFingersGetRisingIds() {
        realm.beginTransaction();
        // Emptying both tables makes the next ids start at 1, which the id checks below rely on.
        realm.where(NailDesign.class).findAll().deleteAllFromRealm();
        realm.where(Finger.class).findAll().deleteAllFromRealm();
        realm.commitTransaction();
        NailDesignRepository repository = NailDesignRepository.getInstance();

        NailDesign first = new NailDesign();
        first.setFinger1(new Finger());
        // The first save gives both the design and its finger id 1.
        repository.addOrUpdateNailDesignCommand(first);
        assertEquals(1, first.getId());
        assertEquals(1, first.getFinger1().getId());
        first.setSkinColor(3);
        // Saving the same object again keeps one row of each and updates it in place, so skin
        // colour 3 is read back.
        repository.addOrUpdateNailDesignCommand(first);
        assertEquals(1, realm.where(NailDesign.class).count());
        assertEquals(1, realm.where(Finger.class).count());
        assertEquals(3, repository.getNailDesignCommand(1).getSkinColor());

        NailDesign second = new NailDesign();
        second.setFinger1(new Finger());
        second.setFinger2(new Finger());
        second.setFinger4(new Finger());
        // Finger ids keep rising across designs: finger 1 already took id 1, so fingers 1, 2 and 4
        // of the second design get 2, 3 and 4 in that order, and the unset finger 3 stays null.
        repository.addOrUpdateNailDesignCommand(second);
        assertEquals(2, second.getId());

        NailDesign stored = repository.getNailDesignCommand(2);
        assertEquals(2, stored.getFinger1().getId());
        assertEquals(3, stored.getFinger2().getId());
        assertNull(stored.getFinger3());
        assertEquals(4, stored.getFinger4().getId());
    }

    @Test
    public void inspirationsAreClearedAndSeededWithClimbingIds() {
        GalleryItemRepository repository = GalleryItemRepository.getInstance();
        repository.clearInspirations();
        assertEquals(0, repository.getInspirations().size());

        // The next id is read before seeding, so the ten new items must carry next through next +
        // 9 in list order.
        long next = repository.getNextIdFor(GalleryItem.class, GalleryItem.ID);
        repository.initialize(RuntimeEnvironment.getApplication());
        List<GalleryItem> inspirations = repository.getInspirations();
        assertEquals(10, inspirations.size());
        for (int i = 0; i < 10; i++) {
            assertEquals(next + i, inspirations.get(i).getId());
            assertEquals(GalleryItem.Type.TYPE_INSPIRATION, inspirations.get(i).getItemType());
        }
    }

    @Test
    public void removingASavedDesignUnlinksItFromItsDesign() {
        GalleryItemRepository repository = GalleryItemRepository.getInstance();
        NailDesign design = AppDriver.stampedDesign();
        // The saved helper calls createObject, which Realm allows only inside a transaction, so
        // both items and the link are made inside this one.
        realm.beginTransaction();
        GalleryItem kept = saved(repository, "kept");
        GalleryItem removed = saved(repository, "removed");
        design.setGalleryItem(removed);
        realm.commitTransaction();

        List<GalleryItem> savedDesigns = repository.getSavedDesigns();
        int before = savedDesigns.size();
        // removeSavedDesign takes a position in the saved list, so the index is looked up in that
        // same list.
        int index = savedDesigns.indexOf(removed);
        List<GalleryItem> rest = repository.removeSavedDesign(index);

        assertTrue(rest.contains(kept));
        assertEquals(before - 1, rest.size());
        assertTrue(!rest.contains(removed));
        // The design is fetched again by id to confirm that the removed item's link was cleared in
        // storage.
        assertNull(AppDriver.design(design.getId()).getGalleryItem());
    }

    private GalleryItem saved(GalleryItemRepository repository, String name) {
        // The id comes from getNextIdFor, the same way the repository assigns ids.
        GalleryItem item = realm.createObject(GalleryItem.class, repository.getNextIdFor(GalleryItem.class, GalleryItem.ID));
        item.setItemType(GalleryItem.Type.TYPE_SAVED_DESIGN);
        item.setName(name);
        return item;
    }
}
