package com.pelmeren.moyra.utils;

public class TrigonometryHelper {

    // Throws an IllegalArgumentException if either side is 0 in length.
    public static double getAngleInDegrees(double opp, double adj) {
        // Both sides must be non-zero.
        if (opp == 0 || adj == 0) {
            throw new IllegalArgumentException("Sides must not be 0 in length");
        }

        // atan keeps the result between -90 and 90, so signs cancel: (-1, -1) gives 45 just as (1,
        // 1) does.
        return Math.toDegrees(Math.atan(opp / adj));
    }

    /**
     * Positive degrees turn counterclockwise with y up. {1, 0} at 90 gives about {6.1e-17, 1}, not
     * exactly {0, 1}.
     */
    public static double[] rotatePointByDegree(double[] point, double degree) {
        if (point.length != 2) {
            throw new IllegalArgumentException("The input array must contain two values.");
        }

        double rad = Math.toRadians(degree);  // Convert degrees to radians.

        double[] retArray = new double[2];
        double cosRad = Math.cos(rad);
        double sinRad = Math.sin(rad);

        // Apply formula for finding out rotations around Z axis where Z is in and out of the 2D plane.
        retArray[0] = point[0] * cosRad - point[1] * sinRad;
        retArray[1] = point[0] * sinRad + point[1] * cosRad;

        return retArray;
    }

}
