package handlers;

import com.ixtevex.android.MainActivity;
import com.jaredrummler.materialspinner.MaterialSpinner;

/**
 * Mode 0: a grade changed, so the score is recalculated. Mode 1: the lab count was chosen.
 */
public final class ScoreRecalcListener implements MaterialSpinner.OnItemSelectedListener<Object> {
    private final MainActivity activity;
    private final int mode;

    public ScoreRecalcListener(MainActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
        // Mode 1 passes the item position, not its text, as the lab count. Any other mode
        // recalculates the score.
        if (mode == 1)
            activity.setLabCount(position);
        else
            activity.recalculateScore();
    }
}
