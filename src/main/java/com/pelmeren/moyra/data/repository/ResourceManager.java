/*
 * Looks up drawable resource ids through typed array resources: R.array.plates lists one pattern
 * array per plate, and R.array.headers holds a header drawable per plate at the same index. Each
 * method obtains its arrays, reads them and recycles them before returning, and a pattern or
 * header index with no entry yields -1.
 */
package com.pelmeren.moyra.data.repository;

import android.content.Context;
import android.content.res.TypedArray;

import com.pelmeren.moyra.R;

import java.util.ArrayList;
import java.util.List;

public class ResourceManager {

    private static ResourceManager instance;

    public static ResourceManager get() {
        if (instance == null) {
            instance = new ResourceManager();
        }
        return instance;
    }

    private ResourceManager() { }

    /**
     * Two lookups: plateIndex picks the pattern array's id from plates, then patternIndex picks
     * the drawable within it; both arrays are recycled only after the id is read.
     */
    public int getPatternResId(Context context, int plateIndex, int patternIndex) {
        TypedArray plateArray
                = context.getResources().obtainTypedArray(R.array.plates);
        TypedArray patternArray
                = context.getResources().obtainTypedArray(plateArray.getResourceId(plateIndex, -1));
        int patternResId = patternArray.getResourceId(patternIndex, -1);
        plateArray.recycle();
        patternArray.recycle();
        return patternResId;
    }

    public List<Integer> getAllPatternDrawableResIds(Context context, int plateIndex) {
        List<Integer> patternResIds = new ArrayList<>();
        TypedArray plateArray
                = context.getResources().obtainTypedArray(R.array.plates);
        TypedArray patternArray
                = context.getResources().obtainTypedArray(plateArray.getResourceId(plateIndex, -1));
        for (int i = 0; i < patternArray.length(); i++) {
            patternResIds.add(patternArray.getResourceId(i, -1));
        }
        plateArray.recycle();
        patternArray.recycle();
        return patternResIds;
    }

    public int getHeaderDrawableResId(Context context, int plateIndex) {
        TypedArray headerArray
                = context.getResources().obtainTypedArray(R.array.headers);
        int headerResId = headerArray.getResourceId(plateIndex, -1);
        headerArray.recycle();
        return headerResId;
    }

    /**
     * Equals the highest valid plateIndex plus one.
     */
    public int getPlateCount(Context context) {
        TypedArray plateArray
                = context.getResources().obtainTypedArray(R.array.plates);
        int length = plateArray.length();
        plateArray.recycle();
        return length;
    }
}
