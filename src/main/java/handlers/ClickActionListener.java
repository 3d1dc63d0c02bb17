package handlers;

import android.app.AlertDialog;
import android.view.View;

import com.ixtevex.android.MainActivity;
import com.ixtevex.android.R;

/**
 * Mode 0: how the score is made up; mode 1: the absence rule; modes 2 and 3: rate the app.
 */
public final class ClickActionListener implements View.OnClickListener {
    private final MainActivity activity;
    private final int mode;

    public ClickActionListener(MainActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        // Any mode from 2 up rates the app. Below 2, only mode 0 shows the score text; every other
        // mode shows the absence text.
        if (mode >= 2)
            activity.rateApp();
        else
            new AlertDialog.Builder(activity)
                    .setMessage(mode == 0 ? R.string.infoScore : R.string.infoQayib)
                    .show();
    }
}
