/*
 * Declares realmGet$ and realmSet$ accessor pairs for a nail design record, whose fields are
 * primitives and Strings plus links to other entities.
 */
package io.realm;

import com.pelmeren.moyra.data.entity.Finger;
import com.pelmeren.moyra.data.entity.GalleryItem;

public interface NailDesignRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public int realmGet$skinColor();
    public void realmSet$skinColor(int value);
    public int realmGet$nailSize();
    public void realmSet$nailSize(int value);
    /**
     * Each finger field is its own numbered slot typed as the Finger entity, so a design holds
     * four separate Finger references.
     */
    public Finger realmGet$finger1();
    public void realmSet$finger1(Finger value);
    public Finger realmGet$finger2();
    public void realmSet$finger2(Finger value);
    public Finger realmGet$finger3();
    public void realmSet$finger3(Finger value);
    public Finger realmGet$finger4();
    public void realmSet$finger4(Finger value);
    /**
     * The design links to one GalleryItem entity through this accessor pair.
     */
    public GalleryItem realmGet$galleryItem();
    public void realmSet$galleryItem(GalleryItem value);
}
