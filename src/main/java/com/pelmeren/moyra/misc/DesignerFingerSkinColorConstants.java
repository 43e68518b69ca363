/*
 * Builds three lists of drawable resource ids once at class load, one list per nail length, each
 * holding seventeen nail mask entries. Each getter returns its list. Every list has the same
 * length as the seventeen-entry list in SkinColorConstants, so one index from 0 to 16 is valid in
 * all four lists. The getters return the lists themselves, so a change made through one getter is
 * seen by every caller.
 */
package com.pelmeren.moyra.misc;

import com.pelmeren.moyra.R;

import java.util.ArrayList;
import java.util.List;

public class DesignerFingerSkinColorConstants {
	
	/**
	 * These fields are not final but are assigned only in the static block. That block runs before
	 * any static method of the class, so a getter never sees them unset.
	 */
	private static List<Integer> shortNailSkinColourResourceIds;
	private static List<Integer> middleNailSkinColourResourceIds;
	private static List<Integer> longNailSkinColourResourceIds;
	
	static {
		shortNailSkinColourResourceIds = new ArrayList<Integer>();
		// Resource names count from 1 while list positions count from 0. Position 0 holds
		// nail_mask_short_1 and position 16 holds nail_mask_short_17.
		shortNailSkinColourResourceIds.add(R.drawable.nail_mask_short_1);
		shortNailSkinColourResourceIds.add(R.drawable.nail_mask_short_2);
		shortNailSkinColourResourceIds.add(R.drawable.nail_mask_short_3);
		shortNailSkinColourResourceIds.add(R.drawable.nail_mask_short_4);
		shortNailSkinColourResourceIds.add(R.drawable.nail_mask_short_5);
		shortNailSkinColourResourceIds.add(R.drawable.nail_mask_short_6);
		shortNailSkinColourResourceIds.add(R.drawable.nail_mask_short_7);
		shortNailSkinColourResourceIds.add(R.drawable.nail_mask_short_8);
		shortNailSkinColourResourceIds.add(R.drawable.nail_mask_short_9);
		shortNailSkinColourResourceIds.add(R.drawable.nail_mask_short_10);
		shortNailSkinColourResourceIds.add(R.drawable.nail_mask_short_11);
		shortNailSkinColourResourceIds.add(R.drawable.nail_mask_short_12);
		shortNailSkinColourResourceIds.add(R.drawable.nail_mask_short_13);
		shortNailSkinColourResourceIds.add(R.drawable.nail_mask_short_14);
		shortNailSkinColourResourceIds.add(R.drawable.nail_mask_short_15);
		shortNailSkinColourResourceIds.add(R.drawable.nail_mask_short_16);
		shortNailSkinColourResourceIds.add(R.drawable.nail_mask_short_17);
		
		// This list follows the same seventeen-entry order as the short list. Keeping all three
		// lists the same length and order keeps one index valid whichever list is chosen.
		middleNailSkinColourResourceIds = new ArrayList<Integer>();
		middleNailSkinColourResourceIds.add(R.drawable.nail_mask_middle_1);
		middleNailSkinColourResourceIds.add(R.drawable.nail_mask_middle_2);
		middleNailSkinColourResourceIds.add(R.drawable.nail_mask_middle_3);
		middleNailSkinColourResourceIds.add(R.drawable.nail_mask_middle_4);
		middleNailSkinColourResourceIds.add(R.drawable.nail_mask_middle_5);
		middleNailSkinColourResourceIds.add(R.drawable.nail_mask_middle_6);
		middleNailSkinColourResourceIds.add(R.drawable.nail_mask_middle_7);
		middleNailSkinColourResourceIds.add(R.drawable.nail_mask_middle_8);
		middleNailSkinColourResourceIds.add(R.drawable.nail_mask_middle_9);
		middleNailSkinColourResourceIds.add(R.drawable.nail_mask_middle_10);
		middleNailSkinColourResourceIds.add(R.drawable.nail_mask_middle_11);
		middleNailSkinColourResourceIds.add(R.drawable.nail_mask_middle_12);
		middleNailSkinColourResourceIds.add(R.drawable.nail_mask_middle_13);
		middleNailSkinColourResourceIds.add(R.drawable.nail_mask_middle_14);
		middleNailSkinColourResourceIds.add(R.drawable.nail_mask_middle_15);
		middleNailSkinColourResourceIds.add(R.drawable.nail_mask_middle_16);
		middleNailSkinColourResourceIds.add(R.drawable.nail_mask_middle_17);
		
		// This list follows the same layout again: position n holds nail_mask_long_(n+1), for n
		// from 0 to 16.
		longNailSkinColourResourceIds = new ArrayList<Integer>();
		longNailSkinColourResourceIds.add(R.drawable.nail_mask_long_1);
		longNailSkinColourResourceIds.add(R.drawable.nail_mask_long_2);
		longNailSkinColourResourceIds.add(R.drawable.nail_mask_long_3);
		longNailSkinColourResourceIds.add(R.drawable.nail_mask_long_4);
		longNailSkinColourResourceIds.add(R.drawable.nail_mask_long_5);
		longNailSkinColourResourceIds.add(R.drawable.nail_mask_long_6);
		longNailSkinColourResourceIds.add(R.drawable.nail_mask_long_7);
		longNailSkinColourResourceIds.add(R.drawable.nail_mask_long_8);
		longNailSkinColourResourceIds.add(R.drawable.nail_mask_long_9);
		longNailSkinColourResourceIds.add(R.drawable.nail_mask_long_10);
		longNailSkinColourResourceIds.add(R.drawable.nail_mask_long_11);
		longNailSkinColourResourceIds.add(R.drawable.nail_mask_long_12);
		longNailSkinColourResourceIds.add(R.drawable.nail_mask_long_13);
		longNailSkinColourResourceIds.add(R.drawable.nail_mask_long_14);
		longNailSkinColourResourceIds.add(R.drawable.nail_mask_long_15);
		longNailSkinColourResourceIds.add(R.drawable.nail_mask_long_16);
		longNailSkinColourResourceIds.add(R.drawable.nail_mask_long_17);
	}
	
	/**
	 * Returns the list object itself, not a copy; the middle and long getters below do the same.
	 */
	public static List<Integer> getShortNailSkinColourResourceIds() {
		return shortNailSkinColourResourceIds;
	}
	
	public static List<Integer> getMiddleNailSkinColourResourceIds() {
		return middleNailSkinColourResourceIds;
	}
	
	public static List<Integer> getLongNailSkinColourResourceIds() {
		return longNailSkinColourResourceIds;
	}
}
