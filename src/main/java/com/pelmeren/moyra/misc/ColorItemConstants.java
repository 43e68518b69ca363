/*
 * Builds two fixed palettes of ColorItem once, when the class is first used, and picks a default
 * from each. The base list holds 83 items whose ids equal their list positions, 0 to 82. Position
 * 21 is the only one built from a drawable; every other base item uses a colour resource. The
 * stamp list holds 20 items whose ids run 1 to 20, so each id is its position plus one. Both lists
 * are filled before the defaults are looked up by position, and the getters return the same list
 * and item objects on every call.
 */
package com.pelmeren.moyra.misc;

import com.pelmeren.moyra.R;
import com.pelmeren.moyra.presentation.model.ColorItem;

import java.util.ArrayList;
import java.util.List;

public class ColorItemConstants {

    /**
     * The base item at this position is the x icon. Because base ids equal their positions, 21 is
     * both the index and the id of that item.
     */
    public static final int NO_COLOR = 21; // x icon position in list
	
	/**
	 * This is a list position, not an id, into baseColorItemList. With the value 21, the default
	 * base colour is the same x-icon item that NO_COLOR points at.
	 */
	private static final int DEFAULT_BASE_COLOR = 21;
	/**
	 * This is a list position into stampColorItemList. Stamp ids start at 1, so position 5 selects
	 * ColorItem(6, stamping_color_06), not the item with id 5.
	 */
	private static final int DEFAULT_STAMP_COLOR = 5;
	
	/**
	 * Each list is filled once in the static block and handed out as is by its getter. Any change
	 * a caller makes to a list is seen by every other caller.
	 */
	private static final List<ColorItem> baseColorItemList;
	private static final List<ColorItem> stampColorItemList;
	
    private static final ColorItem defaultBaseColor;
    private static final ColorItem defaultStampColor;

	/**
	 * Runs once, before any static method here can be called. The two lists must be filled before
	 * the default lookups at its end, or get would throw IndexOutOfBoundsException.
	 */
	static
	{
	      /////// BASE
	      baseColorItemList = new ArrayList<ColorItem>();
	      baseColorItemList.add(new ColorItem(0, R.color.base_color_00));
	      baseColorItemList.add(new ColorItem(1, R.color.base_color_01));
	      baseColorItemList.add(new ColorItem(2, R.color.base_color_02));
	      baseColorItemList.add(new ColorItem(3, R.color.base_color_03));
	      baseColorItemList.add(new ColorItem(4, R.color.base_color_04));
	      baseColorItemList.add(new ColorItem(5, R.color.base_color_05));
	      baseColorItemList.add(new ColorItem(6, R.color.base_color_06));
	      baseColorItemList.add(new ColorItem(7, R.color.base_color_07));
	      baseColorItemList.add(new ColorItem(8, R.color.base_color_08));
	      baseColorItemList.add(new ColorItem(9, R.color.base_color_09));
	      baseColorItemList.add(new ColorItem(10, R.color.base_color_10));
	      baseColorItemList.add(new ColorItem(11, R.color.base_color_11));
	      baseColorItemList.add(new ColorItem(12, R.color.base_color_12));
	      baseColorItemList.add(new ColorItem(13, R.color.base_color_13));
	      baseColorItemList.add(new ColorItem(14, R.color.base_color_14));
	      baseColorItemList.add(new ColorItem(15, R.color.base_color_15));
	      baseColorItemList.add(new ColorItem(16, R.color.base_color_16));
	      baseColorItemList.add(new ColorItem(17, R.color.base_color_17));
	      baseColorItemList.add(new ColorItem(18, R.color.base_color_18));
	      baseColorItemList.add(new ColorItem(19, R.color.base_color_19));
	      baseColorItemList.add(new ColorItem(20, R.color.base_color_20));
	      // This is the only base entry built from a drawable rather than a colour resource; the
	      // other 82 all use R.color.
	      baseColorItemList.add(new ColorItem(21, R.drawable.ic_coloritem_x));
	      baseColorItemList.add(new ColorItem(22, R.color.base_color_22));
	      baseColorItemList.add(new ColorItem(23, R.color.base_color_23));
	      baseColorItemList.add(new ColorItem(24, R.color.base_color_24));
	      baseColorItemList.add(new ColorItem(25, R.color.base_color_25));
	      baseColorItemList.add(new ColorItem(26, R.color.base_color_26));
	      baseColorItemList.add(new ColorItem(27, R.color.base_color_27));
	      baseColorItemList.add(new ColorItem(28, R.color.base_color_28));
	      baseColorItemList.add(new ColorItem(29, R.color.base_color_29));
	      baseColorItemList.add(new ColorItem(30, R.color.base_color_30));
	      baseColorItemList.add(new ColorItem(31, R.color.base_color_31));
	      baseColorItemList.add(new ColorItem(32, R.color.base_color_32));
	      baseColorItemList.add(new ColorItem(33, R.color.base_color_33));
	      baseColorItemList.add(new ColorItem(34, R.color.base_color_34));
	      baseColorItemList.add(new ColorItem(35, R.color.base_color_35));
	      baseColorItemList.add(new ColorItem(36, R.color.base_color_36));
	      baseColorItemList.add(new ColorItem(37, R.color.base_color_37));
	      baseColorItemList.add(new ColorItem(38, R.color.base_color_38));
	      baseColorItemList.add(new ColorItem(39, R.color.base_color_39));
	      baseColorItemList.add(new ColorItem(40, R.color.base_color_40));
	      baseColorItemList.add(new ColorItem(41, R.color.base_color_41));
	      baseColorItemList.add(new ColorItem(42, R.color.base_color_42));
	      baseColorItemList.add(new ColorItem(43, R.color.base_color_43));
	      baseColorItemList.add(new ColorItem(44, R.color.base_color_44));
	      baseColorItemList.add(new ColorItem(45, R.color.base_color_45));
	      baseColorItemList.add(new ColorItem(46, R.color.base_color_46));
	      baseColorItemList.add(new ColorItem(47, R.color.base_color_47));
	      baseColorItemList.add(new ColorItem(48, R.color.base_color_48));
	      baseColorItemList.add(new ColorItem(49, R.color.base_color_49));
	      baseColorItemList.add(new ColorItem(50, R.color.base_color_50));
	      baseColorItemList.add(new ColorItem(51, R.color.base_color_51));
	      baseColorItemList.add(new ColorItem(52, R.color.base_color_52));
	      baseColorItemList.add(new ColorItem(53, R.color.base_color_53));
	      baseColorItemList.add(new ColorItem(54, R.color.base_color_54));
	      baseColorItemList.add(new ColorItem(55, R.color.base_color_55));
	      baseColorItemList.add(new ColorItem(56, R.color.base_color_56));
	      baseColorItemList.add(new ColorItem(57, R.color.base_color_57));
	      baseColorItemList.add(new ColorItem(58, R.color.base_color_58));
	      baseColorItemList.add(new ColorItem(59, R.color.base_color_59));
	      baseColorItemList.add(new ColorItem(60, R.color.base_color_60));
	      baseColorItemList.add(new ColorItem(61, R.color.base_color_61));
	      baseColorItemList.add(new ColorItem(62, R.color.base_color_62));
	      baseColorItemList.add(new ColorItem(63, R.color.base_color_63));
	      baseColorItemList.add(new ColorItem(64, R.color.base_color_64));
	      baseColorItemList.add(new ColorItem(65, R.color.base_color_65));
	      baseColorItemList.add(new ColorItem(66, R.color.base_color_66));
	      baseColorItemList.add(new ColorItem(67, R.color.base_color_67));
	      baseColorItemList.add(new ColorItem(68, R.color.base_color_68));
	      baseColorItemList.add(new ColorItem(69, R.color.base_color_69));
	      baseColorItemList.add(new ColorItem(70, R.color.base_color_70));
	      baseColorItemList.add(new ColorItem(71, R.color.base_color_71));
	      baseColorItemList.add(new ColorItem(72, R.color.base_color_72));
	      baseColorItemList.add(new ColorItem(73, R.color.base_color_73));
	      baseColorItemList.add(new ColorItem(74, R.color.base_color_74));
	      baseColorItemList.add(new ColorItem(75, R.color.base_color_75));
	      baseColorItemList.add(new ColorItem(76, R.color.base_color_76));
	      baseColorItemList.add(new ColorItem(77, R.color.base_color_77));
	      baseColorItemList.add(new ColorItem(78, R.color.base_color_78));
	      baseColorItemList.add(new ColorItem(79, R.color.base_color_79));
	      baseColorItemList.add(new ColorItem(80, R.color.base_color_80));
	      baseColorItemList.add(new ColorItem(81, R.color.base_color_81));
	      baseColorItemList.add(new ColorItem(82, R.color.base_color_82));
	      
	      
	      /////// STAMP
	      stampColorItemList = new ArrayList<ColorItem>();
	      // Stamp ids run from 1 to 20 while list positions run from 0 to 19. This offset by one
	      // differs from the base list, where id and position match.
	      stampColorItemList.add(new ColorItem(1, R.color.stamping_color_01));
	      stampColorItemList.add(new ColorItem(2, R.color.stamping_color_02));
	      stampColorItemList.add(new ColorItem(3, R.color.stamping_color_03));
	      stampColorItemList.add(new ColorItem(4, R.color.stamping_color_04));
	      stampColorItemList.add(new ColorItem(5, R.color.stamping_color_05));
	      stampColorItemList.add(new ColorItem(6, R.color.stamping_color_06));
	      stampColorItemList.add(new ColorItem(7, R.color.stamping_color_07));
	      stampColorItemList.add(new ColorItem(8, R.color.stamping_color_08));
	      stampColorItemList.add(new ColorItem(9, R.color.stamping_color_09));
	      stampColorItemList.add(new ColorItem(10, R.color.stamping_color_10));
	      stampColorItemList.add(new ColorItem(11, R.color.stamping_color_11));
	      stampColorItemList.add(new ColorItem(12, R.color.stamping_color_12));
	      stampColorItemList.add(new ColorItem(13, R.color.stamping_color_13));
	      stampColorItemList.add(new ColorItem(14, R.color.stamping_color_14));
	      stampColorItemList.add(new ColorItem(15, R.color.stamping_color_15));
	      stampColorItemList.add(new ColorItem(16, R.color.stamping_color_16));
	      stampColorItemList.add(new ColorItem(17, R.color.stamping_color_17));
	      stampColorItemList.add(new ColorItem(18, R.color.stamping_color_18));
	      stampColorItemList.add(new ColorItem(19, R.color.stamping_color_19));
	      stampColorItemList.add(new ColorItem(20, R.color.stamping_color_20));

	      // These lookups are by position. For the base list, get(21) returns the x-icon item. For
	      // the stamp list, get(5) returns the sixth item added.
	      defaultBaseColor = baseColorItemList.get(DEFAULT_BASE_COLOR);
	      defaultStampColor = stampColorItemList.get(DEFAULT_STAMP_COLOR);
	}

	/**
	 * Returns the list itself, not a copy, with 83 items at positions 0 to 82.
	 */
	public static List<ColorItem> getBaseColorItemList() {
		return baseColorItemList;
	}

	/**
	 * Returns the list itself, not a copy, with 20 items at positions 0 to 19.
	 */
	public static List<ColorItem> getStampColorItemList() {
		return stampColorItemList;
	}

	/**
	 * Returns the very object stored at position 21 of the base list, so comparing it with ==
	 * against that list's items finds it.
	 */
	public static ColorItem getDefaultBaseColor() {
		return defaultBaseColor;
	}

	/**
	 * Returns the very object stored at position 5 of the stamp list, which has id 6.
	 */
	public static ColorItem getDefaultStampColor() {
		return defaultStampColor;
	}
}
