/*
 * Stand-in for the Realm database library (see README, "Stand-ins"): live query results.
 */
package io.realm;

import java.util.AbstractList;
import java.util.List;

/** A list whose contents follow later writes: each read runs its query again. */
public class RealmResults<E extends RealmModel> extends AbstractList<E> {

    private final RealmQuery<E> query;

    RealmResults(RealmQuery<E> query) {
        this.query = query;
    }

    @Override
    public E get(int location) {
        return query.matches().get(location);
    }

    @Override
    public int size() {
        return query.matches().size();
    }

    public void deleteFromRealm(int location) {
        ((RealmObject) get(location)).deleteFromRealm();
    }

    public boolean deleteAllFromRealm() {
        List<E> matches = query.matches();
        for (E object : matches) {
            ((RealmObject) object).deleteFromRealm();
        }
        return !matches.isEmpty();
    }
}
