/*
 * Binds a GalleryItem to one row of the Realm table class_GalleryItem. Each accessor first checks
 * that its Realm is still usable, then reads or writes the bound row at a column index resolved
 * once in GalleryItemColumnInfo. The static methods build and check that table, import JSON, and
 * copy unmanaged objects in through copyOrUpdate, which hands off to update or copy. They also
 * write rows directly with insert, insertOrUpdate and setRow, and detach a row into a plain
 * GalleryItem. Because id is the primary key, every update path first looks the id up with
 * findFirstLong, where -1 means no row holds it.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.pelmeren.moyra.data.entity.GalleryItem;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed proxy for GalleryItem, in the form of FingerRealmProxy. name and savedDesignPath are
 * nullable string columns; the other fields are non-nullable integers.
 */
public class GalleryItemRealmProxy extends GalleryItem
    implements RealmObjectProxy, GalleryItemRealmProxyInterface {

    /**
     * Holds the table's column numbers by field name, so accessors never look a name up per call;
     * the same pairs go into the indices map, sized for the five columns.
     */
    static final class GalleryItemColumnInfo extends ColumnInfo {
        public final long idIndex;
        public final long nameIndex;
        public final long itemTypeIndex;
        public final long savedDesignPathIndex;
        public final long inspirationResIdIndex;

        /**
         * Each index is found by field name, so the order of the columns in the table does not
         * matter here.
         */
        GalleryItemColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(5);
            idIndex = getValidColumnIndex(path, table, "GalleryItem", "id");
            indicesMap.put("id", idIndex);
            nameIndex = getValidColumnIndex(path, table, "GalleryItem", "name");
            indicesMap.put("name", nameIndex);
            itemTypeIndex = getValidColumnIndex(path, table, "GalleryItem", "itemType");
            indicesMap.put("itemType", itemTypeIndex);
            savedDesignPathIndex = getValidColumnIndex(path, table, "GalleryItem", "savedDesignPath");
            indicesMap.put("savedDesignPath", savedDesignPathIndex);
            inspirationResIdIndex = getValidColumnIndex(path, table, "GalleryItem", "inspirationResId");
            indicesMap.put("inspirationResId", inspirationResIdIndex);

            setIndicesMap(indicesMap);
        }
    }

    /**
     * Cast from the schema's ColumnInfo in the constructor, so a ColumnInfo of any other class
     * fails there with ClassCastException.
     */
    private final GalleryItemColumnInfo columnInfo;
    /**
     * Holds the Realm and row this proxy reads; createOrUpdateUsingJsonObject and copyOrUpdate set
     * both right after construction, before any accessor runs.
     */
    private final ProxyState proxyState;

    GalleryItemRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (GalleryItemColumnInfo) columnInfo;
        this.proxyState = new ProxyState<GalleryItem>(GalleryItem.class, this);
    }

    @SuppressWarnings("cast")
    public long realmGet$id() {
        // Every getter and setter checks the Realm first, so a closed Realm fails before the row
        // is touched.
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    public void realmSet$id(long value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.idIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    public void realmSet$name(String value) {
        proxyState.getRealm$realm().checkIfValid();
        // The column is nullable: null is stored with setNull, and only a non-null value goes to
        // setString.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$itemType() {
        proxyState.getRealm$realm().checkIfValid();
        // Integers are stored as long and the cast narrows them, so a stored 4294967301 (2^32 + 5)
        // reads back as 5.
        return (int) proxyState.getRow$realm().getLong(columnInfo.itemTypeIndex);
    }

    public void realmSet$itemType(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.itemTypeIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$savedDesignPath() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.savedDesignPathIndex);
    }

    public void realmSet$savedDesignPath(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.savedDesignPathIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.savedDesignPathIndex, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$inspirationResId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.inspirationResIdIndex);
    }

    public void realmSet$inspirationResId(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.inspirationResIdIndex, value);
    }

    /**
     * Creates class_GalleryItem with its 5 columns only when it does not exist yet, with a search
     * index and the primary key on id.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        // An existing table is returned as found, without its columns being checked; comparing
        // them is left to validateTable.
        if (!transaction.hasTable("class_GalleryItem")) {
            Table table = transaction.getTable("class_GalleryItem");
            // The last argument is nullability: the three integer columns refuse null and the two
            // strings allow it, matching what validateTable demands.
            table.addColumn(RealmFieldType.INTEGER, "id", false);
            table.addColumn(RealmFieldType.STRING, "name", true);
            table.addColumn(RealmFieldType.INTEGER, "itemType", false);
            table.addColumn(RealmFieldType.STRING, "savedDesignPath", true);
            table.addColumn(RealmFieldType.INTEGER, "inspirationResId", false);
            // validateTable later requires both this search index and the primary key on id.
            table.addSearchIndex(table.getColumnIndex("id"));
            table.setPrimaryKey("id");
            return table;
        }
        return transaction.getTable("class_GalleryItem");
    }

    /**
     * Checks the stored table against this class, as FingerRealmProxy.validateTable does, and
     * returns the resolved column indices.
     */
    public static GalleryItemColumnInfo validateTable(ImplicitTransaction transaction) {
        // Validation never creates the table; it only reports its absence, through
        // RealmMigrationNeededException.
        if (!transaction.hasTable("class_GalleryItem")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The GalleryItem class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_GalleryItem");
        // A column added or missing fails here, before any name or type is compared.
        if (table.getColumnCount() != 5) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 5 but was " + table.getColumnCount());
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Types are keyed by name, so a missing field gives null, which never equals the expected
        // type, and its check below throws.
        for (long i = 0; i < 5; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the type checks because the nullability checks need its resolved indices.
        final GalleryItemColumnInfo columnInfo = new GalleryItemColumnInfo(transaction.getPath(), table);

        if (columnTypes.get("id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'long' for field 'id' in existing Realm file.");
        }
        // The primary key must be id's own column; a key on any other column fails.
        if (table.getPrimaryKey() != table.getColumnIndex("id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Primary key not defined for field 'id' in existing Realm file. Add @PrimaryKey.");
        }
        if (!table.hasSearchIndex(table.getColumnIndex("id"))) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Index not defined for field 'id' in existing Realm file.");
        }
        // Strings must be nullable and integers must not be; either mismatch fails with a message
        // naming the field.
        if (columnTypes.get("name") != RealmFieldType.STRING || !table.isColumnNullable(columnInfo.nameIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'name' must be a nullable String in existing Realm file.");
        }
        if (columnTypes.get("itemType") != RealmFieldType.INTEGER || table.isColumnNullable(columnInfo.itemTypeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'itemType' must be a non-nullable int in existing Realm file.");
        }
        if (columnTypes.get("savedDesignPath") != RealmFieldType.STRING || !table.isColumnNullable(columnInfo.savedDesignPathIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'savedDesignPath' must be a nullable String in existing Realm file.");
        }
        if (columnTypes.get("inspirationResId") != RealmFieldType.INTEGER || table.isColumnNullable(columnInfo.inspirationResIdIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'inspirationResId' must be a non-nullable int in existing Realm file.");
        }
        return columnInfo;
    }

    /**
     * With update true, a JSON id matching an existing row updates that row; otherwise a new
     * object is created. Only keys present in the JSON are written.
     */
    @SuppressWarnings("cast")
    public static GalleryItem createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Stays null unless an update finds an existing row, and that decides whether a new object
        // is created below.
        GalleryItem obj = null;
        if (update) {
            Table table = realm.getTable(GalleryItem.class);
            long rowIndex = -1;
            // JSONObject.isNull is also true for a missing key, so JSON without an id leaves
            // rowIndex at -1 and a new object is made.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(table.getPrimaryKey(), json.getLong("id"));
            }
            if (rowIndex != -1) {
                // The proxy is bound straight to the found row; no new row is added.
                obj = new GalleryItemRealmProxy(realm.schema.getColumnInfo(GalleryItem.class));
                ((RealmObjectProxy)obj).realmGet$proxyState().setRealm$realm(realm);
                ((RealmObjectProxy)obj).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
            }
        }
        if (obj == null) {
            if (json.has("id")) {
                // A JSON null id is passed to createObject as null; if that call returns, the id
                // check below throws IllegalArgumentException.
                if (json.isNull("id")) {
                    obj = (GalleryItemRealmProxy) realm.createObject(GalleryItem.class, null);
                } else {
                    obj = (GalleryItemRealmProxy) realm.createObject(GalleryItem.class, json.getLong("id"));
                }
            } else {
                obj = (GalleryItemRealmProxy) realm.createObject(GalleryItem.class);
            }
        }
        // The id is written again even on a found row, with the same value the row was found by.
        if (json.has("id")) {
            if (json.isNull("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field id to null.");
            } else {
                ((GalleryItemRealmProxyInterface) obj).realmSet$id((long) json.getLong("id"));
            }
        }
        // A key present as JSON null clears the string; an absent key leaves the stored value as
        // it was.
        if (json.has("name")) {
            ((GalleryItemRealmProxyInterface) obj).realmSet$name(json.isNull("name") ? null : (String) json.getString("name"));
        }
        // Non-nullable integers: an explicit null throws, after any fields above have already been
        // written to obj.
        if (json.has("itemType")) {
            if (json.isNull("itemType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field itemType to null.");
            } else {
                ((GalleryItemRealmProxyInterface) obj).realmSet$itemType((int) json.getInt("itemType"));
            }
        }
        if (json.has("savedDesignPath")) {
            ((GalleryItemRealmProxyInterface) obj).realmSet$savedDesignPath(json.isNull("savedDesignPath") ? null : (String) json.getString("savedDesignPath"));
        }
        if (json.has("inspirationResId")) {
            if (json.isNull("inspirationResId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field inspirationResId to null.");
            } else {
                ((GalleryItemRealmProxyInterface) obj).realmSet$inspirationResId((int) json.getInt("inspirationResId"));
            }
        }
        return obj;
    }

    /**
     * Always creates a new object; keys may come in any order and unknown keys are skipped.
     */
    @SuppressWarnings("cast")
    public static GalleryItem createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The object exists before any key is read, so fields missing from the stream keep
        // whatever createObject gave them.
        GalleryItem obj = realm.createObject(GalleryItem.class);
        // beginObject and endObject bracket the loop, so the stream must hold one JSON object.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id") || name.equals("itemType") || name.equals("inspirationResId")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null is consumed before the throw, so the reader stands after it.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field " + name + " to null.");
                } else if (name.equals("id")) {
                    ((GalleryItemRealmProxyInterface) obj).realmSet$id((long) reader.nextLong());
                } else if (name.equals("itemType")) {
                    ((GalleryItemRealmProxyInterface) obj).realmSet$itemType((int) reader.nextInt());
                } else {
                    ((GalleryItemRealmProxyInterface) obj).realmSet$inspirationResId((int) reader.nextInt());
                }
            } else if (name.equals("name") || name.equals("savedDesignPath")) {
                // A JSON null becomes a null value, which the setters store with setNull.
                String value = null;
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                } else {
                    value = reader.nextString();
                }
                if (name.equals("name")) {
                    ((GalleryItemRealmProxyInterface) obj).realmSet$name(value);
                } else {
                    ((GalleryItemRealmProxyInterface) obj).realmSet$savedDesignPath(value);
                }
            } else {
                // Skips the whole value of an unknown key, nested objects and arrays included, so
                // the next nextName lands on a key.
                reader.skipValue();
            }
        }
        reader.endObject();
        return obj;
    }

    public static GalleryItem copyOrUpdate(Realm realm, GalleryItem object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // The checks run in this order: an object of another thread's Realm is rejected first,
        // then an object already managed by a Realm at this path is returned unchanged, then the
        // cache is consulted, and finally the id is looked up.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        // The cache maps each input object to its managed result, so an object reached twice in
        // one copy yields the same managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (GalleryItem) cachedRealmObject;
        }

        GalleryItem realmObject = null;
        // Cleared when no row holds the id, so copy makes a new row; copy still receives the
        // caller's update flag.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(GalleryItem.class);
            long rowIndex = table.findFirstLong(table.getPrimaryKey(), ((GalleryItemRealmProxyInterface) object).realmGet$id());
            if (rowIndex != -1) {
                realmObject = new GalleryItemRealmProxy(realm.schema.getColumnInfo(GalleryItem.class));
                ((RealmObjectProxy)realmObject).realmGet$proxyState().setRealm$realm(realm);
                ((RealmObjectProxy)realmObject).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
                // Cached before update runs, so a later lookup of the same input object returns
                // this proxy.
                cache.put(object, (RealmObjectProxy) realmObject);
            } else {
                canUpdate = false;
            }
        }

        if (canUpdate) {
            // A row was found, so its fields are overwritten in place.
            return update(realm, realmObject, object, cache);
        } else {
            // Either no row holds the id or no update was asked for, so a new row is created.
            return copy(realm, object, update, cache);
        }
    }

    public static GalleryItem copy(Realm realm, GalleryItem newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (GalleryItem) cachedRealmObject;
        }

        // Creates the row with its primary key already set, and caches it before the fields are
        // copied, so a repeated reference to newObject resolves to this object. The id setter
        // below then writes the same value again.
        GalleryItem realmObject = realm.createObject(GalleryItem.class, ((GalleryItemRealmProxyInterface) newObject).realmGet$id());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((GalleryItemRealmProxyInterface) realmObject).realmSet$id(((GalleryItemRealmProxyInterface) newObject).realmGet$id());
        // update copies the remaining four fields.
        return update(realm, realmObject, newObject, cache);
    }

    /**
     * Appends a new row without looking up the id, unlike insertOrUpdate.
     */
    public static long insert(Realm realm, GalleryItem object, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(GalleryItem.class);
        long tableNativePtr = table.getNativeTablePointer();
        GalleryItemColumnInfo columnInfo = (GalleryItemColumnInfo) realm.schema.getColumnInfo(GalleryItem.class);
        // Adds one empty row through the native table pointer and returns its index.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        // The cache records the row index before the fields are written.
        cache.put(object, rowIndex);
        setRow(tableNativePtr, columnInfo, rowIndex, object, false);
        return rowIndex;
    }

    /**
     * Writes each GalleryItem from the iterator in turn; an element of any other class fails the
     * cast.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            GalleryItem object = (GalleryItem) objects.next();
            // Objects already in the cache are skipped, so an object listed twice is written once.
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    /**
     * Writes into the row holding the object's id, or into a new row when none does.
     */
    public static long insertOrUpdate(Realm realm, GalleryItem object, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(GalleryItem.class);
        long tableNativePtr = table.getNativeTablePointer();
        GalleryItemColumnInfo columnInfo = (GalleryItemColumnInfo) realm.schema.getColumnInfo(GalleryItem.class);
        // -1 means no row holds this id, and a new empty row is then added.
        long rowIndex = table.findFirstLong(table.getPrimaryKey(), ((GalleryItemRealmProxyInterface) object).realmGet$id());
        if (rowIndex == -1) {
            rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        }
        cache.put(object, rowIndex);
        setRow(tableNativePtr, columnInfo, rowIndex, object, true);
        return rowIndex;
    }

    /**
     * Works like the bulk insert, except that each object goes through the id lookup.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            GalleryItem object = (GalleryItem) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * Writes every field of the object to the row. A null string is left unwritten on insert and
     * cleared on update, as NailDesignRealmProxy does with its name.
     */
    private static void setRow(long tableNativePtr, GalleryItemColumnInfo columnInfo, long rowIndex, GalleryItem object, boolean update) {
        GalleryItemRealmProxyInterface item = (GalleryItemRealmProxyInterface) object;
        // The id is written on every path, including a row that was found by that same id.
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, item.realmGet$id());
        if (item.realmGet$name() != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, item.realmGet$name());
        } else if (update) {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.itemTypeIndex, rowIndex, item.realmGet$itemType());
        if (item.realmGet$savedDesignPath() != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.savedDesignPathIndex, rowIndex, item.realmGet$savedDesignPath());
        } else if (update) {
            Table.nativeSetNull(tableNativePtr, columnInfo.savedDesignPathIndex, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.inspirationResIdIndex, rowIndex, item.realmGet$inspirationResId());
    }

    /**
     * Returns an unmanaged GalleryItem holding the row's current values, or null when the input
     * is null or currentDepth exceeds maxDepth. The cache works as in FingerRealmProxy.
     */
    public static GalleryItem createDetachedCopy(GalleryItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        GalleryItem unmanagedObject;
        // Depth is checked before the cache, so an object beyond maxDepth returns null even when
        // it is cached.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null) {
            // A copy made at the same or a shallower depth is reused as is. When the cached copy
            // was made deeper, say minDepth 3 and currentDepth 1, the same object is refilled
            // below and minDepth becomes 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (GalleryItem)cachedObject.object;
            } else {
                unmanagedObject = (GalleryItem)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new GalleryItem();
            // Registered before the fields are copied, so the copy can be found while it is being
            // filled.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((GalleryItemRealmProxyInterface) unmanagedObject).realmSet$id(((GalleryItemRealmProxyInterface) realmObject).realmGet$id());
        ((GalleryItemRealmProxyInterface) unmanagedObject).realmSet$name(((GalleryItemRealmProxyInterface) realmObject).realmGet$name());
        ((GalleryItemRealmProxyInterface) unmanagedObject).realmSet$itemType(((GalleryItemRealmProxyInterface) realmObject).realmGet$itemType());
        ((GalleryItemRealmProxyInterface) unmanagedObject).realmSet$savedDesignPath(((GalleryItemRealmProxyInterface) realmObject).realmGet$savedDesignPath());
        ((GalleryItemRealmProxyInterface) unmanagedObject).realmSet$inspirationResId(((GalleryItemRealmProxyInterface) realmObject).realmGet$inspirationResId());
        // Only these five plain fields are copied, so depth matters only for the cache check
        // above.
        return unmanagedObject;
    }

    /**
     * Copies every field except id. realmObject was found by that id, so it already holds it.
     */
    static GalleryItem update(Realm realm, GalleryItem realmObject, GalleryItem newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((GalleryItemRealmProxyInterface) realmObject).realmSet$name(((GalleryItemRealmProxyInterface) newObject).realmGet$name());
        ((GalleryItemRealmProxyInterface) realmObject).realmSet$itemType(((GalleryItemRealmProxyInterface) newObject).realmGet$itemType());
        ((GalleryItemRealmProxyInterface) realmObject).realmSet$savedDesignPath(((GalleryItemRealmProxyInterface) newObject).realmGet$savedDesignPath());
        ((GalleryItemRealmProxyInterface) realmObject).realmSet$inspirationResId(((GalleryItemRealmProxyInterface) newObject).realmGet$inspirationResId());
        // Returns the managed object passed in, not a new one.
        return realmObject;
    }

    @Override
    public ProxyState realmGet$proxyState() {
        // Lets the static methods set the Realm and row of a new proxy through the
        // RealmObjectProxy interface.
        return proxyState;
    }
}
