/*
 * Stand-in for the Realm database library (see README, "Stand-ins"): an in-memory table of typed
 * columns and rows. The static native* methods find the table by its pointer, a number handed out
 * here.
 */
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Keeps each table in memory: column names, types and nullability sit in parallel lists indexed by
 * column number, and each row is a map from column index to value, so a cell never set reads as
 * null. The constructor registers the table in a static list, and its position there serves as its
 * pointer. The static native* methods look the table up by that pointer before writing a cell.
 * nativeAddEmptyRow must create a row before any setter writes to it.
 */
public class Table {

    private static final long NO_MATCH = -1;
    private static final long NO_PRIMARY_KEY = -2;

    private static final List<Table> byPointer = new ArrayList<>();

    private final String name;
    private final long nativePointer;
    private final List<String> columnNames = new ArrayList<>();
    private final List<RealmFieldType> columnTypes = new ArrayList<>();
    private final List<Boolean> nullable = new ArrayList<>();
    private final Map<Long, Table> linkTargets = new HashMap<>();
    private final Set<Long> searchIndexes = new HashSet<>();
    private final List<Map<Long, Object>> rows = new ArrayList<>();
    private long primaryKey = NO_PRIMARY_KEY;

    Table(String name) {
        this.name = name;
        synchronized (byPointer) {
            nativePointer = byPointer.size();
            byPointer.add(this);
        }
    }

    public String getName() {
        return name;
    }

    public long getNativeTablePointer() {
        return nativePointer;
    }

    public long addColumn(RealmFieldType type, String name, boolean isNullable) {
        columnNames.add(name);
        columnTypes.add(type);
        nullable.add(isNullable);
        return columnNames.size() - 1;
    }

    public long addColumnLink(RealmFieldType type, String name, Table target) {
        long index = addColumn(type, name, true);
        linkTargets.put(index, target);
        return index;
    }

    public Table getLinkTarget(long columnIndex) {
        return linkTargets.get(columnIndex);
    }

    /** Same column names and types in the same order. */
    public boolean hasSameSchema(Table other) {
        return columnNames.equals(other.columnNames) && columnTypes.equals(other.columnTypes);
    }

    public long getColumnCount() {
        return columnNames.size();
    }

    public String getColumnName(long columnIndex) {
        return columnNames.get((int) columnIndex);
    }

    public long getColumnIndex(String columnName) {
        return columnNames.indexOf(columnName);
    }

    public RealmFieldType getColumnType(long columnIndex) {
        return columnTypes.get((int) columnIndex);
    }

    public boolean isColumnNullable(long columnIndex) {
        return nullable.get((int) columnIndex);
    }

    public void addSearchIndex(long columnIndex) {
        searchIndexes.add(columnIndex);
    }

    public boolean hasSearchIndex(long columnIndex) {
        return searchIndexes.contains(columnIndex);
    }

    public void setPrimaryKey(String columnName) {
        primaryKey = getColumnIndex(columnName);
    }

    public long getPrimaryKey() {
        return primaryKey;
    }

    public long findFirstLong(long columnIndex, long value) {
        for (int row = 0; row < rows.size(); row++) {
            Object stored = get(columnIndex, row);
            if (stored instanceof Long && (Long) stored == value) {
                return row;
            }
        }
        return NO_MATCH;
    }

    public long findFirstNull(long columnIndex) {
        for (int row = 0; row < rows.size(); row++) {
            if (get(columnIndex, row) == null) {
                return row;
            }
        }
        return NO_MATCH;
    }

    public Row getUncheckedRow(long rowIndex) {
        return new Row(this, rowIndex);
    }

    public void setLink(long columnIndex, long rowIndex, long value) {
        set(columnIndex, rowIndex, value);
    }

    Object get(long columnIndex, long rowIndex) {
        return rows.get((int) rowIndex).get(columnIndex);
    }

    void set(long columnIndex, long rowIndex, Object value) {
        rows.get((int) rowIndex).put(columnIndex, value);
    }

    private static Table table(long nativePointer) {
        synchronized (byPointer) {
            return byPointer.get((int) nativePointer);
        }
    }

    /** Adds empty rows and returns the index of the first one. */
    public static long nativeAddEmptyRow(long nativeTablePointer, long rows) {
        Table table = table(nativeTablePointer);
        long first = table.rows.size();
        for (long i = 0; i < rows; i++) {
            table.rows.add(new HashMap<Long, Object>());
        }
        return first;
    }

    public static void nativeSetLong(long nativeTablePointer, long columnIndex, long rowIndex, long value) {
        table(nativeTablePointer).set(columnIndex, rowIndex, value);
    }

    public static void nativeSetBoolean(long nativeTablePointer, long columnIndex, long rowIndex, boolean value) {
        table(nativeTablePointer).set(columnIndex, rowIndex, value);
    }

    public static void nativeSetFloat(long nativeTablePointer, long columnIndex, long rowIndex, float value) {
        table(nativeTablePointer).set(columnIndex, rowIndex, value);
    }

    public static void nativeSetString(long nativeTablePointer, long columnIndex, long rowIndex, String value) {
        table(nativeTablePointer).set(columnIndex, rowIndex, value);
    }

    public static void nativeSetNull(long nativeTablePointer, long columnIndex, long rowIndex) {
        table(nativeTablePointer).set(columnIndex, rowIndex, null);
    }

    public static void nativeSetLink(long nativeTablePointer, long columnIndex, long rowIndex, long value) {
        table(nativeTablePointer).set(columnIndex, rowIndex, value);
    }

    public static void nativeNullifyLink(long nativeTablePointer, long columnIndex, long rowIndex) {
        table(nativeTablePointer).set(columnIndex, rowIndex, null);
    }
}
