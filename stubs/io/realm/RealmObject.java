/*
 * Stand-in for the Realm database library (see README, "Stand-ins"): the base class of the
 * stored entities.
 */
package io.realm;

public abstract class RealmObject implements RealmModel {

    /** The Realm that stores this object; null while it is unmanaged or after deletion. */
    transient Realm realm;
    transient boolean valid = true;

    /** Deletes the stored object; only inside a write transaction. */
    public void deleteFromRealm() {
        if (realm == null) {
            throw new IllegalStateException("Object malformed: missing object in Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
        }
        realm.delete(this);
    }

    /** False once a stored object has been deleted; unmanaged objects are always valid. */
    public static boolean isValid(RealmModel object) {
        return !(object instanceof RealmObject) || ((RealmObject) object).valid;
    }
}
