/*
 * Stand-in for the Realm database library (see README, "Stand-ins"): queries over the stored
 * objects of one class, by the entities' field names.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RealmQuery<E extends RealmModel> {

    private final Realm realm;
    private final Class<E> clazz;
    private final Map<Field, Long> equalTo = new LinkedHashMap<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, long value) {
        equalTo.put(field(fieldName), value);
        return this;
    }

    public long count() {
        return matches().size();
    }

    /** The largest value of the field among the matches, or null when there are none. */
    public Number max(String fieldName) {
        Field field = field(fieldName);
        Number max = null;
        for (E object : matches()) {
            Number value = (Number) Realm.get(field, object);
            if (max == null || value.doubleValue() > max.doubleValue()) {
                max = value;
            }
        }
        return max;
    }

    /** The first match in insertion order, or null. */
    public E findFirst() {
        List<E> matches = matches();
        return matches.isEmpty() ? null : matches.get(0);
    }

    /** Live results: they run this query again each time they are read. */
    public RealmResults<E> findAll() {
        return new RealmResults<>(this);
    }

    List<E> matches() {
        List<E> matches = new ArrayList<>();
        for (E object : realm.stored(clazz)) {
            boolean match = true;
            for (Map.Entry<Field, Long> condition : equalTo.entrySet()) {
                match &= ((Number) Realm.get(condition.getKey(), object)).longValue() == condition.getValue();
            }
            if (match) {
                matches.add(object);
            }
        }
        return matches;
    }

    private Field field(String fieldName) {
        try {
            return clazz.getDeclaredField(fieldName);
        } catch (NoSuchFieldException e) {
            throw new IllegalArgumentException("Field '" + fieldName + "' does not exist.");
        }
    }
}
