/*
 * Declares realmGet$ and realmSet$ accessor pairs for a gallery item record, and each pair shares
 * one type: long, int or String.
 */
package io.realm;

public interface GalleryItemRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$savedDesignPath();
    public void realmSet$savedDesignPath(String value);
    public int realmGet$inspirationResId();
    public void realmSet$inspirationResId(int value);
    public int realmGet$itemType();
    public void realmSet$itemType(int value);
}
