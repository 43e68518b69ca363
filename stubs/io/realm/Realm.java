/*
 * Stand-in for the Realm database library (see README, "Stand-ins"): no Realm build runs on a JVM.
 * One in-memory store per process, with only the members this project calls.
 */
package io.realm;

import io.realm.annotations.PrimaryKey;
import io.realm.internal.ColumnInfo;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.Table;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The default Realm. Like Realm's per-thread instance cache, every call to getDefaultInstance
 * returns the same instance, so an activity created again sees what was stored before. Objects
 * are plain entity instances: the stored ones are returned by queries, so their setters change
 * what later queries see.
 */
public class Realm {

    private static Realm defaultInstance;

    final long threadId = Thread.currentThread().getId();
    final ImplicitTransaction transaction = new ImplicitTransaction("default.realm");
    final RealmSchema schema = new RealmSchema(transaction);
    private final Map<Class<?>, List<RealmModel>> objects = new HashMap<>();
    private boolean inTransaction;

    private Realm() { }

    public static Realm getDefaultInstance() {
        if (defaultInstance == null) {
            defaultInstance = new Realm();
        }
        return defaultInstance;
    }

    public void beginTransaction() {
        if (inTransaction) {
            throw new IllegalStateException("Nested transactions are not allowed. Use commitTransaction() after each beginTransaction().");
        }
        inTransaction = true;
    }

    public void commitTransaction() {
        checkInTransaction();
        inTransaction = false;
    }

    public <E extends RealmModel> E createObject(Class<E> clazz) {
        checkInTransaction();
        try {
            E object = clazz.getDeclaredConstructor().newInstance();
            ((RealmObject) object).realm = this;
            stored(clazz).add(object);
            return object;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot create " + clazz.getName(), e);
        }
    }

    public <E extends RealmModel> E createObject(Class<E> clazz, Object primaryKeyValue) {
        checkInTransaction();
        if (primaryKeyValue != null && findByPrimaryKey(clazz, primaryKeyValue) != null) {
            throw new IllegalArgumentException("Primary key value already exists: " + primaryKeyValue);
        }
        E object = createObject(clazz);
        set(primaryKey(clazz), object, primaryKeyValue);
        return object;
    }

    /**
     * Stores a copy of the object, or overwrites the stored object with the same primary key, and
     * does the same for every linked object. Returns the stored object.
     */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        checkInTransaction();
        Class<E> clazz = (Class<E>) object.getClass();
        if (((RealmObject) object).realm == this) {
            return object;
        }
        E target = findByPrimaryKey(clazz, get(primaryKey(clazz), object));
        if (target == null) {
            target = createObject(clazz);
        }
        for (Field field : clazz.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                Object value = get(field, object);
                set(field, target, value instanceof RealmModel ? copyToRealmOrUpdate((RealmModel) value) : value);
            }
        }
        return target;
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    @SuppressWarnings("unchecked")
    <E extends RealmModel> List<E> stored(Class<E> clazz) {
        List<RealmModel> list = objects.get(clazz);
        if (list == null) {
            list = new ArrayList<>();
            objects.put(clazz, list);
        }
        return (List<E>) list;
    }

    /** Removes the object and, as Realm does, every link to it from the stored objects. */
    void delete(RealmObject object) {
        checkInTransaction();
        stored(object.getClass()).remove(object);
        object.realm = null;
        object.valid = false;
        for (List<RealmModel> list : objects.values()) {
            for (RealmModel other : list) {
                for (Field field : other.getClass().getDeclaredFields()) {
                    if (!Modifier.isStatic(field.getModifiers()) && get(field, other) == object) {
                        set(field, other, null);
                    }
                }
            }
        }
    }

    void checkInTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    private <E extends RealmModel> E findByPrimaryKey(Class<E> clazz, Object value) {
        Field key = primaryKey(clazz);
        for (E stored : stored(clazz)) {
            if (value != null && value.equals(get(key, stored))) {
                return stored;
            }
        }
        return null;
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Field field : clazz.getDeclaredFields()) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                field.setAccessible(true);
                return field;
            }
        }
        throw new IllegalArgumentException(clazz.getSimpleName() + " has no primary key.");
    }

    static Object get(Field field, Object object) {
        try {
            field.setAccessible(true);
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field field, Object object, Object value) {
        try {
            field.setAccessible(true);
            if (field.getType() == long.class && value instanceof Number) {
                value = ((Number) value).longValue();
            }
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    // Members below are called only by the generated *RealmProxy classes.

    public String getPath() {
        return transaction.getPath();
    }

    public void checkIfValid() {
        if (Thread.currentThread().getId() != threadId) {
            throw new IllegalStateException("Realm access from incorrect thread.");
        }
    }

    public Table getTable(Class<? extends RealmModel> clazz) {
        schema.getColumnInfo(clazz);
        return transaction.getTable("class_" + clazz.getSimpleName());
    }

    /** A proxy of the class bound to the given row, as the proxies' link getters expect. */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E get(Class<E> clazz, long rowIndex) {
        try {
            java.lang.reflect.Constructor<?> constructor = RealmSchema.proxyClass(clazz).getDeclaredConstructor(ColumnInfo.class);
            constructor.setAccessible(true);
            E proxy = (E) constructor.newInstance(schema.getColumnInfo(clazz));
            ProxyState state = ((io.realm.internal.RealmObjectProxy) proxy).realmGet$proxyState();
            state.setRealm$realm(this);
            state.setRow$realm(getTable(clazz).getUncheckedRow(rowIndex));
            return proxy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
