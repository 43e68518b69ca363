/*
 * MainActivity calls removeImage when the toolbar remove action is chosen.
 */
package com.pelmeren.moyra.presentation.view;

public interface ImageRemoverComponent {
    void removeImage();
}
