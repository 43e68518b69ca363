/*
 * Declares paired realmGet$ and realmSet$ accessors for the persisted fields of a finger record,
 * and each getter returns the same type its setter takes.
 */
package io.realm;

public interface FingerRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public int realmGet$plateIndex();
    public void realmSet$plateIndex(int value);
    public int realmGet$baseColor();
    public void realmSet$baseColor(int value);
    /**
     * The base color has two accessor pairs: an int value and a separate long id. The stamp color
     * follows the same pattern.
     */
    public long realmGet$baseColorId();
    public void realmSet$baseColorId(long value);
    public int realmGet$stampIndex();
    public void realmSet$stampIndex(int value);
    public int realmGet$stampColor();
    public void realmSet$stampColor(int value);
    public long realmGet$stampColorId();
    public void realmSet$stampColorId(long value);
    /**
     * Stamp offsets are float, while stamp rotation is an int.
     */
    public float realmGet$stampOffsetX();
    public void realmSet$stampOffsetX(float value);
    public float realmGet$stampOffsetY();
    public void realmSet$stampOffsetY(float value);
    public int realmGet$stampRotation();
    public void realmSet$stampRotation(int value);
    public boolean realmGet$isStampSet();
    public void realmSet$isStampSet(boolean value);
}
