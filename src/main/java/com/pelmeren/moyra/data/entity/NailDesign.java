/*
 * Realm record for a whole nail design: nail size, skin colour, a name, an optional link to a
 * GalleryItem and links to up to four Finger records. NailDesignRepository stores it with
 * copyToRealmOrUpdate, which also writes the linked fingers, after giving a design and any fingers
 * with id 0 fresh ids. The string constants name the fields for queries.
 */
package com.pelmeren.moyra.data.entity;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class NailDesign extends RealmObject {

    public static final String ID           = "id";
    public static final String NAIL_SIZE    = "nailSize";
    public static final String SKIN_COLOR   = "skinColor";
    public static final String NAME         = "name";
    public static final String GALLERY_ITEM         = "galleryItem";
    public static final String FINGER_1     = "finger1";
    public static final String FINGER_2     = "finger2";
    public static final String FINGER_3     = "finger3";
    public static final String FINGER_4     = "finger4";

    @PrimaryKey
    private long id;

    private int nailSize;
    private int skinColor;
    private String name;
    /**
     * Link to a GalleryItem, null when no gallery entry is attached; queries reach it through the
     * GALLERY_ITEM field name.
     */
    private GalleryItem galleryItem;

    /**
     * Each finger link may be null; the repository only assigns ids to non-null fingers whose id
     * is 0, giving them consecutive values such as 5, 6, 7 when the stored maximum is 4.
     */
    private Finger finger1;
    private Finger finger2;
    private Finger finger3;
    private Finger finger4;

    public long getId() {
        return id;
    }
    public void setId(long id) {
        this.id = id;
    }

    public int getNailSize() {
        return nailSize;
    }
    public void setNailSize(int nailSize) {
        this.nailSize = nailSize;
    }

    public int getSkinColor() {
        return skinColor;
    }
    public void setSkinColor(int skinColor) {
        this.skinColor = skinColor;
    }

    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }

    public Finger getFinger1() {
        return finger1;
    }
    public void setFinger1(Finger finger1) {
        this.finger1 = finger1;
    }

    public Finger getFinger2() {
        return finger2;
    }
    public void setFinger2(Finger finger2) {
        this.finger2 = finger2;
    }

    public Finger getFinger3() {
        return finger3;
    }
    public void setFinger3(Finger finger3) {
        this.finger3 = finger3;
    }

    public Finger getFinger4() {
        return finger4;
    }
    public void setFinger4(Finger finger4) {
        this.finger4 = finger4;
    }

    public GalleryItem getGalleryItem() {
        return galleryItem;
    }
    public void setGalleryItem(GalleryItem galleryItem) {
        this.galleryItem = galleryItem;
    }
}
