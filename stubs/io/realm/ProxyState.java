/*
 * Stand-in for the Realm database library (see README, "Stand-ins"): the Realm and row a
 * generated proxy reads and writes.
 */
package io.realm;

import io.realm.internal.Row;

public class ProxyState<E extends RealmModel> {

    private Realm realm;
    private Row row;

    public ProxyState(Class<E> clazz, E model) {
    }

    public Realm getRealm$realm() {
        return realm;
    }

    public void setRealm$realm(Realm realm) {
        this.realm = realm;
    }

    public Row getRow$realm() {
        return row;
    }

    public void setRow$realm(Row row) {
        this.row = row;
    }
}
