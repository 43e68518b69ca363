/*
 * Holds only compile-time constants: fractional position ratios and rotation values for four
 * fingers and a logo, plus small zero-based index codes.
 */
package com.pelmeren.moyra.misc;

public abstract class Constants
{

	public static final float STAMP_TO_FINGER_IMAGE_RATIO = 0.443f;
	public static final float SCALE_MODIFIER_ON_VEGAS = 0.63f;
	/**
	 * Each X and Y ratio here is a fraction between 0 and 1, not a pixel count.
	 */
	public static final float FINGER_1_XRATIO = 0.22f;
    public static final float FINGER_1_YRATIO = 0.247f;
    public static final int FINGER_1_ROTATION = 143;
    
    public static final float FINGER_2_XRATIO = 0.47f;
    public static final float FINGER_2_YRATIO = 0.384f;
    public static final int FINGER_2_ROTATION = 141;
    
    public static final float FINGER_3_XRATIO = 0.693f;
    public static final float FINGER_3_YRATIO = 0.536f;
    public static final int FINGER_3_ROTATION = 138;
    
    public static final float FINGER_4_XRATIO = 0.815f;
    public static final float FINGER_4_YRATIO = 0.719f;
    public static final int FINGER_4_ROTATION = 134;
	
	public static final float MOYRA_LOGO_POSITION_XRATIO = 0.10f;
	public static final float MOYRA_LOGO_POSITION_YRATIO = 0.65f;
	
	public static final float MOYRA_LOGO_TO_FINGER_IMAGE_RATIO = 0.30f;
	
	/**
	 * These are zero-based codes from 0 to 3, one for each block of finger ratios above.
	 */
	public static final int FINGER_1 = 0;
    public static final int FINGER_2 = 1;
    public static final int FINGER_3 = 2;
    public static final int FINGER_4 = 3;
    
    /**
     * These codes run from 0 to 2, in the same order as the three drawables in NailSizeConstants'
     * list, so a size code can index that list directly.
     */
    public static final int NAIL_SIZE_SHORT = 0;
    public static final int NAIL_SIZE_MIDDLE = 1;
    public static final int NAIL_SIZE_LONG = 2;
}
