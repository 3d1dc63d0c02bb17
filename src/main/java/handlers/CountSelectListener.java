package handlers;

import android.view.View;

import com.ixtevex.android.MainActivity;
import com.jaredrummler.materialspinner.MaterialSpinner;

/**
 * Mode 0: the weighting, the first entry 0.4/0.6, the second an equal average. Mode 1: the
 * colloquium count, 2 or 3, the third spinner shown only for 3.
 */
public final class CountSelectListener implements MaterialSpinner.OnItemSelectedListener<Object> {
    private final MainActivity activity;
    private final int mode;

    public CountSelectListener(MainActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
        if (mode == 0) {
            // Only position 0 picks the 0.4/0.6 weighting; any other position gives the equal
            // average.
            activity.useWeightedAverage = position == 0;
        } else {
            // The item text must parse as a plain integer, or parseInt throws.
            activity.kolCount = Integer.parseInt(item.toString());
            activity.kol3Spinner.setVisibility(activity.kolCount == 3 ? View.VISIBLE : View.GONE);
        }
        // Runs after the state has changed, so the score uses the new choice.
        activity.recalculateScore();
    }
}
