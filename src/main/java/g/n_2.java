package g;

import android.app.Activity;

/**
 * The screen base class that MainActivity extends: a plain Activity.
 */
public class n_2 extends Activity {
}
