package handlers;

import com.ixtevex.android.MainActivity;
import com.jaredrummler.materialspinner.MaterialSpinner;

/**
 * Mode 0: the total hours, of which up to half can be chosen as absences. Mode 1: the semester
 * count.
 */
public final class SpinnerSelectListener implements MaterialSpinner.OnItemSelectedListener<Object> {
    private final MainActivity activity;
    private final int mode;

    public SpinnerSelectListener(MainActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
        // Integer division: 30 hours gives 15 and odd totals round down. The item text must parse
        // as an integer.
        if (mode == 0)
            activity.populateQbSaat(Integer.parseInt(item.toString()) / 2);
        else
            activity.updateSemesterVisibility(position);
    }
}
