/*
 * Holds one page-turn direction, LEFT (0) or RIGHT (1); the constructor stores any int without
 * checking it.
 */
package com.pelmeren.moyra.presentation.event;

public class ChangePageEvent {
    public static final int LEFT = 0;
    public static final int RIGHT = 1;
    private int direction;

    public ChangePageEvent(int direction) {
        this.direction = direction;
    }

    public int getDirection() {
        return direction;
    }
}
