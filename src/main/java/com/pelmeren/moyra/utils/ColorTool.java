package com.pelmeren.moyra.utils;

import android.graphics.Color;

public class ColorTool {

    /**
     * True when each of the alpha, red, green and blue parts of the two colours differs by at most
     * the tolerance.
     */
    public static boolean closeMatch(int color1, int color2, int tolerance) {
        return Math.abs(Color.alpha(color1) - Color.alpha(color2)) <= tolerance
                && Math.abs(Color.red(color1) - Color.red(color2)) <= tolerance
                && Math.abs(Color.green(color1) - Color.green(color2)) <= tolerance
                && Math.abs(Color.blue(color1) - Color.blue(color2)) <= tolerance;
    }
}
