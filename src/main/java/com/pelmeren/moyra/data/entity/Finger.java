/*
 * Stores one finger's nail styling as a Realm object: a plate index, a base colour with its id,
 * and a stamp described by index, colour with id, rotation and x/y offsets, plus a flag for
 * whether a stamp is set. NailDesign links up to four of these, and NailDesignRepository gives
 * each new one an id before copying it into the realm.
 */
package com.pelmeren.moyra.data.entity;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Finger extends RealmObject {

    /**
     * Each constant must equal its field name exactly, since Realm queries such as equalTo and max
     * take field names as strings and only fail at run time when they differ.
     */
    public static final String ID               = "id";
    public static final String IS_STAMP_SET     = "isStampSet";
    public static final String PLATE_INDEX      = "plateIndex";
    public static final String BASE_COLOR       = "baseColor";
    public static final String BASE_COLOR_ID    = "baseColorId";
    public static final String STAMP_COLOR      = "stampColor";
    public static final String STAMP_COLOR_ID   = "stampColorId";
    public static final String STAMP_ROTATION   = "stampRotation";
    public static final String STAMP_OFFSET_X   = "stampOffsetX";
    public static final String STAMP_OFFSET_Y   = "stampOffsetY";
    public static final String STAMP_INDEX      = "stampIndex";

    /**
     * Primary key, so no two stored fingers share a value; NailDesignRepository treats 0 as
     * unassigned and replaces it with the current maximum plus one.
     */
    @PrimaryKey
    private long id;

    private boolean isStampSet;
    private int plateIndex;
    private long baseColorId;
    private int baseColor;

    private int stampIndex;

    private long stampColorId;
    private int stampColor;
    private int stampRotation;
    private float stampOffsetX;
    private float stampOffsetY;

    public long getId() {
        return id;
    }
    public void setId(long id) {
        this.id = id;
    }

    public boolean isStampSet() {
        return isStampSet;
    }
    /**
     * The setter drops the is prefix, while the IS_STAMP_SET constant keeps the field name
     * isStampSet that queries use.
     */
    public void setStampSet(boolean stampSet) {
        this.isStampSet = stampSet;
    }

    public int getPlateIndex() {
        return plateIndex;
    }
    public void setPlateIndex(int plateIndex) {
        this.plateIndex = plateIndex;
    }

    public int getStampIndex() {
        return stampIndex;
    }
    public void setStampIndex(int stampIndex) {
        this.stampIndex = stampIndex;
    }

    public long getBaseColorId() {
        return baseColorId;
    }
    public void setBaseColorId(long baseColorId) {
        this.baseColorId = baseColorId;
    }

    public int getBaseColor() {
        return baseColor;
    }
    public void setBaseColor(int baseColor) {
        this.baseColor = baseColor;
    }

    public long getStampColorId() {
        return stampColorId;
    }
    public void setStampColorId(long stampColorId) {
        this.stampColorId = stampColorId;
    }

    public int getStampColor() {
        return stampColor;
    }
    public void setStampColor(int stampColor) {
        this.stampColor = stampColor;
    }

    public int getStampRotation() {
        return stampRotation;
    }
    public void setStampRotation(int stampRotation) {
        this.stampRotation = stampRotation;
    }

    public float getStampOffsetX() {
        return stampOffsetX;
    }
    public void setStampOffsetX(float stampOffsetX) {
        this.stampOffsetX = stampOffsetX;
    }

    public float getStampOffsetY() {
        return stampOffsetY;
    }
    public void setStampOffsetY(float stampOffsetY) {
        this.stampOffsetY = stampOffsetY;
    }
}
