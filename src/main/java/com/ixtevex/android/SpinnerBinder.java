package com.ixtevex.android;

import android.app.Activity;
import android.view.View;

import com.jaredrummler.materialspinner.MaterialSpinner;

/**
 * Binds the screen's spinners one after another.
 */
public final class SpinnerBinder {
    private SpinnerBinder() {
    }

    /**
     * Fills the spinner with the string array and returns the next view to bind.
     */
    public static View fillThenFind(Activity activity, int arrayId, MaterialSpinner spinner, int viewId) {
        // Replaces all of the spinner's items with the array resource; the returned view is null
        // when viewId is absent.
        spinner.setItems(activity.getResources().getStringArray(arrayId));
        return activity.findViewById(viewId);
    }
}
