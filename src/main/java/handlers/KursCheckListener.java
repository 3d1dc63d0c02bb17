package handlers;

import android.widget.CompoundButton;

import com.ixtevex.android.MainActivity;

/**
 * The course-work switch: the individual-work text, the course-work spinner and the score follow
 * it.
 */
public final class KursCheckListener implements CompoundButton.OnCheckedChangeListener {
    private final MainActivity activity;

    public KursCheckListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Runs on every state change, including setChecked from code, so the activity always
        // follows the switch.
        activity.setFerdiMode(isChecked);
    }
}
