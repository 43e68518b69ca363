/*
 * Stand-in for the Realm database library (see README, "Stand-ins"): the marker type of stored
 * classes.
 */
package io.realm;

public interface RealmModel {
}
