/*
 * Realm record for one gallery entry, either a bundled inspiration or a saved design, told apart
 * by the itemType code; GalleryItemRepository filters on that field to list each kind.
 */
package com.pelmeren.moyra.data.entity;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class GalleryItem extends RealmObject {

    /**
     * Codes stored in itemType; the field is a plain int, so any other value is stored too and
     * matches neither repository query.
     */
    public class Type {
        public static final int TYPE_INSPIRATION = 0;
        public static final int TYPE_SAVED_DESIGN = 1;
    }

    public static final String ID           = "id";
    public static final String NAME         = "name";
    public static final String ITEM_TYPE         = "itemType";
    public static final String SAVED_DESIGN_PATH = "savedDesignPath";
    public static final String INSPIRATION_RES_ID = "inspirationResId";

    @PrimaryKey
    private long id;
    private String name;
    private int itemType;
    /**
     * GalleryItemRepository.initialize leaves this null for inspirations and fills only the name
     * and inspirationResId.
     */
    private String savedDesignPath;
    private int inspirationResId;

    public long getId() {
        return id;
    }
    public void setId(long id) {
        this.id = id;
    }

    public int getItemType() {
        return itemType;
    }
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }

    public int getInspirationResId() {
        return inspirationResId;
    }

    public void setInspirationResId(int inspirationResId) {
        this.inspirationResId = inspirationResId;
    }

    public String getSavedDesignPath() {
        return savedDesignPath;
    }

    public void setSavedDesignPath(String savedDesignPath) {
        this.savedDesignPath = savedDesignPath;
    }
}
