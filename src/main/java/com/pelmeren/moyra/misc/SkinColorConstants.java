/*
 * Builds a list of seventeen skin shade drawable ids once at class load and returns that same list
 * on every call.
 */
package com.pelmeren.moyra.misc;

import com.pelmeren.moyra.R;

import java.util.ArrayList;
import java.util.List;

public class SkinColorConstants {
	
	private static List<Integer> skinColourResourceIds;
	
	static {
		skinColourResourceIds = new ArrayList<Integer>();
		// Position 0 holds shade 01 and position 16 holds shade 17. The count matches each nail
		// mask list in DesignerFingerSkinColorConstants, so an index from 0 to 16 fits both
		// classes.
		skinColourResourceIds.add(R.drawable.skin_colours_skin_shade_01);
		skinColourResourceIds.add(R.drawable.skin_colours_skin_shade_02);
		skinColourResourceIds.add(R.drawable.skin_colours_skin_shade_03);
		skinColourResourceIds.add(R.drawable.skin_colours_skin_shade_04);
		skinColourResourceIds.add(R.drawable.skin_colours_skin_shade_05);
		skinColourResourceIds.add(R.drawable.skin_colours_skin_shade_06);
		skinColourResourceIds.add(R.drawable.skin_colours_skin_shade_07);
		skinColourResourceIds.add(R.drawable.skin_colours_skin_shade_08);
		skinColourResourceIds.add(R.drawable.skin_colours_skin_shade_09);
		skinColourResourceIds.add(R.drawable.skin_colours_skin_shade_10);
		skinColourResourceIds.add(R.drawable.skin_colours_skin_shade_11);
		skinColourResourceIds.add(R.drawable.skin_colours_skin_shade_12);
		skinColourResourceIds.add(R.drawable.skin_colours_skin_shade_13);
		skinColourResourceIds.add(R.drawable.skin_colours_skin_shade_14);
		skinColourResourceIds.add(R.drawable.skin_colours_skin_shade_15);
		skinColourResourceIds.add(R.drawable.skin_colours_skin_shade_16);
		skinColourResourceIds.add(R.drawable.skin_colours_skin_shade_17);
	}
	
	/**
	 * Hands back the list itself, so adding or removing entries through it changes what every
	 * later caller sees.
	 */
	public static List<Integer> getSkinColourResourceIds() {
		return skinColourResourceIds;
	}
}
