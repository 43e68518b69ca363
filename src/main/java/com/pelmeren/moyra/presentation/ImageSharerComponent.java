package com.pelmeren.moyra.presentation;

/**
 * Implement this interface in a view and the view can be used to share images
 */
public interface ImageSharerComponent {
    /**
     * Called by MainActivity's toolbar share action while this component is registered.
     */
    void shareImage();
}
