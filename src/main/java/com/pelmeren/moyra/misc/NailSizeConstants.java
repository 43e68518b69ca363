/*
 * Keeps three nail-length drawable ids (short, normal, long) at positions 0 to 2, matching
 * Constants' NAIL_SIZE codes. The getter returns that list itself.
 */
package com.pelmeren.moyra.misc;

import com.pelmeren.moyra.R;

import java.util.ArrayList;
import java.util.List;

public class NailSizeConstants {

	private static List<Integer> nailSizeResourceIds;
	
	static {
		nailSizeResourceIds = new ArrayList<Integer>();
		
		nailSizeResourceIds.add(R.drawable.nails_short);
		nailSizeResourceIds.add(R.drawable.nails_normal);
		nailSizeResourceIds.add(R.drawable.nails_long);
	}
	
	public static List<Integer> getNailSizeResourceIds() {
		return nailSizeResourceIds;
	}
	
	
}
