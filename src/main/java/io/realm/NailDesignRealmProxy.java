/*
 * Binds the NailDesign model to its Realm table, so that each field read or write goes to a stored
 * row instead of to a Java field. NailDesignColumnInfo resolves column indices once per schema,
 * and every getter and setter reaches the bound Realm and row through proxyState, checking the
 * Realm first. The static methods cover the table's lifecycle: initTable creates the table and its
 * Finger and GalleryItem link targets, and validateTable rejects a file whose table differs in
 * fields, types, nullability, key or link targets. The other static methods move data in from
 * JSON, from unmanaged objects or from raw row inserts, and copy it back out as detached objects.
 * Every copy and insert path shares a cache map, so a source object reached through several links
 * or a cycle is written only once.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.pelmeren.moyra.data.entity.Finger;
import com.pelmeren.moyra.data.entity.GalleryItem;
import com.pelmeren.moyra.data.entity.NailDesign;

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

@SuppressWarnings("all")
public class NailDesignRealmProxy extends NailDesign
        implements RealmObjectProxy, NailDesignRealmProxyInterface {

    /**
     * Holds the position of each of the nine NailDesign columns in the table that was opened, so
     * the accessors can address a column by a long index and never look it up by name on each
     * call. One instance is built per validated table and passed to every proxy made for that
     * table.
     */
    static final class NailDesignColumnInfo extends ColumnInfo {
        public final long idIndex;
        public final long nailSizeIndex;
        public final long skinColorIndex;
        public final long nameIndex;
        public final long finger1Index;
        public final long finger2Index;
        public final long finger3Index;
        public final long finger4Index;
        public final long galleryItemIndex;

        /**
         * Each getValidColumnIndex call looks a column up by name in the given table, and the path
         * is passed along for its error reporting. Since the lookup is by name, the order of these
         * calls does not have to match the physical column order. The same indices also go into a
         * name-keyed map, sized for the nine entries it receives.
         */
        NailDesignColumnInfo(String path, Table table) {
            Map<String, Long> indicesMap = new HashMap<String, Long>(9);
            this.idIndex = getValidColumnIndex(path, table, "NailDesign", "id");
            indicesMap.put("id", this.idIndex);

            this.nailSizeIndex = getValidColumnIndex(path, table, "NailDesign", "nailSize");
            indicesMap.put("nailSize", this.nailSizeIndex);

            this.skinColorIndex = getValidColumnIndex(path, table, "NailDesign", "skinColor");
            indicesMap.put("skinColor", this.skinColorIndex);

            this.nameIndex = getValidColumnIndex(path, table, "NailDesign", "name");
            indicesMap.put("name", this.nameIndex);

            this.finger1Index = getValidColumnIndex(path, table, "NailDesign", "finger1");
            indicesMap.put("finger1", this.finger1Index);

            this.finger2Index = getValidColumnIndex(path, table, "NailDesign", "finger2");
            indicesMap.put("finger2", this.finger2Index);

            this.finger3Index = getValidColumnIndex(path, table, "NailDesign", "finger3");
            indicesMap.put("finger3", this.finger3Index);

            this.finger4Index = getValidColumnIndex(path, table, "NailDesign", "finger4");
            indicesMap.put("finger4", this.finger4Index);

            this.galleryItemIndex = getValidColumnIndex(path, table, "NailDesign", "galleryItem");
            indicesMap.put("galleryItem", this.galleryItemIndex);

            // The name-to-index map is handed to the ColumnInfo base class, so code that only
            // knows a field's name can still find its column.
            setIndicesMap(indicesMap);
        }
    }

    /**
     * Set once in the constructor. Every accessor reads its column index from this object, so it
     * must describe the same table that the row in proxyState belongs to.
     */
    private final NailDesignColumnInfo columnInfo;
    /**
     * Holds the Realm instance and the row that this proxy reads and writes. Both are filled in
     * after construction, as createOrUpdateUsingJsonObject and copyOrUpdate do. Until both are
     * set, any accessor call would have no row to use.
     */
    private final ProxyState proxyState;

    /**
     * Lists the nine persisted field names in the same order as the columns that initTable adds.
     * Wrapping the list as unmodifiable stops callers of getFieldNames from changing the shared
     * list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("nailSize");
        fieldNames.add("skinColor");
        fieldNames.add("name");
        fieldNames.add("finger1");
        fieldNames.add("finger2");
        fieldNames.add("finger3");
        fieldNames.add("finger4");
        fieldNames.add("galleryItem");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The cast needs a NailDesignColumnInfo; any other ColumnInfo subclass fails here with a
     * ClassCastException. The new ProxyState starts with no Realm or row, so the caller must
     * attach both before any accessor below is used.
     */
    NailDesignRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (NailDesignColumnInfo) columnInfo;
        this.proxyState = new ProxyState<NailDesign>(NailDesign.class, this);
    }

    /**
     * Every accessor starts with checkIfValid on the bound Realm, so using a proxy whose Realm is
     * not usable fails at once instead of reading through the row. The id column holds a 64-bit
     * integer, so it is returned without narrowing.
     */
    @SuppressWarnings("cast")
    public long realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    /**
     * Writes the primary key column directly. initTable gives this column a search index and marks
     * it as the primary key, so each write changes the value that lookups by id search for.
     */
    public void realmSet$id(long value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.idIndex, value);
    }

    /**
     * The INTEGER column stores 64 bits and the Java field is an int, so the cast keeps only the
     * low 32 bits. A stored 42 reads back as 42. A stored 4294967297, which this setter cannot
     * write, would read back as 1.
     */
    @SuppressWarnings("cast")
    public int realmGet$nailSize() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.nailSizeIndex);
    }

    /**
     * The int widens to long on the way in, so any value written here reads back unchanged through
     * realmGet$nailSize.
     */
    public void realmSet$nailSize(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.nailSizeIndex, value);
    }

    /**
     * Narrowed from the stored long in the same way as nailSize, so only values that fit in an int
     * round-trip exactly.
     */
    @SuppressWarnings("cast")
    public int realmGet$skinColor() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.skinColorIndex);
    }

    /**
     * Widened to long on write, like nailSize, so every int value is kept exactly.
     */
    public void realmSet$skinColor(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.skinColorIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        // The name column is created nullable in initTable, and validateTable insists that it
        // stays nullable, so this getter may return null.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        proxyState.getRealm$realm().checkIfValid();
        // A null name is written as a real null cell and not as an empty string, which is why
        // realmGet$name can hand null back.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
    }

    /**
     * Reads the link column. When the link is empty the getter returns null and does not try to
     * resolve a row that is not there.
     */
    @Override
    public Finger realmGet$finger1() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.finger1Index)) {
            return null;
        }
        // The link cell holds a row index in the Finger table. realm.get wraps that row in a
        // managed Finger bound to this same Realm instance.
        return (Finger) proxyState.getRealm$realm().get(Finger.class, proxyState.getRow$realm().getLink(columnInfo.finger1Index));
    }

    /**
     * Clearing the link with null is always allowed. A non-null Finger must be managed, valid and
     * owned by this exact Realm instance, because only the target's row index is stored and it
     * means something only inside that Realm.
     */
    @Override
    public void realmSet$finger1(Finger value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.finger1Index);
            return;
        }
        // An unmanaged Finger has no row to link to, and a deleted one has lost its row, so both
        // are rejected before anything is written. A caller holding a plain Finger must copy it
        // into the Realm first, as copy and update do through FingerRealmProxy.copyOrUpdate.
        if (!RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        // This is a reference comparison of Realm instances, so a Finger from another instance is
        // refused even when both instances open the same file.
        if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        // Only the target's row index is stored. The link therefore follows that row and not the
        // Java object that was passed in.
        proxyState.getRow$realm().setLink(columnInfo.finger1Index, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Resolves the finger2 link in the same way as finger1: an empty link gives null, and
     * otherwise the row index is wrapped as a managed Finger.
     */
    @Override
    public Finger realmGet$finger2() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.finger2Index)) {
            return null;
        }
        return (Finger) proxyState.getRealm$realm().get(Finger.class, proxyState.getRow$realm().getLink(columnInfo.finger2Index));
    }

    /**
     * The finger2 setter follows the same null, validity and same-Realm rules as realmSet$finger1,
     * and on success stores the target's row index in the finger2 column.
     */
    @Override
    public void realmSet$finger2(Finger value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.finger2Index);
            return;
        }
        if (!RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().setLink(columnInfo.finger2Index, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * The finger3 getter resolves its link like finger1. All four finger columns point at the
     * single Finger table.
     */
    @Override
    public Finger realmGet$finger3() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.finger3Index)) {
            return null;
        }
        return (Finger) proxyState.getRealm$realm().get(Finger.class, proxyState.getRow$realm().getLink(columnInfo.finger3Index));
    }

    /**
     * Checks for finger3 match those in realmSet$finger1. An invalid or foreign Finger throws
     * IllegalArgumentException before the column is touched.
     */
    @Override
    public void realmSet$finger3(Finger value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.finger3Index);
            return;
        }
        if (!RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().setLink(columnInfo.finger3Index, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * The finger4 getter resolves its link like the other three finger columns.
     */
    @Override
    public Finger realmGet$finger4() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.finger4Index)) {
            return null;
        }
        return (Finger) proxyState.getRealm$realm().get(Finger.class, proxyState.getRow$realm().getLink(columnInfo.finger4Index));
    }

    /**
     * The finger4 setter applies the same checks as the other finger setters and stores only the
     * target's row index.
     */
    @Override
    public void realmSet$finger4(Finger value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.finger4Index);
            return;
        }
        if (!RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().setLink(columnInfo.finger4Index, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Resolves the link into the GalleryItem table, the one link column whose target is not
     * Finger.
     */
    @Override
    public GalleryItem realmGet$galleryItem() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.galleryItemIndex)) {
            return null;
        }
        return (GalleryItem) proxyState.getRealm$realm().get(GalleryItem.class, proxyState.getRow$realm().getLink(columnInfo.galleryItemIndex));
    }

    /**
     * The same managed, valid and same-Realm rules apply, this time to a GalleryItem. Passing null
     * clears the link.
     */
    @Override
    public void realmSet$galleryItem(GalleryItem value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.galleryItemIndex);
            return;
        }
        if (!RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().setLink(columnInfo.galleryItemIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Creates the NailDesign table only when the transaction does not have it yet, and otherwise
     * returns the existing table without checking its columns; validateTable does that checking.
     * The method is safe to call more than once inside one transaction.
     */
    @SuppressWarnings("cast")
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_NailDesign")) {
            Table table = transaction.getTable("class_NailDesign");
            // In a new table the columns take indices in the order they are added, id first and
            // galleryItem ninth. These are the nine columns that validateTable later counts and
            // looks up by name.
            table.addColumn(RealmFieldType.INTEGER, "id", false);
            table.addColumn(RealmFieldType.INTEGER, "nailSize", false);
            table.addColumn(RealmFieldType.INTEGER, "skinColor", false);
            // The trailing flag sets nullability. Only name is nullable, matching the null
            // handling in realmSet$name and the nullability checks in validateTable.
            table.addColumn(RealmFieldType.STRING, "name", true);
            // addColumnLink needs the target table to exist already, so the Finger table is
            // created on demand before the first finger link column is added.
            if (!transaction.hasTable("class_Finger")) {
                FingerRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "finger1", transaction.getTable("class_Finger"));
            if (!transaction.hasTable("class_Finger")) {
                FingerRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "finger2", transaction.getTable("class_Finger"));
            if (!transaction.hasTable("class_Finger")) {
                FingerRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "finger3", transaction.getTable("class_Finger"));
            if (!transaction.hasTable("class_Finger")) {
                FingerRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "finger4", transaction.getTable("class_Finger"));
            // The GalleryItem table is created in the same way, before the galleryItem link column
            // that refers to it.
            if (!transaction.hasTable("class_GalleryItem")) {
                GalleryItemRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "galleryItem", transaction.getTable("class_GalleryItem"));
            // The id column gets a search index and is made the primary key. validateTable checks
            // both, and the findFirstLong lookups by id elsewhere in this file go through the
            // primary key column.
            table.addSearchIndex(table.getColumnIndex("id"));
            table.setPrimaryKey("id");
            return table;
        }
        return transaction.getTable("class_NailDesign");
    }

    @SuppressWarnings("cast")
    public static NailDesignColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_NailDesign")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The NailDesign class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_NailDesign");
        // The column count must be exactly nine, so extra columns fail as well as missing ones. A
        // table with ten columns is rejected with the message "expected 9 but was 10".
        if (table.getColumnCount() != 9) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 9 but was " + table.getColumnCount());
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Collects each column's type under its name, so the checks below can look fields up by
        // name wherever they physically sit. The count check above guarantees that indices 0 to 8
        // all exist.
        for (long i = 0; i < 9; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the field checks because the nullability and link-target checks below need
        // the resolved indices. A name that cannot be resolved may already fail inside the
        // NailDesignColumnInfo constructor.
        final NailDesignColumnInfo columnInfo = new NailDesignColumnInfo(transaction.getPath(), table);

        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'long' for field 'id' in existing Realm file.");
        }
        // A nullable id column is only fatal if it actually holds a null. In that case an
        // IllegalStateException is thrown, because no schema change alone can make those rows
        // valid for a primitive long key.
        if (table.isColumnNullable(columnInfo.idIndex) && table.findFirstNull(columnInfo.idIndex) != -1L) {
            throw new IllegalStateException("Cannot migrate an object with null value in field 'id'. Either maintain the same type for primary key field 'id', or remove the object with null value before migration.");
        }
        // getPrimaryKey returns the key column's index, which is compared with the index of id. A
        // table keyed on another column, or on no column, fails here.
        if (table.getPrimaryKey() != table.getColumnIndex("id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Primary key not defined for field 'id' in existing Realm file. Add @PrimaryKey.");
        }
        // Without the search index on id, initTable's shape is not matched, so the file is sent to
        // migration.
        if (!table.hasSearchIndex(table.getColumnIndex("id"))) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("nailSize")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'nailSize' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("nailSize") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'nailSize' in existing Realm file.");
        }
        // nailSize maps to a primitive int, so its column must not allow nulls. A nullable column
        // would let a row hold a value the int field cannot represent.
        if (table.isColumnNullable(columnInfo.nailSizeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'nailSize' does support null values in the existing Realm file. Use corresponding boxed type for field 'nailSize' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("skinColor")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'skinColor' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("skinColor") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'skinColor' in existing Realm file.");
        }
        // skinColor is a primitive int as well, so the same non-nullable rule applies.
        if (table.isColumnNullable(columnInfo.skinColorIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'skinColor' does support null values in the existing Realm file. Use corresponding boxed type for field 'skinColor' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("name")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'name' in existing Realm file.");
        }
        // This rule runs the other way from the int fields: name must stay nullable because the
        // String field and realmSet$name both allow null.
        if (!table.isColumnNullable(columnInfo.nameIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'name' is required. Either set @Required to field 'name' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("finger1")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'finger1' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("finger1") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Finger' for field 'finger1'");
        }
        // The link column's type alone is not enough. The Finger table must exist, and the
        // column's actual target must have the same schema as that table.
        if (!transaction.hasTable("class_Finger")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_Finger' for field 'finger1'");
        }
        Table table_1 = transaction.getTable("class_Finger");
        // hasSameSchema compares the table this column links to with the Finger table in the file.
        // A link aimed at a differently shaped table fails even though the column type is OBJECT.
        if (!table.getLinkTarget(columnInfo.finger1Index).hasSameSchema(table_1)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmObject for field 'finger1': '" + table.getLinkTarget(columnInfo.finger1Index).getName() + "' expected - was '" + table_1.getName() + "'");
        }
        if (!columnTypes.containsKey("finger2")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'finger2' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("finger2") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Finger' for field 'finger2'");
        }
        // finger2 goes through the same existence and target-schema checks as finger1, against the
        // same Finger table.
        if (!transaction.hasTable("class_Finger")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_Finger' for field 'finger2'");
        }
        Table table_2 = transaction.getTable("class_Finger");
        if (!table.getLinkTarget(columnInfo.finger2Index).hasSameSchema(table_2)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmObject for field 'finger2': '" + table.getLinkTarget(columnInfo.finger2Index).getName() + "' expected - was '" + table_2.getName() + "'");
        }
        if (!columnTypes.containsKey("finger3")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'finger3' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("finger3") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Finger' for field 'finger3'");
        }
        // finger3 is checked like finger1 and finger2. Each finger column is verified separately,
        // so one misdirected link is enough to reject the file.
        if (!transaction.hasTable("class_Finger")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_Finger' for field 'finger3'");
        }
        Table table_3 = transaction.getTable("class_Finger");
        if (!table.getLinkTarget(columnInfo.finger3Index).hasSameSchema(table_3)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmObject for field 'finger3': '" + table.getLinkTarget(columnInfo.finger3Index).getName() + "' expected - was '" + table_3.getName() + "'");
        }
        if (!columnTypes.containsKey("finger4")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'finger4' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("finger4") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Finger' for field 'finger4'");
        }
        // finger4 is the last of the four Finger link checks, again against the Finger table.
        if (!transaction.hasTable("class_Finger")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_Finger' for field 'finger4'");
        }
        Table table_4 = transaction.getTable("class_Finger");
        if (!table.getLinkTarget(columnInfo.finger4Index).hasSameSchema(table_4)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmObject for field 'finger4': '" + table.getLinkTarget(columnInfo.finger4Index).getName() + "' expected - was '" + table_4.getName() + "'");
        }
        if (!columnTypes.containsKey("galleryItem")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'galleryItem' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("galleryItem") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'GalleryItem' for field 'galleryItem'");
        }
        // galleryItem must link to a table with the GalleryItem schema, checked in the same way as
        // the finger links.
        if (!transaction.hasTable("class_GalleryItem")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_GalleryItem' for field 'galleryItem'");
        }
        Table table_5 = transaction.getTable("class_GalleryItem");
        if (!table.getLinkTarget(columnInfo.galleryItemIndex).hasSameSchema(table_5)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmObject for field 'galleryItem': '" + table.getLinkTarget(columnInfo.galleryItemIndex).getName() + "' expected - was '" + table_5.getName() + "'");
        }
        // Returned only after all nine fields pass, so the indices handed to proxies always belong
        // to a table of the expected shape.
        return columnInfo;
    }

    /**
     * Carries the same class_ prefix that initTable and validateTable use when they look the table
     * up in a transaction.
     */
    public static String getTableName() {
        return "class_NailDesign";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Builds or updates a managed NailDesign from a JSONObject. Keys missing from the JSON leave
     * the row's current values in place, so a partial update only changes the fields it names.
     * Nested objects go through the Finger and GalleryItem proxies with the same update flag.
     */
    @SuppressWarnings("cast")
    public static NailDesign createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        NailDesign obj = null;
        if (update) {
            Table table = realm.getTable(NailDesign.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = -1L;
            // A JSON null id skips the lookup, so rowIndex stays -1 and the object is created
            // fresh below instead of being matched to a row.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            // On a match the existing row is wrapped in a new proxy. The Realm and the row are
            // attached right away, because the setters below need both.
            if (rowIndex != -1L) {
                obj = new NailDesignRealmProxy(realm.schema.getColumnInfo(NailDesign.class));
                ((RealmObjectProxy)obj).realmGet$proxyState().setRealm$realm(realm);
                ((RealmObjectProxy)obj).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
            }
        }
        // Reached when update is false or when no row has the id. The object is created with the
        // JSON id when one is given, so the new row already holds its primary key.
        if (obj == null) {
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (NailDesignRealmProxy) realm.createObject(NailDesign.class, null);
                } else {
                    obj = (NailDesignRealmProxy) realm.createObject(NailDesign.class, json.getLong("id"));
                }
            } else {
                obj = (NailDesignRealmProxy) realm.createObject(NailDesign.class);
            }
        }
        // The id is written again even on a matched row, where it equals the key just found. A
        // JSON null for this primitive long throws IllegalArgumentException.
        if (json.has("id")) {
            if (json.isNull("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field id to null.");
            } else {
                ((NailDesignRealmProxyInterface) obj).realmSet$id((long) json.getLong("id"));
            }
        }
        // getInt reads the number as an int. A missing key leaves the stored value, and a JSON
        // null throws because the column is not nullable.
        if (json.has("nailSize")) {
            if (json.isNull("nailSize")) {
                throw new IllegalArgumentException("Trying to set non-nullable field nailSize to null.");
            } else {
                ((NailDesignRealmProxyInterface) obj).realmSet$nailSize((int) json.getInt("nailSize"));
            }
        }
        if (json.has("skinColor")) {
            if (json.isNull("skinColor")) {
                throw new IllegalArgumentException("Trying to set non-nullable field skinColor to null.");
            } else {
                ((NailDesignRealmProxyInterface) obj).realmSet$skinColor((int) json.getInt("skinColor"));
            }
        }
        // Unlike the int fields, a JSON null name is accepted and clears the column.
        if (json.has("name")) {
            if (json.isNull("name")) {
                ((NailDesignRealmProxyInterface) obj).realmSet$name(null);
            } else {
                ((NailDesignRealmProxyInterface) obj).realmSet$name((String) json.getString("name"));
            }
        }
        // A nested finger1 object is built or updated first, then linked. A JSON null clears the
        // link, and a missing key leaves it as it was.
        if (json.has("finger1")) {
            if (json.isNull("finger1")) {
                ((NailDesignRealmProxyInterface) obj).realmSet$finger1(null);
            } else {
                Finger finger1Obj = FingerRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("finger1"), update);
                ((NailDesignRealmProxyInterface) obj).realmSet$finger1(finger1Obj);
            }
        }
        // finger2 follows the finger1 rules: create or update the nested Finger with the same
        // update flag, then link it.
        if (json.has("finger2")) {
            if (json.isNull("finger2")) {
                ((NailDesignRealmProxyInterface) obj).realmSet$finger2(null);
            } else {
                Finger finger2Obj = FingerRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("finger2"), update);
                ((NailDesignRealmProxyInterface) obj).realmSet$finger2(finger2Obj);
            }
        }
        // finger3 is handled like the other finger keys. Each nested object is processed on its
        // own, so the same JSON content under two keys is handled twice.
        if (json.has("finger3")) {
            if (json.isNull("finger3")) {
                ((NailDesignRealmProxyInterface) obj).realmSet$finger3(null);
            } else {
                Finger finger3Obj = FingerRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("finger3"), update);
                ((NailDesignRealmProxyInterface) obj).realmSet$finger3(finger3Obj);
            }
        }
        // finger4 is the last Finger link read from the JSON and follows the same rules.
        if (json.has("finger4")) {
            if (json.isNull("finger4")) {
                ((NailDesignRealmProxyInterface) obj).realmSet$finger4(null);
            } else {
                Finger finger4Obj = FingerRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("finger4"), update);
                ((NailDesignRealmProxyInterface) obj).realmSet$finger4(finger4Obj);
            }
        }
        // galleryItem recurses into GalleryItemRealmProxy and links the result, or clears the link
        // on a JSON null.
        if (json.has("galleryItem")) {
            if (json.isNull("galleryItem")) {
                ((NailDesignRealmProxyInterface) obj).realmSet$galleryItem(null);
            } else {
                GalleryItem galleryItemObj = GalleryItemRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("galleryItem"), update);
                ((NailDesignRealmProxyInterface) obj).realmSet$galleryItem(galleryItemObj);
            }
        }
        // The returned object is managed: either the matched existing row or a newly created one.
        return obj;
    }

    /**
     * Streams one JSON object into a new managed NailDesign. Fields are applied in the order they
     * appear, unknown names are skipped, and there is no lookup by id, so this path always creates
     * a new row instead of updating one.
     */
    @SuppressWarnings("cast")
    public static NailDesign createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The object is created before any field is read, with no primary key passed in. The id
        // only arrives later if an id field appears in the stream.
        NailDesign obj = realm.createObject(NailDesign.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, which leaves the reader just
                    // past that value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field id to null.");
                } else {
                    ((NailDesignRealmProxyInterface) obj).realmSet$id((long) reader.nextLong());
                }
            } else if (name.equals("nailSize")) {
                // nailSize cannot be null. The null is consumed, then rejected with
                // IllegalArgumentException.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field nailSize to null.");
                } else {
                    ((NailDesignRealmProxyInterface) obj).realmSet$nailSize((int) reader.nextInt());
                }
            } else if (name.equals("skinColor")) {
                // skinColor has the same non-null rule as nailSize.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field skinColor to null.");
                } else {
                    ((NailDesignRealmProxyInterface) obj).realmSet$skinColor((int) reader.nextInt());
                }
            } else if (name.equals("name")) {
                // The null token must still be consumed so the reader moves to the next name. The
                // name is then cleared instead of rejected.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((NailDesignRealmProxyInterface) obj).realmSet$name(null);
                } else {
                    ((NailDesignRealmProxyInterface) obj).realmSet$name((String) reader.nextString());
                }
            } else if (name.equals("finger1")) {
                // For a null link the token is skipped and the link cleared. Any other value is
                // handed to the Finger stream reader.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((NailDesignRealmProxyInterface) obj).realmSet$finger1(null);
                } else {
                    // The nested call reads the entire nested object from the shared reader, so
                    // the next nextName in this loop sees the field that follows finger1.
                    Finger finger1Obj = FingerRealmProxy.createUsingJsonStream(realm, reader);
                    ((NailDesignRealmProxyInterface) obj).realmSet$finger1(finger1Obj);
                }
            } else if (name.equals("finger2")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((NailDesignRealmProxyInterface) obj).realmSet$finger2(null);
                } else {
                    // finger2 is read with the same nested-stream pattern as finger1.
                    Finger finger2Obj = FingerRealmProxy.createUsingJsonStream(realm, reader);
                    ((NailDesignRealmProxyInterface) obj).realmSet$finger2(finger2Obj);
                }
            } else if (name.equals("finger3")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((NailDesignRealmProxyInterface) obj).realmSet$finger3(null);
                } else {
                    // finger3 consumes its nested object from the shared reader before the loop
                    // continues.
                    Finger finger3Obj = FingerRealmProxy.createUsingJsonStream(realm, reader);
                    ((NailDesignRealmProxyInterface) obj).realmSet$finger3(finger3Obj);
                }
            } else if (name.equals("finger4")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((NailDesignRealmProxyInterface) obj).realmSet$finger4(null);
                } else {
                    // finger4 is parsed and linked like the other finger fields.
                    Finger finger4Obj = FingerRealmProxy.createUsingJsonStream(realm, reader);
                    ((NailDesignRealmProxyInterface) obj).realmSet$finger4(finger4Obj);
                }
            } else if (name.equals("galleryItem")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((NailDesignRealmProxyInterface) obj).realmSet$galleryItem(null);
                } else {
                    // galleryItem uses the GalleryItem stream reader in the same way.
                    GalleryItem galleryItemObj = GalleryItemRealmProxy.createUsingJsonStream(realm, reader);
                    ((NailDesignRealmProxyInterface) obj).realmSet$galleryItem(galleryItemObj);
                }
            } else {
                // Unknown names have their value skipped, including nested objects or arrays, so
                // extra JSON fields are ignored rather than failing the parse.
                reader.skipValue();
            }
        }
        // Closes the object opened by beginObject, so a caller reading an array of these objects
        // can move on to the next element.
        reader.endObject();
        return obj;
    }

    /**
     * Returns a managed NailDesign for the given object. An object already managed by a Realm on
     * the same path is returned as it is, and an object already copied in this pass comes from the
     * cache. Otherwise an existing row with the same id is updated when update is true, and in
     * every other case a new row is created.
     */
    public static NailDesign copyOrUpdate(Realm realm, NailDesign object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A managed object from a Realm instance on another thread is refused outright, before any
        // path comparison.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Matching paths mean the object is already stored in this Realm's file, so it is returned
        // without copying.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        // The cache is keyed by source object. An object reached again through another link, or
        // through a cycle, maps to the copy already made.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (NailDesign) cachedRealmObject;
        } else {
            NailDesign realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(NailDesign.class);
                long pkColumnIndex = table.getPrimaryKey();
                // Looks for an existing row with the same id through the primary key column. A
                // result of -1 means none exists.
                long rowIndex = table.findFirstLong(pkColumnIndex, ((NailDesignRealmProxyInterface) object).realmGet$id());
                if (rowIndex != -1L) {
                    realmObject = new NailDesignRealmProxy(realm.schema.getColumnInfo(NailDesign.class));
                    ((RealmObjectProxy)realmObject).realmGet$proxyState().setRealm$realm(realm);
                    ((RealmObjectProxy)realmObject).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
                    // The matched proxy goes into the cache before update runs, so any link back
                    // to this object met while updating resolves to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } else {
                    // No existing row, so update mode falls back to copy and a new row is created.
                    canUpdate = false;
                }
            }

            if (canUpdate) {
                return update(realm, realmObject, object, cache);
            } else {
                return copy(realm, object, update, cache);
            }
        }
    }

    /**
     * Creates a new managed row from an unmanaged NailDesign and copies its fields, recursing into
     * links. The update flag is passed on to linked objects so they can reuse existing rows.
     */
    public static NailDesign copy(Realm realm, NailDesign newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (NailDesign) cachedRealmObject;
        } else {
            // The row is created with the id as its primary key. It is cached before any link is
            // followed, so a link cycle back to newObject finds this object instead of creating a
            // second row with the same id.
            NailDesign realmObject = realm.createObject(NailDesign.class, ((NailDesignRealmProxyInterface) newObject).realmGet$id());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((NailDesignRealmProxyInterface) realmObject).realmSet$id(((NailDesignRealmProxyInterface) newObject).realmGet$id());
            ((NailDesignRealmProxyInterface) realmObject).realmSet$nailSize(((NailDesignRealmProxyInterface) newObject).realmGet$nailSize());
            ((NailDesignRealmProxyInterface) realmObject).realmSet$skinColor(((NailDesignRealmProxyInterface) newObject).realmGet$skinColor());
            ((NailDesignRealmProxyInterface) realmObject).realmSet$name(((NailDesignRealmProxyInterface) newObject).realmGet$name());

            // A linked Finger that was already copied in this pass is reused from the cache.
            // Otherwise it goes through FingerRealmProxy.copyOrUpdate, which may copy it or find
            // an existing row.
            Finger finger1Obj = ((NailDesignRealmProxyInterface) newObject).realmGet$finger1();
            if (finger1Obj != null) {
                Finger cachefinger1 = (Finger) cache.get(finger1Obj);
                if (cachefinger1 != null) {
                    ((NailDesignRealmProxyInterface) realmObject).realmSet$finger1(cachefinger1);
                } else {
                    ((NailDesignRealmProxyInterface) realmObject).realmSet$finger1(FingerRealmProxy.copyOrUpdate(realm, finger1Obj, update, cache));
                }
            } else {
                ((NailDesignRealmProxyInterface) realmObject).realmSet$finger1(null);
            }

            // finger2 is resolved through the cache or copyOrUpdate, like finger1.
            Finger finger2Obj = ((NailDesignRealmProxyInterface) newObject).realmGet$finger2();
            if (finger2Obj != null) {
                Finger cachefinger2 = (Finger) cache.get(finger2Obj);
                if (cachefinger2 != null) {
                    ((NailDesignRealmProxyInterface) realmObject).realmSet$finger2(cachefinger2);
                } else {
                    ((NailDesignRealmProxyInterface) realmObject).realmSet$finger2(FingerRealmProxy.copyOrUpdate(realm, finger2Obj, update, cache));
                }
            } else {
                ((NailDesignRealmProxyInterface) realmObject).realmSet$finger2(null);
            }

            // finger3 reuses the cached copy when the same Finger has already been copied in this
            // pass.
            Finger finger3Obj = ((NailDesignRealmProxyInterface) newObject).realmGet$finger3();
            if (finger3Obj != null) {
                Finger cachefinger3 = (Finger) cache.get(finger3Obj);
                if (cachefinger3 != null) {
                    ((NailDesignRealmProxyInterface) realmObject).realmSet$finger3(cachefinger3);
                } else {
                    ((NailDesignRealmProxyInterface) realmObject).realmSet$finger3(FingerRealmProxy.copyOrUpdate(realm, finger3Obj, update, cache));
                }
            } else {
                ((NailDesignRealmProxyInterface) realmObject).realmSet$finger3(null);
            }

            // finger4 follows the same cache-then-copy rule as the other finger links.
            Finger finger4Obj = ((NailDesignRealmProxyInterface) newObject).realmGet$finger4();
            if (finger4Obj != null) {
                Finger cachefinger4 = (Finger) cache.get(finger4Obj);
                if (cachefinger4 != null) {
                    ((NailDesignRealmProxyInterface) realmObject).realmSet$finger4(cachefinger4);
                } else {
                    ((NailDesignRealmProxyInterface) realmObject).realmSet$finger4(FingerRealmProxy.copyOrUpdate(realm, finger4Obj, update, cache));
                }
            } else {
                ((NailDesignRealmProxyInterface) realmObject).realmSet$finger4(null);
            }

            // galleryItem is copied through GalleryItemRealmProxy under the same cache rule.
            GalleryItem galleryItemObj = ((NailDesignRealmProxyInterface) newObject).realmGet$galleryItem();
            if (galleryItemObj != null) {
                GalleryItem cachegalleryItem = (GalleryItem) cache.get(galleryItemObj);
                if (cachegalleryItem != null) {
                    ((NailDesignRealmProxyInterface) realmObject).realmSet$galleryItem(cachegalleryItem);
                } else {
                    ((NailDesignRealmProxyInterface) realmObject).realmSet$galleryItem(GalleryItemRealmProxy.copyOrUpdate(realm, galleryItemObj, update, cache));
                }
            } else {
                ((NailDesignRealmProxyInterface) realmObject).realmSet$galleryItem(null);
            }

            // The managed copy is returned, with all nine fields and links set.
            return realmObject;
        }
    }

    /**
     * Inserts one object as a raw row and returns its row index, without building any proxy
     * objects. The cache maps each source object to its row index, so linked objects already
     * inserted are linked instead of inserted again.
     */
    public static long insert(Realm realm, NailDesign object, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(NailDesign.class);
        long tableNativePtr = table.getNativeTablePointer();
        NailDesignColumnInfo columnInfo = (NailDesignColumnInfo) realm.schema.getColumnInfo(NailDesign.class);
        // Adds exactly one empty row. The values below are written into it through the table's
        // native pointer.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        // The row is recorded before the links are written. A later lookup of this object in the
        // same cache then finds this row and does not insert it again.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, ((NailDesignRealmProxyInterface) object).realmGet$id());
        Table.nativeSetLong(tableNativePtr, columnInfo.nailSizeIndex, rowIndex, ((NailDesignRealmProxyInterface) object).realmGet$nailSize());
        Table.nativeSetLong(tableNativePtr, columnInfo.skinColorIndex, rowIndex, ((NailDesignRealmProxyInterface) object).realmGet$skinColor());
        String realmGet$name = ((NailDesignRealmProxyInterface) object).realmGet$name();
        // A null name is simply not written, so the new row keeps its initial value for that
        // column.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name);
        }

        // A linked Finger is inserted first when it has no row in the cache yet, and its returned
        // row index becomes the link value.
        Finger finger1Obj = ((NailDesignRealmProxyInterface) object).realmGet$finger1();
        if (finger1Obj != null) {
            Long cachefinger1 = cache.get(finger1Obj);
            if (cachefinger1 == null) {
                cachefinger1 = FingerRealmProxy.insert(realm, finger1Obj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.finger1Index, rowIndex, cachefinger1);
        }

        // finger2 uses the cached row index or inserts the Finger, then sets the link.
        Finger finger2Obj = ((NailDesignRealmProxyInterface) object).realmGet$finger2();
        if (finger2Obj != null) {
            Long cachefinger2 = cache.get(finger2Obj);
            if (cachefinger2 == null) {
                cachefinger2 = FingerRealmProxy.insert(realm, finger2Obj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.finger2Index, rowIndex, cachefinger2);
        }

        // finger3 follows the same insert-or-reuse rule as the other finger links.
        Finger finger3Obj = ((NailDesignRealmProxyInterface) object).realmGet$finger3();
        if (finger3Obj != null) {
            Long cachefinger3 = cache.get(finger3Obj);
            if (cachefinger3 == null) {
                cachefinger3 = FingerRealmProxy.insert(realm, finger3Obj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.finger3Index, rowIndex, cachefinger3);
        }

        // finger4 reuses a row from this pass when the same Finger was inserted earlier.
        Finger finger4Obj = ((NailDesignRealmProxyInterface) object).realmGet$finger4();
        if (finger4Obj != null) {
            Long cachefinger4 = cache.get(finger4Obj);
            if (cachefinger4 == null) {
                cachefinger4 = FingerRealmProxy.insert(realm, finger4Obj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.finger4Index, rowIndex, cachefinger4);
        }

        // galleryItem is inserted through GalleryItemRealmProxy when it is not already in the
        // cache.
        GalleryItem galleryItemObj = ((NailDesignRealmProxyInterface) object).realmGet$galleryItem();
        if (galleryItemObj != null) {
            Long cachegalleryItem = cache.get(galleryItemObj);
            if (cachegalleryItem == null) {
                cachegalleryItem = GalleryItemRealmProxy.insert(realm, galleryItemObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.galleryItemIndex, rowIndex, cachegalleryItem);
        }
        // The returned row index is what callers store in their own cache to link to this object.
        return rowIndex;
    }

    /**
     * Inserts each object from the iterator. The table, native pointer and column info are fetched
     * once for the whole batch, and objects already in the cache are skipped, so duplicates in the
     * iterator add only one row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(NailDesign.class);
        long tableNativePtr = table.getNativeTablePointer();
        NailDesignColumnInfo columnInfo = (NailDesignColumnInfo) realm.schema.getColumnInfo(NailDesign.class);
        NailDesign object = null;
        while (objects.hasNext()) {
            object = (NailDesign) objects.next();
            if(!cache.containsKey(object)) {
                // Each new object gets its own empty row, cached at once so later objects in the
                // batch that link to it reuse that row.
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, ((NailDesignRealmProxyInterface) object).realmGet$id());
                Table.nativeSetLong(tableNativePtr, columnInfo.nailSizeIndex, rowIndex, ((NailDesignRealmProxyInterface) object).realmGet$nailSize());
                Table.nativeSetLong(tableNativePtr, columnInfo.skinColorIndex, rowIndex, ((NailDesignRealmProxyInterface) object).realmGet$skinColor());
                String realmGet$name = ((NailDesignRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name);
                }

                Finger finger1Obj = ((NailDesignRealmProxyInterface) object).realmGet$finger1();
                if (finger1Obj != null) {
                    Long cachefinger1 = cache.get(finger1Obj);
                    if (cachefinger1 == null) {
                        cachefinger1 = FingerRealmProxy.insert(realm, finger1Obj, cache);
                    }
                    // Unlike the single-object insert, the batch path sets links through the Table
                    // instance. The row index comes from the cache or from a fresh Finger insert.
                    table.setLink(columnInfo.finger1Index, rowIndex, cachefinger1);
                }

                Finger finger2Obj = ((NailDesignRealmProxyInterface) object).realmGet$finger2();
                if (finger2Obj != null) {
                    Long cachefinger2 = cache.get(finger2Obj);
                    if (cachefinger2 == null) {
                        cachefinger2 = FingerRealmProxy.insert(realm, finger2Obj, cache);
                    }
                    table.setLink(columnInfo.finger2Index, rowIndex, cachefinger2);
                }

                Finger finger3Obj = ((NailDesignRealmProxyInterface) object).realmGet$finger3();
                if (finger3Obj != null) {
                    Long cachefinger3 = cache.get(finger3Obj);
                    if (cachefinger3 == null) {
                        cachefinger3 = FingerRealmProxy.insert(realm, finger3Obj, cache);
                    }
                    table.setLink(columnInfo.finger3Index, rowIndex, cachefinger3);
                }

                Finger finger4Obj = ((NailDesignRealmProxyInterface) object).realmGet$finger4();
                if (finger4Obj != null) {
                    Long cachefinger4 = cache.get(finger4Obj);
                    if (cachefinger4 == null) {
                        cachefinger4 = FingerRealmProxy.insert(realm, finger4Obj, cache);
                    }
                    table.setLink(columnInfo.finger4Index, rowIndex, cachefinger4);
                }

                // galleryItem is linked through the Table instance after being inserted or found
                // in the cache.
                GalleryItem galleryItemObj = ((NailDesignRealmProxyInterface) object).realmGet$galleryItem();
                if (galleryItemObj != null) {
                    Long cachegalleryItem = cache.get(galleryItemObj);
                    if (cachegalleryItem == null) {
                        cachegalleryItem = GalleryItemRealmProxy.insert(realm, galleryItemObj, cache);
                    }
                    table.setLink(columnInfo.galleryItemIndex, rowIndex, cachegalleryItem);
                }
            }
        }
    }

    /**
     * Writes one object into the row with the same id, or into a new row when there is none, and
     * returns that row index. Every field is written, nulls included, so an existing row ends up
     * matching the object in full.
     */
    public static long insertOrUpdate(Realm realm, NailDesign object, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(NailDesign.class);
        long tableNativePtr = table.getNativeTablePointer();
        NailDesignColumnInfo columnInfo = (NailDesignColumnInfo) realm.schema.getColumnInfo(NailDesign.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = -1L;
        // The id getter returns a primitive long, which is boxed here. That boxed value decides
        // whether the primary key lookup runs.
        Long primaryKeyValue = ((NailDesignRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = table.findFirstLong(pkColumnIndex, ((NailDesignRealmProxyInterface) object).realmGet$id());
        }
        // With no matching row, a new row is added and its primary key column set first, ahead of
        // the other fields.
        if (rowIndex == -1L) {
            rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
            if (primaryKeyValue != null) {
                Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((NailDesignRealmProxyInterface) object).realmGet$id());
            }
        }
        // The cache entry is written after the row is chosen, so a linked object that leads back
        // here maps to this same row.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, ((NailDesignRealmProxyInterface) object).realmGet$id());
        Table.nativeSetLong(tableNativePtr, columnInfo.nailSizeIndex, rowIndex, ((NailDesignRealmProxyInterface) object).realmGet$nailSize());
        Table.nativeSetLong(tableNativePtr, columnInfo.skinColorIndex, rowIndex, ((NailDesignRealmProxyInterface) object).realmGet$skinColor());
        String realmGet$name = ((NailDesignRealmProxyInterface) object).realmGet$name();
        // Unlike insert, a null name is written as an explicit null, because a reused row may
        // still hold an old name.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex);
        }

        // A non-null Finger is written through its own insertOrUpdate unless it is already in the
        // cache. A null Finger clears the link below, for the same reuse reason as name.
        Finger finger1Obj = ((NailDesignRealmProxyInterface) object).realmGet$finger1();
        if (finger1Obj != null) {
            Long cachefinger1 = cache.get(finger1Obj);
            if (cachefinger1 == null) {
                cachefinger1 = FingerRealmProxy.insertOrUpdate(realm, finger1Obj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.finger1Index, rowIndex, cachefinger1);
        } else {
            // Clears any link left from an earlier version of this row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.finger1Index, rowIndex);
        }

        // finger2 is either linked to the Finger's row or cleared, so an existing row never keeps
        // a stale link.
        Finger finger2Obj = ((NailDesignRealmProxyInterface) object).realmGet$finger2();
        if (finger2Obj != null) {
            Long cachefinger2 = cache.get(finger2Obj);
            if (cachefinger2 == null) {
                cachefinger2 = FingerRealmProxy.insertOrUpdate(realm, finger2Obj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.finger2Index, rowIndex, cachefinger2);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.finger2Index, rowIndex);
        }

        // finger3 follows the same set-or-clear rule as finger1.
        Finger finger3Obj = ((NailDesignRealmProxyInterface) object).realmGet$finger3();
        if (finger3Obj != null) {
            Long cachefinger3 = cache.get(finger3Obj);
            if (cachefinger3 == null) {
                cachefinger3 = FingerRealmProxy.insertOrUpdate(realm, finger3Obj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.finger3Index, rowIndex, cachefinger3);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.finger3Index, rowIndex);
        }

        // finger4 is set or cleared like the other finger links.
        Finger finger4Obj = ((NailDesignRealmProxyInterface) object).realmGet$finger4();
        if (finger4Obj != null) {
            Long cachefinger4 = cache.get(finger4Obj);
            if (cachefinger4 == null) {
                cachefinger4 = FingerRealmProxy.insertOrUpdate(realm, finger4Obj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.finger4Index, rowIndex, cachefinger4);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.finger4Index, rowIndex);
        }

        // galleryItem is written through GalleryItemRealmProxy.insertOrUpdate, or cleared when
        // null.
        GalleryItem galleryItemObj = ((NailDesignRealmProxyInterface) object).realmGet$galleryItem();
        if (galleryItemObj != null) {
            Long cachegalleryItem = cache.get(galleryItemObj);
            if (cachegalleryItem == null) {
                cachegalleryItem = GalleryItemRealmProxy.insertOrUpdate(realm, galleryItemObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.galleryItemIndex, rowIndex, cachegalleryItem);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.galleryItemIndex, rowIndex);
        }
        // Returns the row that now holds the object, whether it was found or newly added.
        return rowIndex;
    }

    /**
     * The batch form of insertOrUpdate. It skips objects already in the cache and gives each
     * remaining object the same find-or-add, then overwrite-every-column treatment as the
     * single-object version.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(NailDesign.class);
        long tableNativePtr = table.getNativeTablePointer();
        NailDesignColumnInfo columnInfo = (NailDesignColumnInfo) realm.schema.getColumnInfo(NailDesign.class);
        long pkColumnIndex = table.getPrimaryKey();
        NailDesign object = null;
        while (objects.hasNext()) {
            object = (NailDesign) objects.next();
            if(!cache.containsKey(object)) {
                long rowIndex = -1L;
                // Each object is looked up by its own id, so two objects in the batch with the
                // same id end up in the same row, and the later one's values win.
                Long primaryKeyValue = ((NailDesignRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = table.findFirstLong(pkColumnIndex, ((NailDesignRealmProxyInterface) object).realmGet$id());
                }
                // Only when no row has this id is a new one added, with its key written before the
                // other columns.
                if (rowIndex == -1L) {
                    rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                    if (primaryKeyValue != null) {
                        Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((NailDesignRealmProxyInterface) object).realmGet$id());
                    }
                }
                // The batch cache shares the rule of the single version: the object is recorded
                // before its links are written.
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, ((NailDesignRealmProxyInterface) object).realmGet$id());
                Table.nativeSetLong(tableNativePtr, columnInfo.nailSizeIndex, rowIndex, ((NailDesignRealmProxyInterface) object).realmGet$nailSize());
                Table.nativeSetLong(tableNativePtr, columnInfo.skinColorIndex, rowIndex, ((NailDesignRealmProxyInterface) object).realmGet$skinColor());
                String realmGet$name = ((NailDesignRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name);
                } else {
                    // An explicit null overwrites any name the reused row held.
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex);
                }

                Finger finger1Obj = ((NailDesignRealmProxyInterface) object).realmGet$finger1();
                if (finger1Obj != null) {
                    Long cachefinger1 = cache.get(finger1Obj);
                    if (cachefinger1 == null) {
                        cachefinger1 = FingerRealmProxy.insertOrUpdate(realm, finger1Obj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.finger1Index, rowIndex, cachefinger1);
                } else {
                    // A missing finger1 clears the stored link rather than leaving the old target.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.finger1Index, rowIndex);
                }

                Finger finger2Obj = ((NailDesignRealmProxyInterface) object).realmGet$finger2();
                if (finger2Obj != null) {
                    Long cachefinger2 = cache.get(finger2Obj);
                    if (cachefinger2 == null) {
                        cachefinger2 = FingerRealmProxy.insertOrUpdate(realm, finger2Obj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.finger2Index, rowIndex, cachefinger2);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.finger2Index, rowIndex);
                }

                Finger finger3Obj = ((NailDesignRealmProxyInterface) object).realmGet$finger3();
                if (finger3Obj != null) {
                    Long cachefinger3 = cache.get(finger3Obj);
                    if (cachefinger3 == null) {
                        cachefinger3 = FingerRealmProxy.insertOrUpdate(realm, finger3Obj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.finger3Index, rowIndex, cachefinger3);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.finger3Index, rowIndex);
                }

                Finger finger4Obj = ((NailDesignRealmProxyInterface) object).realmGet$finger4();
                if (finger4Obj != null) {
                    Long cachefinger4 = cache.get(finger4Obj);
                    if (cachefinger4 == null) {
                        cachefinger4 = FingerRealmProxy.insertOrUpdate(realm, finger4Obj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.finger4Index, rowIndex, cachefinger4);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.finger4Index, rowIndex);
                }

                // galleryItem is set or cleared like the finger links, so the row ends up holding
                // exactly the object's links.
                GalleryItem galleryItemObj = ((NailDesignRealmProxyInterface) object).realmGet$galleryItem();
                if (galleryItemObj != null) {
                    Long cachegalleryItem = cache.get(galleryItemObj);
                    if (cachegalleryItem == null) {
                        cachegalleryItem = GalleryItemRealmProxy.insertOrUpdate(realm, galleryItemObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.galleryItemIndex, rowIndex, cachegalleryItem);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.galleryItemIndex, rowIndex);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy that reaches at most maxDepth links below the starting object.
     * Links beyond that depth come back null. With maxDepth 1, the fingers and gallery item are
     * copied at depth 1, and any links they hold, at depth 2, are left null.
     */
    public static NailDesign createDetachedCopy(NailDesign realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // The null check also covers empty links passed in from a parent, since each recursive
        // call hands over whatever the getter returned.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache holds each copy together with the shallowest depth at which it was filled, so
        // an object reached through several links becomes a single unmanaged instance.
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        NailDesign unmanagedObject;
        // An object first filled at depth 2 and met again at depth 1 is refilled, which pulls in
        // one more level of links. Met again at depth 2 or deeper, it is returned unchanged.
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (NailDesign) cachedObject.object;
            }
            // The same unmanaged instance is kept, so parents that already point at it see the
            // deeper fields once they are refilled below.
            unmanagedObject = (NailDesign) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // A new object is cached before its links are copied, so a cycle back to realmObject
            // returns this instance instead of recursing without end.
            unmanagedObject = new NailDesign();
            cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
        }
        ((NailDesignRealmProxyInterface) unmanagedObject).realmSet$id(((NailDesignRealmProxyInterface) realmObject).realmGet$id());
        ((NailDesignRealmProxyInterface) unmanagedObject).realmSet$nailSize(((NailDesignRealmProxyInterface) realmObject).realmGet$nailSize());
        ((NailDesignRealmProxyInterface) unmanagedObject).realmSet$skinColor(((NailDesignRealmProxyInterface) realmObject).realmGet$skinColor());
        ((NailDesignRealmProxyInterface) unmanagedObject).realmSet$name(((NailDesignRealmProxyInterface) realmObject).realmGet$name());

        // Deep copy of finger1
        ((NailDesignRealmProxyInterface) unmanagedObject).realmSet$finger1(FingerRealmProxy.createDetachedCopy(((NailDesignRealmProxyInterface) realmObject).realmGet$finger1(), currentDepth + 1, maxDepth, cache));

        // Deep copy of finger2
        ((NailDesignRealmProxyInterface) unmanagedObject).realmSet$finger2(FingerRealmProxy.createDetachedCopy(((NailDesignRealmProxyInterface) realmObject).realmGet$finger2(), currentDepth + 1, maxDepth, cache));

        // Deep copy of finger3
        ((NailDesignRealmProxyInterface) unmanagedObject).realmSet$finger3(FingerRealmProxy.createDetachedCopy(((NailDesignRealmProxyInterface) realmObject).realmGet$finger3(), currentDepth + 1, maxDepth, cache));

        // Deep copy of finger4
        ((NailDesignRealmProxyInterface) unmanagedObject).realmSet$finger4(FingerRealmProxy.createDetachedCopy(((NailDesignRealmProxyInterface) realmObject).realmGet$finger4(), currentDepth + 1, maxDepth, cache));

        // Deep copy of galleryItem
        ((NailDesignRealmProxyInterface) unmanagedObject).realmSet$galleryItem(GalleryItemRealmProxy.createDetachedCopy(((NailDesignRealmProxyInterface) realmObject).realmGet$galleryItem(), currentDepth + 1, maxDepth, cache));
        // The result is unmanaged. Changing it does not touch the Realm until it is copied back
        // in.
        return unmanagedObject;
    }

    /**
     * Copies newObject's values onto an existing managed row. The id is not written because the
     * row was matched by that id. Links are always passed on with update set to true, so linked
     * objects also reuse rows with matching keys.
     */
    static NailDesign update(Realm realm, NailDesign realmObject, NailDesign newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((NailDesignRealmProxyInterface) realmObject).realmSet$nailSize(((NailDesignRealmProxyInterface) newObject).realmGet$nailSize());
        ((NailDesignRealmProxyInterface) realmObject).realmSet$skinColor(((NailDesignRealmProxyInterface) newObject).realmGet$skinColor());
        ((NailDesignRealmProxyInterface) realmObject).realmSet$name(((NailDesignRealmProxyInterface) newObject).realmGet$name());

        // A linked Finger already handled in this pass is taken from the cache. Otherwise
        // copyOrUpdate stores it or updates its row, and a null clears the link.
        Finger finger1Obj = ((NailDesignRealmProxyInterface) newObject).realmGet$finger1();
        if (finger1Obj != null) {
            Finger cachefinger1 = (Finger) cache.get(finger1Obj);
            if (cachefinger1 != null) {
                ((NailDesignRealmProxyInterface) realmObject).realmSet$finger1(cachefinger1);
            } else {
                ((NailDesignRealmProxyInterface) realmObject).realmSet$finger1(FingerRealmProxy.copyOrUpdate(realm, finger1Obj, true, cache));
            }
        } else {
            ((NailDesignRealmProxyInterface) realmObject).realmSet$finger1(null);
        }

        // finger2 resolves through the cache or an updating copyOrUpdate, like finger1.
        Finger finger2Obj = ((NailDesignRealmProxyInterface) newObject).realmGet$finger2();
        if (finger2Obj != null) {
            Finger cachefinger2 = (Finger) cache.get(finger2Obj);
            if (cachefinger2 != null) {
                ((NailDesignRealmProxyInterface) realmObject).realmSet$finger2(cachefinger2);
            } else {
                ((NailDesignRealmProxyInterface) realmObject).realmSet$finger2(FingerRealmProxy.copyOrUpdate(realm, finger2Obj, true, cache));
            }
        } else {
            ((NailDesignRealmProxyInterface) realmObject).realmSet$finger2(null);
        }

        // finger3 follows the same update rule, replacing whatever the row linked to before.
        Finger finger3Obj = ((NailDesignRealmProxyInterface) newObject).realmGet$finger3();
        if (finger3Obj != null) {
            Finger cachefinger3 = (Finger) cache.get(finger3Obj);
            if (cachefinger3 != null) {
                ((NailDesignRealmProxyInterface) realmObject).realmSet$finger3(cachefinger3);
            } else {
                ((NailDesignRealmProxyInterface) realmObject).realmSet$finger3(FingerRealmProxy.copyOrUpdate(realm, finger3Obj, true, cache));
            }
        } else {
            ((NailDesignRealmProxyInterface) realmObject).realmSet$finger3(null);
        }

        // finger4 is overwritten or cleared in the same way.
        Finger finger4Obj = ((NailDesignRealmProxyInterface) newObject).realmGet$finger4();
        if (finger4Obj != null) {
            Finger cachefinger4 = (Finger) cache.get(finger4Obj);
            if (cachefinger4 != null) {
                ((NailDesignRealmProxyInterface) realmObject).realmSet$finger4(cachefinger4);
            } else {
                ((NailDesignRealmProxyInterface) realmObject).realmSet$finger4(FingerRealmProxy.copyOrUpdate(realm, finger4Obj, true, cache));
            }
        } else {
            ((NailDesignRealmProxyInterface) realmObject).realmSet$finger4(null);
        }

        // galleryItem is updated through GalleryItemRealmProxy, or cleared when newObject has
        // none.
        GalleryItem galleryItemObj = ((NailDesignRealmProxyInterface) newObject).realmGet$galleryItem();
        if (galleryItemObj != null) {
            GalleryItem cachegalleryItem = (GalleryItem) cache.get(galleryItemObj);
            if (cachegalleryItem != null) {
                ((NailDesignRealmProxyInterface) realmObject).realmSet$galleryItem(cachegalleryItem);
            } else {
                ((NailDesignRealmProxyInterface) realmObject).realmSet$galleryItem(GalleryItemRealmProxy.copyOrUpdate(realm, galleryItemObj, true, cache));
            }
        } else {
            ((NailDesignRealmProxyInterface) realmObject).realmSet$galleryItem(null);
        }
        // Returns the same managed object that was passed in, now holding newObject's values.
        return realmObject;
    }

    /**
     * Links are shown only as their class name or "null", and never expanded, so printing never
     * walks the linked objects. The getters here still check the Realm, so this method runs on the
     * proxy's own Realm.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A proxy whose row has gone prints a fixed marker instead of reading columns.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("NailDesign = [");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nailSize:");
        stringBuilder.append(realmGet$nailSize());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{skinColor:");
        stringBuilder.append(realmGet$skinColor());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{finger1:");
        stringBuilder.append(realmGet$finger1() != null ? "Finger" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{finger2:");
        stringBuilder.append(realmGet$finger2() != null ? "Finger" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{finger3:");
        stringBuilder.append(realmGet$finger3() != null ? "Finger" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{finger4:");
        stringBuilder.append(realmGet$finger4() != null ? "Finger" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{galleryItem:");
        stringBuilder.append(realmGet$galleryItem() != null ? "GalleryItem" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the Realm and row binding. The setters and copyOrUpdate read it from other proxies
     * to compare Realms and to get row indices.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The hash is built from the Realm path, table name and row index, matching what equals
     * compares, so two proxies for the same row hash alike. The row index is folded by XOR of its
     * halves: row 5 gives 5, and row 4294967296 gives 4294967297, which casts to 1.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are the same class and point at the same row of the same
     * table in the same Realm file. Field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        NailDesignRealmProxy aNailDesign = (NailDesignRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aNailDesign.proxyState.getRealm$realm().getPath();
        // Paths are compared by content, so proxies from two Realm instances that open the same
        // file can still be equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aNailDesign.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row index is the last check. Two different rows of one table therefore differ even if
        // every field holds the same value.
        if (proxyState.getRow$realm().getIndex() != aNailDesign.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
