package com.pelmeren.moyra.data.repository;

import com.pelmeren.moyra.data.entity.Finger;
import com.pelmeren.moyra.data.entity.NailDesign;
import com.pelmeren.moyra.presentation.view.activity.MainActivity;

import io.realm.Realm;

/**
 * Lazily created singleton. It keeps its own static Realm, taken from MainActivity.realm when the
 * instance is constructed.
 */
public class NailDesignRepository {

    private static NailDesignRepository instance;
    private static Realm realm;

    public static NailDesignRepository getInstance() {
        if (instance == null) {
            instance = new NailDesignRepository();
        }
        return instance;
    }

    private NailDesignRepository() {

        realm = MainActivity.realm;

    }

    /**
     * Returns null when no design has this id.
     */
    public NailDesign getNailDesignCommand(long id) {
        return realm.where(NailDesign.class).equalTo(NailDesign.ID, id).findFirst();
    }


    public void addOrUpdateNailDesignCommand(NailDesign nailDesign) {
        // An id of 0 is taken to mean a design that is not stored yet.
        if (nailDesign.getId() == 0) {
            setNextIdForNailDesign(nailDesign);
        }
        // new fingers are not in the realm yet, so each one must get an id above the previous one
        long lastFingerId = -1;
        if (nailDesign.getFinger1() != null && nailDesign.getFinger1().getId() == 0) {
            lastFingerId = assignFingerId(nailDesign.getFinger1(), lastFingerId);
        }
        if (nailDesign.getFinger2() != null && nailDesign.getFinger2().getId() == 0) {
            lastFingerId = assignFingerId(nailDesign.getFinger2(), lastFingerId);
        }
        if (nailDesign.getFinger3() != null && nailDesign.getFinger3().getId() == 0) {
            lastFingerId = assignFingerId(nailDesign.getFinger3(), lastFingerId);
        }
        // The returned id is not needed, because no finger follows.
        if (nailDesign.getFinger4() != null && nailDesign.getFinger4().getId() == 0) {
            assignFingerId(nailDesign.getFinger4(), lastFingerId);
        }
        realm.beginTransaction();
        // Inserts the design or overwrites the stored one with the same id. The linked fingers and
        // gallery item are copied along with it.
        realm.copyToRealmOrUpdate(nailDesign);
        realm.commitTransaction();
    }

    /**
     * For example, if the highest stored finger id is 7, finger1 gets 8. finger2 then reads 8
     * again from the realm and is moved up to 9.
     */
    private long assignFingerId(Finger finger, long lastFingerId) {
        setNextIdForFinger(finger);
        if (finger.getId() <= lastFingerId) {
            finger.setId(lastFingerId + 1);
        }
        return finger.getId();
    }

    /**
     * Same max+1 rule as BaseRepository.getNextIdFor, but with 1 for an empty table, because id 0
     * means a design that is not stored yet.
     */
    private void setNextIdForNailDesign(NailDesign nailDesign) {
        long nextIDNail = 1;
        if (realm.where(NailDesign.class).count() > 0) {
            nextIDNail = realm.where(NailDesign.class).max(NailDesign.ID).longValue() + 1;
        }
        nailDesign.setId(nextIDNail);
    }

    /**
     * Reads only committed or in-realm fingers. Fingers not yet copied all receive the same value,
     * which assignFingerId corrects. An empty table gives 1, as id 0 means a finger not stored yet.
     */
    public void setNextIdForFinger(Finger finger) {
        long nextIDFinger = 1;
        if (realm.where(Finger.class).count() > 0) {
            nextIDFinger = realm.where(Finger.class).max(Finger.ID).longValue() + 1;
        }
        finger.setId(nextIDFinger);
    }

}
