package com.pelmeren.moyra.presentation.model;

/**
 * One entry of a colour carousel: its number in the palette and the colour resource it shows. The
 * "no colour" base entry holds a drawable resource instead.
 */
public class ColorItem {

    private int colorId;
    private int colorResId;

    public ColorItem(int colorId, int colorResId) {
        this.colorId = colorId;
        this.colorResId = colorResId;
    }

    public int getColorId() {
        return colorId;
    }

    public int getColorResId() {
        return colorResId;
    }
}
