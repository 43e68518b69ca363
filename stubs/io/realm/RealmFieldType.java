/*
 * Stand-in for the Realm database library (see README, "Stand-ins"): the column types the
 * generated proxies use.
 */
package io.realm;

public enum RealmFieldType {
    INTEGER, BOOLEAN, STRING, FLOAT, OBJECT
}
