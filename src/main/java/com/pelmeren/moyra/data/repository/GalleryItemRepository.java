/*
 * Reads and writes GalleryItem records in the shared Realm: initialize seeds ten inspirations from
 * string and drawable resources, getInspirations and getSavedDesigns query by item type, and the
 * clear and remove methods delete inside their own write transaction. getInstance creates one
 * lazily held instance whose constructor takes the Realm from MainActivity, so that Realm must be
 * set before the first call. Every write method begins and commits its own transaction, so none
 * can be called while another transaction is already open on the same Realm.
 */
package com.pelmeren.moyra.data.repository;

import android.content.Context;

import com.pelmeren.moyra.R;
import com.pelmeren.moyra.data.entity.GalleryItem;

import io.realm.RealmResults;

public class GalleryItemRepository extends BaseRepository {

    private static GalleryItemRepository instance;

    public static GalleryItemRepository getInstance() {
        if (instance == null) {
            instance = new GalleryItemRepository();
        }
        return instance;
    }

    /**
     * Results are live, so they reflect later inserts and deletes without a new query.
     */
    public RealmResults<GalleryItem> getInspirations()
    {
        return realm.where(GalleryItem.class)
                .equalTo(GalleryItem.ITEM_TYPE, GalleryItem.Type.TYPE_INSPIRATION)
                .findAll();
    }

    public void clearInspirations() {
        realm.beginTransaction();
        getInspirations().deleteAllFromRealm();
        realm.commitTransaction();
    }

    public RealmResults<GalleryItem> getSavedDesigns()
    {
        return realm.where(GalleryItem.class)
                .equalTo(GalleryItem.ITEM_TYPE, GalleryItem.Type.TYPE_SAVED_DESIGN)
                .findAll();
    }

    /**
     * index counts positions in the current getSavedDesigns() results and must be below their
     * size; the list is queried again after the commit and returned without the deleted item.
     */
    public RealmResults<GalleryItem> removeSavedDesign(int index) {
        realm.beginTransaction();
        getSavedDesigns().deleteFromRealm(index);
        realm.commitTransaction();

        return getSavedDesigns();
    }

    /**
     * Adds ten new inspirations on every call without checking for existing ones;
     * clearInspirations removes all of them.
     */
    public void initialize(Context context){
        realm.beginTransaction();

        // getNextIdFor sees objects created earlier in this same transaction, so the ten ids rise
        // one by one, for example 0 to 9 on an empty table or 12 to 21 when the largest id is 11.
        GalleryItem inspiration01 = realm.createObject(GalleryItem.class, getNextIdFor(GalleryItem.class, GalleryItem.ID));
        GalleryItem inspiration02 = realm.createObject(GalleryItem.class, getNextIdFor(GalleryItem.class, GalleryItem.ID));
        GalleryItem inspiration03 = realm.createObject(GalleryItem.class, getNextIdFor(GalleryItem.class, GalleryItem.ID));
        GalleryItem inspiration04 = realm.createObject(GalleryItem.class, getNextIdFor(GalleryItem.class, GalleryItem.ID));
        GalleryItem inspiration05 = realm.createObject(GalleryItem.class, getNextIdFor(GalleryItem.class, GalleryItem.ID));
        GalleryItem inspiration06 = realm.createObject(GalleryItem.class, getNextIdFor(GalleryItem.class, GalleryItem.ID));
        GalleryItem inspiration07 = realm.createObject(GalleryItem.class, getNextIdFor(GalleryItem.class, GalleryItem.ID));
        GalleryItem inspiration08 = realm.createObject(GalleryItem.class, getNextIdFor(GalleryItem.class, GalleryItem.ID));
        GalleryItem inspiration09 = realm.createObject(GalleryItem.class, getNextIdFor(GalleryItem.class, GalleryItem.ID));
        GalleryItem inspiration10 = realm.createObject(GalleryItem.class, getNextIdFor(GalleryItem.class, GalleryItem.ID));

        inspiration01.setItemType(GalleryItem.Type.TYPE_INSPIRATION);
        inspiration02.setItemType(GalleryItem.Type.TYPE_INSPIRATION);
        inspiration03.setItemType(GalleryItem.Type.TYPE_INSPIRATION);
        inspiration04.setItemType(GalleryItem.Type.TYPE_INSPIRATION);
        inspiration05.setItemType(GalleryItem.Type.TYPE_INSPIRATION);
        inspiration06.setItemType(GalleryItem.Type.TYPE_INSPIRATION);
        inspiration07.setItemType(GalleryItem.Type.TYPE_INSPIRATION);
        inspiration08.setItemType(GalleryItem.Type.TYPE_INSPIRATION);
        inspiration09.setItemType(GalleryItem.Type.TYPE_INSPIRATION);
        inspiration10.setItemType(GalleryItem.Type.TYPE_INSPIRATION);

        // Names and drawables come from resources numbered 01 to 10, matched one to one with the
        // objects.
        inspiration01.setName(context.getString(R.string.inspiration_01));
        inspiration02.setName(context.getString(R.string.inspiration_02));
        inspiration03.setName(context.getString(R.string.inspiration_03));
        inspiration04.setName(context.getString(R.string.inspiration_04));
        inspiration05.setName(context.getString(R.string.inspiration_05));
        inspiration06.setName(context.getString(R.string.inspiration_06));
        inspiration07.setName(context.getString(R.string.inspiration_07));
        inspiration08.setName(context.getString(R.string.inspiration_08));
        inspiration09.setName(context.getString(R.string.inspiration_09));
        inspiration10.setName(context.getString(R.string.inspiration_10));

        inspiration01.setInspirationResId(R.drawable.inspiration_01);
        inspiration02.setInspirationResId(R.drawable.inspiration_02);
        inspiration03.setInspirationResId(R.drawable.inspiration_03);
        inspiration04.setInspirationResId(R.drawable.inspiration_04);
        inspiration05.setInspirationResId(R.drawable.inspiration_05);
        inspiration06.setInspirationResId(R.drawable.inspiration_06);
        inspiration07.setInspirationResId(R.drawable.inspiration_07);
        inspiration08.setInspirationResId(R.drawable.inspiration_08);
        inspiration09.setInspirationResId(R.drawable.inspiration_09);
        inspiration10.setInspirationResId(R.drawable.inspiration_10);

        realm.commitTransaction();
    }

}
