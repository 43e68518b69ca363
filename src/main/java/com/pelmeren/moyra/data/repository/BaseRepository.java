/*
 * Base for repositories sharing the activity's Realm and a max-plus-one id helper.
 */
package com.pelmeren.moyra.data.repository;

import com.pelmeren.moyra.presentation.view.activity.MainActivity;

import io.realm.Realm;

public abstract class BaseRepository {

    /**
     * Static, so every subclass uses one instance, reassigned by each constructor.
     */
    protected static Realm realm;

    protected BaseRepository() {
        realm = MainActivity.realm;
    }

    /**
     * An empty table gives 0; stored ids 0, 1, 4 give 5.
     */
    public long getNextIdFor(Class clazz, String primaryKey) {
        long nextId = 0;
        if (realm
                .where(clazz)
                .count() > 0) {
            nextId = realm
                    .where(clazz)
                    .max(primaryKey).longValue() + 1;
        }
        return nextId;
    }

}
