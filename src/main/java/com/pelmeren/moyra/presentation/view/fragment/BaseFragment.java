/*
 * Base for the app's screens: declares the navigation callbacks a host must provide, picks them up
 * from the host context on attach, and shares a Realm taken from the host activity. Subclasses
 * call the protected listener fields to ask the host to switch screens, and those fields are set
 * only between onAttach and onDetach. The Realm sits in a static field, so every instance sees the
 * one taken by the most recently attached fragment.
 */
package com.pelmeren.moyra.presentation.view.fragment;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.pelmeren.moyra.presentation.view.activity.MainActivity;

import io.realm.Realm;

public abstract class BaseFragment extends Fragment
{
    /**
     * Each of these interfaces carries one navigation request from a fragment to its host, passing
     * along the ids and indices the next screen needs.
     */
    public interface OnNavigateToSkinColourListener
    {
        void navigateToSkinColour(long designId);
    }

    public interface OnNavigateToChooseFingerListener
    {
        void navigateToChooseFinger(long designId);
    }

    public interface OnNavigateToDesignerListener
    {
        void navigateToDesigner(long designId, int finger, int plateIndex, int patternIndex);
    }

    public interface OnNavigateToChooseStampListener
    {
        void navigateToChooseStamp(long designId, int finger);
    }

    public interface OnNavigateToGalleryListener
    {
        void navigateToGallery(int mode);
    }

    public interface OnNavigateToNailDesignerListener
    {
        void navigateToNailDesigner();
    }

    /**
     * Static, so it is shared by all fragments and overwritten on every attach rather than owned
     * per instance.
     */
    protected static Realm realm;

    protected OnNavigateToSkinColourListener onNavigateToSkinColourListener;
    protected OnNavigateToChooseFingerListener onNavigateToChooseFingerListener;
    protected OnNavigateToDesignerListener onNavigateToDesignerListener;
    protected OnNavigateToChooseStampListener onNavigateToChooseStampListener;
    protected OnNavigateToGalleryListener onNavigateToGalleryListener;
    protected OnNavigateToNailDesignerListener onNavigateToNailDesignerListener;

    public BaseFragment()
    {
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        // The host context must implement these navigation interfaces, otherwise attaching fails
        // with a RuntimeException before any field is set.
        if (context instanceof OnNavigateToSkinColourListener &&
            context instanceof OnNavigateToChooseFingerListener &&
            context instanceof OnNavigateToDesignerListener &&
            context instanceof OnNavigateToChooseStampListener)
        {
            onNavigateToSkinColourListener = (OnNavigateToSkinColourListener) context;
            onNavigateToChooseFingerListener = (OnNavigateToChooseFingerListener) context;
            onNavigateToDesignerListener = (OnNavigateToDesignerListener) context;
            onNavigateToChooseStampListener = (OnNavigateToChooseStampListener) context;
            onNavigateToGalleryListener = (OnNavigateToGalleryListener) context;
            onNavigateToNailDesignerListener = (OnNavigateToNailDesignerListener) context;
        }
        else
        {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }

        // Runs only after the interface check has passed; the Realm is reread from the host on
        // each attach.
        realm = ((MainActivity) context).getRealm();
    }

    @Override
    public void onDetach()
    {
        super.onDetach();
        // Dropping the references means a detached fragment no longer points at its old host, and
        // any navigation call made after this point hits a null field.
        onNavigateToSkinColourListener = null;
        onNavigateToChooseFingerListener = null;
        onNavigateToChooseStampListener = null;
        onNavigateToDesignerListener = null;
        onNavigateToNailDesignerListener = null;
        onNavigateToGalleryListener = null;
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();

    }
}
