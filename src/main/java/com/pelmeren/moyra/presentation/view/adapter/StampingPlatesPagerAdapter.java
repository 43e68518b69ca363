package com.pelmeren.moyra.presentation.view.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.pelmeren.moyra.presentation.view.fragment.ChooseStampFragment;

/***
 * The StampingPlatesPagerAdapter represents the StampingPlates view part from MVC.
 * It sets current fragment (the chosen stamping plate) depending on position.
 */
public class StampingPlatesPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * The page count will be 2 more than required.
     * It is needed for scrolling style, where getItem(extremeRight) = getItem(0) and vice versa
     */
    private int plateCount;
    private long designId;
    private int finger;

    public StampingPlatesPagerAdapter(FragmentManager fm, long designId, int finger) {
        super(fm);
        this.designId = designId;
        this.finger = finger;
    }

    /**
     * Adds two wrap-around pages. Example: 3 plates give a count of 5.
     */
    public void initPlateCount(int plateCount) {
        this.plateCount = plateCount + 2;
    }

    @Override
    public Fragment getItem(int position) {
        int plateId;
        if (position == 0) {
            plateId = plateCount - 3;
        } else if (position == plateCount - 1) {
            plateId = 0;
        } else {
            plateId = position - 1;
        }

        return ChooseStampFragment.newInstance(plateId, designId, finger);
    }

    @Override
    public int getCount() {
        return plateCount;
    }
}
