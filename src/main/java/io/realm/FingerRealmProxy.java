/*
 * Backs the Finger model with a row in the class_Finger table of a Realm. Each field getter and
 * setter goes through a ProxyState that holds the owning Realm and the bound row. Static helpers
 * build or check the eleven-column schema, fill objects from a JSONObject or a streaming
 * JsonReader, copy or upsert plain Finger objects into a Realm, bulk-write rows through native
 * table calls, and turn a managed object back into a plain Finger. The id column is the primary
 * key, so the update paths look up a row by id before they fall back to creating one. A
 * FingerColumnInfo supplies column indices to the accessors and insert helpers, so no column is
 * found by name on those paths.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.pelmeren.moyra.data.entity.Finger;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A managed Finger whose realmGet$ and realmSet$ accessors read and write a table row through
 * proxyState. Identity in equals and hashCode comes from that row, not from field values.
 */
public class FingerRealmProxy extends Finger
    implements RealmObjectProxy, FingerRealmProxyInterface {

    /**
     * Resolves and records the table column index of each of the eleven Finger fields once, so
     * accessors and the native insert helpers can address columns by number rather than by name.
     */
    static final class FingerColumnInfo extends ColumnInfo {
        /**
         * Column index of the primary key column. Like the ten fields below, it is assigned once
         * in the constructor and never changes afterwards.
         */
        public final long idIndex;
        public final long isStampSetIndex;
        public final long plateIndexIndex;
        public final long stampIndexIndex;
        public final long stampColorIdIndex;
        public final long stampColorIndex;
        public final long baseColorIdIndex;
        public final long baseColorIndex;
        /**
         * Index of the rotation column, which holds a 64-bit integer that the proxy reads and
         * writes as int.
         */
        public final long stampRotationIndex;
        /**
         * The two offset indices point at FLOAT columns, the only float columns in the table.
         */
        public final long stampOffsetXIndex;
        public final long stampOffsetYIndex;

        FingerColumnInfo(String path, Table table) {
            // A capacity of 11 matches the number of entries put below. The map ties each field
            // name to the index just resolved for it.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(11);
            // Each field is resolved and then recorded under its own name straight away, so the
            // typed field and the map entry for a name always hold the same index.
            idIndex = getValidColumnIndex(path, table, "Finger", "id");
            indicesMap.put("id", idIndex);
            isStampSetIndex = getValidColumnIndex(path, table, "Finger", "isStampSet");
            indicesMap.put("isStampSet", isStampSetIndex);
            plateIndexIndex = getValidColumnIndex(path, table, "Finger", "plateIndex");
            indicesMap.put("plateIndex", plateIndexIndex);
            stampIndexIndex = getValidColumnIndex(path, table, "Finger", "stampIndex");
            indicesMap.put("stampIndex", stampIndexIndex);
            stampColorIdIndex = getValidColumnIndex(path, table, "Finger", "stampColorId");
            indicesMap.put("stampColorId", stampColorIdIndex);
            stampColorIndex = getValidColumnIndex(path, table, "Finger", "stampColor");
            indicesMap.put("stampColor", stampColorIndex);
            baseColorIdIndex = getValidColumnIndex(path, table, "Finger", "baseColorId");
            indicesMap.put("baseColorId", baseColorIdIndex);
            baseColorIndex = getValidColumnIndex(path, table, "Finger", "baseColor");
            indicesMap.put("baseColor", baseColorIndex);
            stampRotationIndex = getValidColumnIndex(path, table, "Finger", "stampRotation");
            indicesMap.put("stampRotation", stampRotationIndex);
            stampOffsetXIndex = getValidColumnIndex(path, table, "Finger", "stampOffsetX");
            indicesMap.put("stampOffsetX", stampOffsetXIndex);
            stampOffsetYIndex = getValidColumnIndex(path, table, "Finger", "stampOffsetY");
            indicesMap.put("stampOffsetY", stampOffsetYIndex);

            // Handing the map to the ColumnInfo base class makes name-to-index lookup available
            // alongside these typed fields.
            setIndicesMap(indicesMap);
        }
    }

    /**
     * Column indices shared by every accessor of this instance. The constructor casts them to
     * FingerColumnInfo.
     */
    private final FingerColumnInfo columnInfo;
    /**
     * Holds the Realm and the row this proxy is bound to. Every accessor dereferences both, so
     * they must be set before any field is read or written.
     */
    private final ProxyState proxyState;

    /**
     * Field names in the same order as the columns initTable creates. Callers get this list
     * read-only through getFieldNames.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("isStampSet");
        fieldNames.add("plateIndex");
        fieldNames.add("stampIndex");
        fieldNames.add("stampColorId");
        fieldNames.add("stampColor");
        fieldNames.add("baseColorId");
        fieldNames.add("baseColor");
        fieldNames.add("stampRotation");
        fieldNames.add("stampOffsetX");
        fieldNames.add("stampOffsetY");
        // The unmodifiable view stops callers of getFieldNames from adding, removing or reordering
        // names in the shared static list.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Creates an unbound proxy. The argument must be a FingerColumnInfo or the cast throws
     * ClassCastException. The realm and the row must be put into proxyState afterwards, as the
     * update branches of createOrUpdateUsingJsonObject and copyOrUpdate do, realm first and then
     * row.
     */
    FingerRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (FingerColumnInfo) columnInfo;
        // The ProxyState gets the model class and this instance, so it can refer back to the
        // object it serves.
        this.proxyState = new ProxyState<Finger>(Finger.class, this);
    }

    /**
     * Reads the primary key from the bound row. checkIfValid runs on the owning Realm first, so a
     * Realm it rejects stops the read before the row is touched.
     */
    @SuppressWarnings("cast")
    public long realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    /**
     * Writes the value into the id column of the bound row after the same Realm check as the
     * getter. No other row is looked up here.
     */
    public void realmSet$id(long value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.idIndex, value);
    }

    /**
     * The BOOLEAN column is read directly, and the cast only restates the type.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$isStampSet() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isStampSetIndex);
    }

    /**
     * Writes a boolean into the bound row after the Realm validity check.
     */
    public void realmSet$isStampSet(boolean value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isStampSetIndex, value);
    }

    /**
     * The column holds a 64-bit integer, and the (int) cast keeps only the low 32 bits. A stored
     * 4294967297 (2^32 + 1) would read back as 1. Values written through the int setter always
     * fit.
     */
    @SuppressWarnings("cast")
    public int realmGet$plateIndex() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.plateIndexIndex);
    }

    /**
     * The int is widened to long for setLong, so every int value round-trips unchanged through the
     * getter.
     */
    public void realmSet$plateIndex(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.plateIndexIndex, value);
    }

    /**
     * Same narrowing as plateIndex: the long read from the row is cut to its low 32 bits.
     */
    @SuppressWarnings("cast")
    public int realmGet$stampIndex() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.stampIndexIndex);
    }

    public void realmSet$stampIndex(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.stampIndexIndex, value);
    }

    /**
     * stampColorId is a long, so the stored value is returned whole with no narrowing.
     */
    @SuppressWarnings("cast")
    public long realmGet$stampColorId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.stampColorIdIndex);
    }

    public void realmSet$stampColorId(long value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.stampColorIdIndex, value);
    }

    /**
     * Narrowed from the stored long to int, like the other int-typed fields.
     */
    @SuppressWarnings("cast")
    public int realmGet$stampColor() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.stampColorIndex);
    }

    public void realmSet$stampColor(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.stampColorIndex, value);
    }

    /**
     * baseColorId is read as a full long, like id and stampColorId.
     */
    @SuppressWarnings("cast")
    public long realmGet$baseColorId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.baseColorIdIndex);
    }

    public void realmSet$baseColorId(long value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.baseColorIdIndex, value);
    }

    /**
     * Narrowed from the stored long to int, as with stampColor.
     */
    @SuppressWarnings("cast")
    public int realmGet$baseColor() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.baseColorIndex);
    }

    public void realmSet$baseColor(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.baseColorIndex, value);
    }

    /**
     * The stored long is narrowed to int. No range of angles is enforced by the getter or the
     * setter.
     */
    @SuppressWarnings("cast")
    public int realmGet$stampRotation() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.stampRotationIndex);
    }

    public void realmSet$stampRotation(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.stampRotationIndex, value);
    }

    /**
     * Read from a FLOAT column with getFloat, and the cast only restates the type.
     */
    @SuppressWarnings("cast")
    public float realmGet$stampOffsetX() {
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.stampOffsetXIndex);
    }

    /**
     * Stored as a float through setFloat, so the value round-trips exactly.
     */
    public void realmSet$stampOffsetX(float value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.stampOffsetXIndex, value);
    }

    @SuppressWarnings("cast")
    public float realmGet$stampOffsetY() {
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.stampOffsetYIndex);
    }

    public void realmSet$stampOffsetY(float value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.stampOffsetYIndex, value);
    }

    /**
     * Creates the class_Finger table with its eleven columns when the transaction lacks it.
     * Otherwise it returns the existing table untouched, so calling it on an existing file never
     * changes that file's schema.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        // Columns, the search index and the primary key are only set up on this first-time branch.
        // An existing table is returned as it is, even if its columns differ, and validateTable is
        // what compares them.
        if (!transaction.hasTable("class_Finger")) {
            Table table = transaction.getTable("class_Finger");
            // The third argument false marks each column non-nullable. This matches the primitive
            // getters and the nullability checks in validateTable.
            table.addColumn(RealmFieldType.INTEGER, "id", false);
            table.addColumn(RealmFieldType.BOOLEAN, "isStampSet", false);
            table.addColumn(RealmFieldType.INTEGER, "plateIndex", false);
            table.addColumn(RealmFieldType.INTEGER, "stampIndex", false);
            table.addColumn(RealmFieldType.INTEGER, "stampColorId", false);
            table.addColumn(RealmFieldType.INTEGER, "stampColor", false);
            table.addColumn(RealmFieldType.INTEGER, "baseColorId", false);
            table.addColumn(RealmFieldType.INTEGER, "baseColor", false);
            table.addColumn(RealmFieldType.INTEGER, "stampRotation", false);
            // stampOffsetX and stampOffsetY are FLOAT columns. Apart from the BOOLEAN isStampSet,
            // all other columns are INTEGER, including those the proxy reads as int.
            table.addColumn(RealmFieldType.FLOAT, "stampOffsetX", false);
            table.addColumn(RealmFieldType.FLOAT, "stampOffsetY", false);
            // The search index is put on id before id becomes the primary key. validateTable later
            // requires both on the id column.
            table.addSearchIndex(table.getColumnIndex("id"));
            table.setPrimaryKey("id");
            return table;
        }
        // An existing table is fetched by the same name and returned with no columns added.
        return transaction.getTable("class_Finger");
    }

    /**
     * Checks an existing class_Finger table against this model and returns its column indices.
     * Most mismatches throw RealmMigrationNeededException carrying the file path. A nullable id
     * column that already holds a null throws IllegalStateException instead.
     */
    public static FingerColumnInfo validateTable(ImplicitTransaction transaction) {
        // A file with no Finger table at all fails before any column is inspected.
        if (!transaction.hasTable("class_Finger")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The Finger class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_Finger");
        // The count must be exactly 11. An extra column fails here even if all eleven expected
        // columns are present and correct.
        if (table.getColumnCount() != 11) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 11 but was " + table.getColumnCount());
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Collects name-to-type for columns 0 through 10, so the checks below can find fields by
        // name whatever order the columns are in.
        for (long i = 0; i < 11; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Indices are resolved before the per-field checks because the nullability checks below
        // need them.
        final FingerColumnInfo columnInfo = new FingerColumnInfo(transaction.getPath(), table);

        // The id field gets the strictest checks: present, INTEGER, no stored nulls, set as
        // primary key, and search-indexed, in that order.
        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'long' for field 'id' in existing Realm file.");
        }
        // A nullable id column passes as long as it holds no null; findFirstNull returns -1 when
        // none is found. A stored null is reported with IllegalStateException rather than a
        // migration request.
        if (table.isColumnNullable(columnInfo.idIndex) && table.findFirstNull(columnInfo.idIndex) != -1) {
            throw new IllegalStateException("Cannot migrate an object with null value in field 'id'. Either maintain the same type for primary key field 'id', or remove the object with null value before migration.");
        }
        // The primary key must be exactly the id column. A key on any other column, or no key,
        // fails.
        if (table.getPrimaryKey() != table.getColumnIndex("id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Primary key not defined for field 'id' in existing Realm file. Add @PrimaryKey.");
        }
        // An id column without a search index fails too, which mirrors initTable adding both.
        if (!table.hasSearchIndex(table.getColumnIndex("id"))) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        // Each remaining field gets three checks in order: present, of the expected type, and not
        // nullable. The third check is needed because every getter returns a primitive.
        if (!columnTypes.containsKey("isStampSet")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'isStampSet' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isStampSet") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'boolean' for field 'isStampSet' in existing Realm file.");
        }
        // Unlike id, a nullable column here fails at once, whether or not it actually holds any
        // null.
        if (table.isColumnNullable(columnInfo.isStampSetIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'isStampSet' does support null values in the existing Realm file. Use corresponding boxed type for field 'isStampSet' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("plateIndex")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'plateIndex' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("plateIndex") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'plateIndex' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.plateIndexIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'plateIndex' does support null values in the existing Realm file. Use corresponding boxed type for field 'plateIndex' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("stampIndex")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'stampIndex' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("stampIndex") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'stampIndex' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.stampIndexIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'stampIndex' does support null values in the existing Realm file. Use corresponding boxed type for field 'stampIndex' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("stampColorId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'stampColorId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("stampColorId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'long' for field 'stampColorId' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.stampColorIdIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'stampColorId' does support null values in the existing Realm file. Use corresponding boxed type for field 'stampColorId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("stampColor")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'stampColor' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("stampColor") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'stampColor' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.stampColorIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'stampColor' does support null values in the existing Realm file. Use corresponding boxed type for field 'stampColor' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("baseColorId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'baseColorId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("baseColorId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'long' for field 'baseColorId' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.baseColorIdIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'baseColorId' does support null values in the existing Realm file. Use corresponding boxed type for field 'baseColorId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("baseColor")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'baseColor' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("baseColor") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'baseColor' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.baseColorIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'baseColor' does support null values in the existing Realm file. Use corresponding boxed type for field 'baseColor' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("stampRotation")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'stampRotation' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("stampRotation") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'stampRotation' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.stampRotationIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'stampRotation' does support null values in the existing Realm file. Use corresponding boxed type for field 'stampRotation' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("stampOffsetX")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'stampOffsetX' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // Float fields must be FLOAT columns. An INTEGER or DOUBLE column with the same name
        // fails.
        if (columnTypes.get("stampOffsetX") != RealmFieldType.FLOAT) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'float' for field 'stampOffsetX' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.stampOffsetXIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'stampOffsetX' does support null values in the existing Realm file. Use corresponding boxed type for field 'stampOffsetX' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("stampOffsetY")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'stampOffsetY' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("stampOffsetY") != RealmFieldType.FLOAT) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'float' for field 'stampOffsetY' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.stampOffsetYIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'stampOffsetY' does support null values in the existing Realm file. Use corresponding boxed type for field 'stampOffsetY' or migrate using RealmObjectSchema.setNullable().");
        }
        // Reached only after all eleven fields pass, so the returned indices describe the table
        // just checked.
        return columnInfo;
    }

    /**
     * Returns the literal that initTable and validateTable use, so renaming the table means
     * changing all three places.
     */
    public static String getTableName() {
        return "class_Finger";
    }

    /**
     * Returns the shared unmodifiable list, so no copy is made per call.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * With update true, it reuses the row whose id equals the JSON id. Otherwise it creates a new
     * object, keyed by id when the JSON has one. Each key present in the JSON is then written,
     * absent keys leave the field as it was, and a JSON null for a field throws
     * IllegalArgumentException.
     */
    @SuppressWarnings("cast")
    public static Finger createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        Finger obj = null;
        // Only the update branch looks for an existing row. With update false, a new object is
        // always created below.
        if (update) {
            Table table = realm.getTable(Finger.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = -1;
            // With no id or a null id, rowIndex stays -1 and control falls through to creating a
            // new object.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != -1) {
                // Binds the new proxy to the found row by hand, realm first and then the unchecked
                // row. Both are needed before any setter below can run.
                obj = new FingerRealmProxy(realm.schema.getColumnInfo(Finger.class));
                ((RealmObjectProxy)obj).realmGet$proxyState().setRealm$realm(realm);
                ((RealmObjectProxy)obj).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
            }
        }
        // Reached when update is false or no row matched. For example, update true with {"id":7}
        // and no row 7 creates a new object keyed 7.
        if (obj == null) {
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (FingerRealmProxy) realm.createObject(Finger.class, null);
                } else {
                    obj = (FingerRealmProxy) realm.createObject(Finger.class, json.getLong("id"));
                }
            } else {
                // With no id key at all, the object is created without a key value.
                obj = (FingerRealmProxy) realm.createObject(Finger.class);
            }
        }
        // id is written again even on the reused or just-created row, where it already equals the
        // JSON value.
        if (json.has("id")) {
            if (json.isNull("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field id to null.");
            } else {
                ((FingerRealmProxyInterface) obj).realmSet$id((long) json.getLong("id"));
            }
        }
        // Nulls are checked field by field after the object exists. A null here throws after the
        // object was created and the fields above were written.
        if (json.has("isStampSet")) {
            if (json.isNull("isStampSet")) {
                throw new IllegalArgumentException("Trying to set non-nullable field isStampSet to null.");
            } else {
                ((FingerRealmProxyInterface) obj).realmSet$isStampSet((boolean) json.getBoolean("isStampSet"));
            }
        }
        // getInt turns a JSON number into an int. A fraction is truncated, so 7.9 becomes 7, and a
        // numeric string is parsed.
        if (json.has("plateIndex")) {
            if (json.isNull("plateIndex")) {
                throw new IllegalArgumentException("Trying to set non-nullable field plateIndex to null.");
            } else {
                ((FingerRealmProxyInterface) obj).realmSet$plateIndex((int) json.getInt("plateIndex"));
            }
        }
        if (json.has("stampIndex")) {
            if (json.isNull("stampIndex")) {
                throw new IllegalArgumentException("Trying to set non-nullable field stampIndex to null.");
            } else {
                ((FingerRealmProxyInterface) obj).realmSet$stampIndex((int) json.getInt("stampIndex"));
            }
        }
        // getLong keeps the full 64-bit range for the long-typed colour id.
        if (json.has("stampColorId")) {
            if (json.isNull("stampColorId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field stampColorId to null.");
            } else {
                ((FingerRealmProxyInterface) obj).realmSet$stampColorId((long) json.getLong("stampColorId"));
            }
        }
        if (json.has("stampColor")) {
            if (json.isNull("stampColor")) {
                throw new IllegalArgumentException("Trying to set non-nullable field stampColor to null.");
            } else {
                ((FingerRealmProxyInterface) obj).realmSet$stampColor((int) json.getInt("stampColor"));
            }
        }
        if (json.has("baseColorId")) {
            if (json.isNull("baseColorId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field baseColorId to null.");
            } else {
                ((FingerRealmProxyInterface) obj).realmSet$baseColorId((long) json.getLong("baseColorId"));
            }
        }
        if (json.has("baseColor")) {
            if (json.isNull("baseColor")) {
                throw new IllegalArgumentException("Trying to set non-nullable field baseColor to null.");
            } else {
                ((FingerRealmProxyInterface) obj).realmSet$baseColor((int) json.getInt("baseColor"));
            }
        }
        if (json.has("stampRotation")) {
            if (json.isNull("stampRotation")) {
                throw new IllegalArgumentException("Trying to set non-nullable field stampRotation to null.");
            } else {
                ((FingerRealmProxyInterface) obj).realmSet$stampRotation((int) json.getInt("stampRotation"));
            }
        }
        // Float fields are read as double and narrowed, so 0.1 is stored as the nearest float
        // rather than the exact double.
        if (json.has("stampOffsetX")) {
            if (json.isNull("stampOffsetX")) {
                throw new IllegalArgumentException("Trying to set non-nullable field stampOffsetX to null.");
            } else {
                ((FingerRealmProxyInterface) obj).realmSet$stampOffsetX((float) json.getDouble("stampOffsetX"));
            }
        }
        if (json.has("stampOffsetY")) {
            if (json.isNull("stampOffsetY")) {
                throw new IllegalArgumentException("Trying to set non-nullable field stampOffsetY to null.");
            } else {
                ((FingerRealmProxyInterface) obj).realmSet$stampOffsetY((float) json.getDouble("stampOffsetY"));
            }
        }
        // The object is returned managed by realm, whether it was reused or created.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a Finger created before any field is read. Names
     * are matched in whatever order they arrive, and unknown names are skipped. A null for a known
     * field throws IllegalArgumentException after the null token is consumed.
     */
    @SuppressWarnings("cast")
    public static Finger createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The object is created without an id, and no existing row is looked for. id is set only
        // if the stream contains it.
        Finger obj = realm.createObject(Finger.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // peek detects the null without consuming it, so a non-null value can still be
                // read by the typed call.
                if (reader.peek() == JsonToken.NULL) {
                    // Consuming the null first leaves the reader positioned after that value when
                    // the exception propagates.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field id to null.");
                } else {
                    ((FingerRealmProxyInterface) obj).realmSet$id((long) reader.nextLong());
                }
            } else if (name.equals("isStampSet")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field isStampSet to null.");
                } else {
                    ((FingerRealmProxyInterface) obj).realmSet$isStampSet((boolean) reader.nextBoolean());
                }
            } else if (name.equals("plateIndex")) {
                // nextInt throws if the number is not a whole value or does not fit in an int, so
                // 3.5 fails here instead of being truncated.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field plateIndex to null.");
                } else {
                    ((FingerRealmProxyInterface) obj).realmSet$plateIndex((int) reader.nextInt());
                }
            } else if (name.equals("stampIndex")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field stampIndex to null.");
                } else {
                    ((FingerRealmProxyInterface) obj).realmSet$stampIndex((int) reader.nextInt());
                }
            } else if (name.equals("stampColorId")) {
                // nextLong reads the full 64-bit colour id with no narrowing.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field stampColorId to null.");
                } else {
                    ((FingerRealmProxyInterface) obj).realmSet$stampColorId((long) reader.nextLong());
                }
            } else if (name.equals("stampColor")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field stampColor to null.");
                } else {
                    ((FingerRealmProxyInterface) obj).realmSet$stampColor((int) reader.nextInt());
                }
            } else if (name.equals("baseColorId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field baseColorId to null.");
                } else {
                    ((FingerRealmProxyInterface) obj).realmSet$baseColorId((long) reader.nextLong());
                }
            } else if (name.equals("baseColor")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field baseColor to null.");
                } else {
                    ((FingerRealmProxyInterface) obj).realmSet$baseColor((int) reader.nextInt());
                }
            } else if (name.equals("stampRotation")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field stampRotation to null.");
                } else {
                    ((FingerRealmProxyInterface) obj).realmSet$stampRotation((int) reader.nextInt());
                }
            } else if (name.equals("stampOffsetX")) {
                // nextDouble is narrowed to float, as in the JSONObject path.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field stampOffsetX to null.");
                } else {
                    ((FingerRealmProxyInterface) obj).realmSet$stampOffsetX((float) reader.nextDouble());
                }
            } else if (name.equals("stampOffsetY")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field stampOffsetY to null.");
                } else {
                    ((FingerRealmProxyInterface) obj).realmSet$stampOffsetY((float) reader.nextDouble());
                }
            } else {
                // Unrecognised names are skipped along with their whole value, nested objects and
                // arrays included, so the next loop pass starts at a name.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, which leaves the caller's reader positioned just after this
        // object.
        reader.endObject();
        return obj;
    }

    /**
     * Returns a Finger managed by realm for object. That is the same instance if it already
     * belongs to a Realm with this path, or a cached result from earlier in this operation. With
     * update true it is the row with a matching id, refreshed from object. Otherwise it is a new
     * row filled by copy.
     */
    public static Finger copyOrUpdate(Realm realm, Finger object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // Objects bound to a Realm on another thread are rejected before anything is read from
        // them.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // An object already managed by a Realm with this path is returned unchanged, with no copy
        // and no cache entry.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        // The cache maps source objects to their managed results. A source met twice in one
        // operation therefore yields one row, not two.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Finger) cachedRealmObject;
        }

        Finger realmObject = null;
        // canUpdate starts as update and drops to false when no row has this id. That sends the
        // object to copy instead of update.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Finger.class);
            long pkColumnIndex = table.getPrimaryKey();
            // Looks up the source object's id in the primary key column. -1 means no row matched.
            long rowIndex = table.findFirstLong(pkColumnIndex, ((FingerRealmProxyInterface) object).realmGet$id());
            if (rowIndex != -1) {
                realmObject = new FingerRealmProxy(realm.schema.getColumnInfo(Finger.class));
                ((RealmObjectProxy)realmObject).realmGet$proxyState().setRealm$realm(realm);
                ((RealmObjectProxy)realmObject).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
                // Cached before update runs, so a later encounter with the same source reuses this
                // proxy.
                cache.put(object, (RealmObjectProxy) realmObject);
            } else {
                canUpdate = false;
            }
        }

        if (canUpdate) {
            // The found row keeps its id and has all other fields overwritten from object.
            return update(realm, realmObject, object, cache);
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row keyed by the source's id and copies all eleven fields into it. The cache
     * entry is made right after creation, before any field is set, so a repeat lookup finds this
     * row.
     */
    public static Finger copy(Realm realm, Finger newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Finger) cachedRealmObject;
        }

        // Passing the id to createObject sets the primary key when the row is created. The
        // realmSet$id call below writes the same value again.
        Finger realmObject = realm.createObject(Finger.class, ((FingerRealmProxyInterface) newObject).realmGet$id());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((FingerRealmProxyInterface) realmObject).realmSet$id(((FingerRealmProxyInterface) newObject).realmGet$id());
        ((FingerRealmProxyInterface) realmObject).realmSet$isStampSet(((FingerRealmProxyInterface) newObject).realmGet$isStampSet());
        ((FingerRealmProxyInterface) realmObject).realmSet$plateIndex(((FingerRealmProxyInterface) newObject).realmGet$plateIndex());
        ((FingerRealmProxyInterface) realmObject).realmSet$stampIndex(((FingerRealmProxyInterface) newObject).realmGet$stampIndex());
        ((FingerRealmProxyInterface) realmObject).realmSet$stampColorId(((FingerRealmProxyInterface) newObject).realmGet$stampColorId());
        ((FingerRealmProxyInterface) realmObject).realmSet$stampColor(((FingerRealmProxyInterface) newObject).realmGet$stampColor());
        ((FingerRealmProxyInterface) realmObject).realmSet$baseColorId(((FingerRealmProxyInterface) newObject).realmGet$baseColorId());
        ((FingerRealmProxyInterface) realmObject).realmSet$baseColor(((FingerRealmProxyInterface) newObject).realmGet$baseColor());
        ((FingerRealmProxyInterface) realmObject).realmSet$stampRotation(((FingerRealmProxyInterface) newObject).realmGet$stampRotation());
        ((FingerRealmProxyInterface) realmObject).realmSet$stampOffsetX(((FingerRealmProxyInterface) newObject).realmGet$stampOffsetX());
        ((FingerRealmProxyInterface) realmObject).realmSet$stampOffsetY(((FingerRealmProxyInterface) newObject).realmGet$stampOffsetY());
        // The result is the managed proxy, not newObject, which stays as it was.
        return realmObject;
    }

    /**
     * Appends one row through native table calls without building a proxy, records object-to-row
     * in cache and returns the new row index. No lookup by id is made, so a new row is always
     * added.
     */
    public static long insert(Realm realm, Finger object, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Finger.class);
        // The native pointer and column indices are fetched once and reused for all eleven writes.
        long tableNativePtr = table.getNativeTablePointer();
        FingerColumnInfo columnInfo = (FingerColumnInfo) realm.schema.getColumnInfo(Finger.class);
        // Adds exactly one empty row and returns its index, which every set call below targets.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        // The cache entry is made before any value is written, so it maps object to the new row
        // index.
        cache.put(object, rowIndex);
        // Writes the primary key value into the id column of the new row.
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, ((FingerRealmProxyInterface)object).realmGet$id());
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isStampSetIndex, rowIndex, ((FingerRealmProxyInterface)object).realmGet$isStampSet());
        Table.nativeSetLong(tableNativePtr, columnInfo.plateIndexIndex, rowIndex, ((FingerRealmProxyInterface)object).realmGet$plateIndex());
        Table.nativeSetLong(tableNativePtr, columnInfo.stampIndexIndex, rowIndex, ((FingerRealmProxyInterface)object).realmGet$stampIndex());
        Table.nativeSetLong(tableNativePtr, columnInfo.stampColorIdIndex, rowIndex, ((FingerRealmProxyInterface)object).realmGet$stampColorId());
        Table.nativeSetLong(tableNativePtr, columnInfo.stampColorIndex, rowIndex, ((FingerRealmProxyInterface)object).realmGet$stampColor());
        Table.nativeSetLong(tableNativePtr, columnInfo.baseColorIdIndex, rowIndex, ((FingerRealmProxyInterface)object).realmGet$baseColorId());
        Table.nativeSetLong(tableNativePtr, columnInfo.baseColorIndex, rowIndex, ((FingerRealmProxyInterface)object).realmGet$baseColor());
        Table.nativeSetLong(tableNativePtr, columnInfo.stampRotationIndex, rowIndex, ((FingerRealmProxyInterface)object).realmGet$stampRotation());
        Table.nativeSetFloat(tableNativePtr, columnInfo.stampOffsetXIndex, rowIndex, ((FingerRealmProxyInterface)object).realmGet$stampOffsetX());
        Table.nativeSetFloat(tableNativePtr, columnInfo.stampOffsetYIndex, rowIndex, ((FingerRealmProxyInterface)object).realmGet$stampOffsetY());
        return rowIndex;
    }

    /**
     * For each object in turn, this does the same writes as the single insert. An object already
     * in cache, from before this call or earlier in this iterator, is skipped, so a duplicate
     * yields one row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Finger.class);
        long tableNativePtr = table.getNativeTablePointer();
        FingerColumnInfo columnInfo = (FingerColumnInfo) realm.schema.getColumnInfo(Finger.class);
        while (objects.hasNext()) {
            // Each element is cast to Finger, so an iterator holding another model type throws
            // ClassCastException.
            Finger object = (Finger) objects.next();
            if(!cache.containsKey(object)) {
                // Only objects not yet cached reach this point, so each gets exactly one new row.
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, ((FingerRealmProxyInterface)object).realmGet$id());
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isStampSetIndex, rowIndex, ((FingerRealmProxyInterface)object).realmGet$isStampSet());
                Table.nativeSetLong(tableNativePtr, columnInfo.plateIndexIndex, rowIndex, ((FingerRealmProxyInterface)object).realmGet$plateIndex());
                Table.nativeSetLong(tableNativePtr, columnInfo.stampIndexIndex, rowIndex, ((FingerRealmProxyInterface)object).realmGet$stampIndex());
                Table.nativeSetLong(tableNativePtr, columnInfo.stampColorIdIndex, rowIndex, ((FingerRealmProxyInterface)object).realmGet$stampColorId());
                Table.nativeSetLong(tableNativePtr, columnInfo.stampColorIndex, rowIndex, ((FingerRealmProxyInterface)object).realmGet$stampColor());
                Table.nativeSetLong(tableNativePtr, columnInfo.baseColorIdIndex, rowIndex, ((FingerRealmProxyInterface)object).realmGet$baseColorId());
                Table.nativeSetLong(tableNativePtr, columnInfo.baseColorIndex, rowIndex, ((FingerRealmProxyInterface)object).realmGet$baseColor());
                Table.nativeSetLong(tableNativePtr, columnInfo.stampRotationIndex, rowIndex, ((FingerRealmProxyInterface)object).realmGet$stampRotation());
                Table.nativeSetFloat(tableNativePtr, columnInfo.stampOffsetXIndex, rowIndex, ((FingerRealmProxyInterface)object).realmGet$stampOffsetX());
                Table.nativeSetFloat(tableNativePtr, columnInfo.stampOffsetYIndex, rowIndex, ((FingerRealmProxyInterface)object).realmGet$stampOffsetY());
            }
        }
    }

    /**
     * Writes object into the row whose id matches, or into a new row when none matches. Returns
     * that row index after recording it in cache.
     */
    public static long insertOrUpdate(Realm realm, Finger object, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Finger.class);
        long tableNativePtr = table.getNativeTablePointer();
        FingerColumnInfo columnInfo = (FingerColumnInfo) realm.schema.getColumnInfo(Finger.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = -1;
        // The primitive id is boxed here for the null test below.
        Long primaryKeyValue = ((FingerRealmProxyInterface)object).realmGet$id();
        if (primaryKeyValue != null) {
            // findFirstLong returns -1 when no row has this id, which leads to the new-row branch.
            rowIndex = table.findFirstLong(pkColumnIndex, ((FingerRealmProxyInterface)object).realmGet$id());
        }
        if (rowIndex == -1) {
            // For a new row the primary key is written first, then all fields, id included, are
            // written below.
            rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
            if (primaryKeyValue != null) {
                Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((FingerRealmProxyInterface)object).realmGet$id());
            }
        }
        // Unlike the bulk version, this does not check cache first. Calling it again for the same
        // object rewrites the same row.
        cache.put(object, rowIndex);
        // id is rewritten even on a matched row, where it already holds the same value.
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, ((FingerRealmProxyInterface)object).realmGet$id());
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isStampSetIndex, rowIndex, ((FingerRealmProxyInterface)object).realmGet$isStampSet());
        Table.nativeSetLong(tableNativePtr, columnInfo.plateIndexIndex, rowIndex, ((FingerRealmProxyInterface)object).realmGet$plateIndex());
        Table.nativeSetLong(tableNativePtr, columnInfo.stampIndexIndex, rowIndex, ((FingerRealmProxyInterface)object).realmGet$stampIndex());
        Table.nativeSetLong(tableNativePtr, columnInfo.stampColorIdIndex, rowIndex, ((FingerRealmProxyInterface)object).realmGet$stampColorId());
        Table.nativeSetLong(tableNativePtr, columnInfo.stampColorIndex, rowIndex, ((FingerRealmProxyInterface)object).realmGet$stampColor());
        Table.nativeSetLong(tableNativePtr, columnInfo.baseColorIdIndex, rowIndex, ((FingerRealmProxyInterface)object).realmGet$baseColorId());
        Table.nativeSetLong(tableNativePtr, columnInfo.baseColorIndex, rowIndex, ((FingerRealmProxyInterface)object).realmGet$baseColor());
        Table.nativeSetLong(tableNativePtr, columnInfo.stampRotationIndex, rowIndex, ((FingerRealmProxyInterface)object).realmGet$stampRotation());
        Table.nativeSetFloat(tableNativePtr, columnInfo.stampOffsetXIndex, rowIndex, ((FingerRealmProxyInterface)object).realmGet$stampOffsetX());
        Table.nativeSetFloat(tableNativePtr, columnInfo.stampOffsetYIndex, rowIndex, ((FingerRealmProxyInterface)object).realmGet$stampOffsetY());
        return rowIndex;
    }

    /**
     * Upserts each object as the single-object version does, but skips objects already in cache.
     * The primary key column index is read once for the whole batch.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Finger.class);
        long tableNativePtr = table.getNativeTablePointer();
        FingerColumnInfo columnInfo = (FingerColumnInfo) realm.schema.getColumnInfo(Finger.class);
        long pkColumnIndex = table.getPrimaryKey();
        while (objects.hasNext()) {
            // Each element is cast to Finger, so another model type in the iterator throws
            // ClassCastException.
            Finger object = (Finger) objects.next();
            if(!cache.containsKey(object)) {
                long rowIndex = -1;
                Long primaryKeyValue = ((FingerRealmProxyInterface)object).realmGet$id();
                if (primaryKeyValue != null) {
                    // A matching id sends the writes below to that existing row instead of a new
                    // one.
                    rowIndex = table.findFirstLong(pkColumnIndex, ((FingerRealmProxyInterface)object).realmGet$id());
                }
                if (rowIndex == -1) {
                    rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                    if (primaryKeyValue != null) {
                        Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((FingerRealmProxyInterface)object).realmGet$id());
                    }
                }
                // Caching happens before the writes, so a later duplicate in the iterator is
                // skipped at the containsKey test.
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, ((FingerRealmProxyInterface)object).realmGet$id());
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isStampSetIndex, rowIndex, ((FingerRealmProxyInterface)object).realmGet$isStampSet());
                Table.nativeSetLong(tableNativePtr, columnInfo.plateIndexIndex, rowIndex, ((FingerRealmProxyInterface)object).realmGet$plateIndex());
                Table.nativeSetLong(tableNativePtr, columnInfo.stampIndexIndex, rowIndex, ((FingerRealmProxyInterface)object).realmGet$stampIndex());
                Table.nativeSetLong(tableNativePtr, columnInfo.stampColorIdIndex, rowIndex, ((FingerRealmProxyInterface)object).realmGet$stampColorId());
                Table.nativeSetLong(tableNativePtr, columnInfo.stampColorIndex, rowIndex, ((FingerRealmProxyInterface)object).realmGet$stampColor());
                Table.nativeSetLong(tableNativePtr, columnInfo.baseColorIdIndex, rowIndex, ((FingerRealmProxyInterface)object).realmGet$baseColorId());
                Table.nativeSetLong(tableNativePtr, columnInfo.baseColorIndex, rowIndex, ((FingerRealmProxyInterface)object).realmGet$baseColor());
                Table.nativeSetLong(tableNativePtr, columnInfo.stampRotationIndex, rowIndex, ((FingerRealmProxyInterface)object).realmGet$stampRotation());
                Table.nativeSetFloat(tableNativePtr, columnInfo.stampOffsetXIndex, rowIndex, ((FingerRealmProxyInterface)object).realmGet$stampOffsetX());
                Table.nativeSetFloat(tableNativePtr, columnInfo.stampOffsetYIndex, rowIndex, ((FingerRealmProxyInterface)object).realmGet$stampOffsetY());
            }
        }
    }

    /**
     * Builds a plain, unmanaged Finger that holds the current values of realmObject and reuses
     * instances through cache. It returns null when realmObject is null or currentDepth exceeds
     * maxDepth.
     */
    public static Finger createDetachedCopy(Finger realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        Finger unmanagedObject;
        // Depth is checked first. With maxDepth 0, depth 0 copies and depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        // A cached copy met again at the same or a greater depth is returned as it is. If it is
        // met at a shallower depth, for example cached at 3 and now reached at 1, the same
        // instance gets minDepth 1 and its fields are refreshed below.
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Finger)cachedObject.object;
            } else {
                unmanagedObject = (Finger)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            // A fresh copy is cached together with the depth it was first reached at, before its
            // fields are filled.
            unmanagedObject = new Finger();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((FingerRealmProxyInterface) unmanagedObject).realmSet$id(((FingerRealmProxyInterface) realmObject).realmGet$id());
        ((FingerRealmProxyInterface) unmanagedObject).realmSet$isStampSet(((FingerRealmProxyInterface) realmObject).realmGet$isStampSet());
        ((FingerRealmProxyInterface) unmanagedObject).realmSet$plateIndex(((FingerRealmProxyInterface) realmObject).realmGet$plateIndex());
        ((FingerRealmProxyInterface) unmanagedObject).realmSet$stampIndex(((FingerRealmProxyInterface) realmObject).realmGet$stampIndex());
        ((FingerRealmProxyInterface) unmanagedObject).realmSet$stampColorId(((FingerRealmProxyInterface) realmObject).realmGet$stampColorId());
        ((FingerRealmProxyInterface) unmanagedObject).realmSet$stampColor(((FingerRealmProxyInterface) realmObject).realmGet$stampColor());
        ((FingerRealmProxyInterface) unmanagedObject).realmSet$baseColorId(((FingerRealmProxyInterface) realmObject).realmGet$baseColorId());
        ((FingerRealmProxyInterface) unmanagedObject).realmSet$baseColor(((FingerRealmProxyInterface) realmObject).realmGet$baseColor());
        ((FingerRealmProxyInterface) unmanagedObject).realmSet$stampRotation(((FingerRealmProxyInterface) realmObject).realmGet$stampRotation());
        ((FingerRealmProxyInterface) unmanagedObject).realmSet$stampOffsetX(((FingerRealmProxyInterface) realmObject).realmGet$stampOffsetX());
        ((FingerRealmProxyInterface) unmanagedObject).realmSet$stampOffsetY(((FingerRealmProxyInterface) realmObject).realmGet$stampOffsetY());
        // The returned instance has no Realm binding. Later changes to the row do not reach it,
        // and changes to it do not reach the row.
        return unmanagedObject;
    }

    /**
     * Copies every field except id from newObject onto the managed realmObject and returns it. id
     * is left alone because copyOrUpdate found this row by that id, so it already matches.
     */
    static Finger update(Realm realm, Finger realmObject, Finger newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((FingerRealmProxyInterface) realmObject).realmSet$isStampSet(((FingerRealmProxyInterface) newObject).realmGet$isStampSet());
        ((FingerRealmProxyInterface) realmObject).realmSet$plateIndex(((FingerRealmProxyInterface) newObject).realmGet$plateIndex());
        ((FingerRealmProxyInterface) realmObject).realmSet$stampIndex(((FingerRealmProxyInterface) newObject).realmGet$stampIndex());
        ((FingerRealmProxyInterface) realmObject).realmSet$stampColorId(((FingerRealmProxyInterface) newObject).realmGet$stampColorId());
        ((FingerRealmProxyInterface) realmObject).realmSet$stampColor(((FingerRealmProxyInterface) newObject).realmGet$stampColor());
        ((FingerRealmProxyInterface) realmObject).realmSet$baseColorId(((FingerRealmProxyInterface) newObject).realmGet$baseColorId());
        ((FingerRealmProxyInterface) realmObject).realmSet$baseColor(((FingerRealmProxyInterface) newObject).realmGet$baseColor());
        ((FingerRealmProxyInterface) realmObject).realmSet$stampRotation(((FingerRealmProxyInterface) newObject).realmGet$stampRotation());
        ((FingerRealmProxyInterface) realmObject).realmSet$stampOffsetX(((FingerRealmProxyInterface) newObject).realmGet$stampOffsetX());
        ((FingerRealmProxyInterface) realmObject).realmSet$stampOffsetY(((FingerRealmProxyInterface) newObject).realmGet$stampOffsetY());
        // Returns the same managed instance it was given, now holding newObject's values.
        return realmObject;
    }

    /**
     * Lists all eleven fields in column order, for example Finger =
     * [{id:1},{isStampSet:true},...,{stampOffsetY:0.5}]. An object that RealmObject.isValid
     * rejects prints as Invalid object instead, so no getter runs on it.
     */
    @Override
    public String toString() {
        // Checked first because each getter below runs checkIfValid and reads the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Finger = [");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isStampSet:");
        stringBuilder.append(realmGet$isStampSet());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{plateIndex:");
        stringBuilder.append(realmGet$plateIndex());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stampIndex:");
        stringBuilder.append(realmGet$stampIndex());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stampColorId:");
        stringBuilder.append(realmGet$stampColorId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stampColor:");
        stringBuilder.append(realmGet$stampColor());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{baseColorId:");
        stringBuilder.append(realmGet$baseColorId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{baseColor:");
        stringBuilder.append(realmGet$baseColor());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stampRotation:");
        stringBuilder.append(realmGet$stampRotation());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stampOffsetX:");
        stringBuilder.append(realmGet$stampOffsetX());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stampOffsetY:");
        stringBuilder.append(realmGet$stampOffsetY());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the shared binding state that the copy and insert helpers reach through the
     * RealmObjectProxy interface.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes where the row lives, meaning Realm path, table name and row index, not the field
     * values. This keeps it consistent with equals, and two proxies for the same row hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Standard 17/31 combination, in which a null path or table name contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits. Index 5 gives 5, while 2^32 + 1 gives (2^32 + 1) ^
        // 1 = 2^32, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are the same class and point at the same row index of the
     * same table, in Realms with the same path. Field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because getClass is compared, a plain unmanaged Finger never equals a proxy, even when
        // all values match.
        if (o == null || getClass() != o.getClass()) return false;

        FingerRealmProxy aFinger = (FingerRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aFinger.proxyState.getRealm$realm().getPath();
        // Null-safe comparison in which two null paths count as equal, and one null path against a
        // non-null one does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aFinger.proxyState.getRow$realm().getTable().getName();
        // Table names are compared the same null-safe way as the paths.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same path and table but a different row index means a different object.
        if (proxyState.getRow$realm().getIndex() != aFinger.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
