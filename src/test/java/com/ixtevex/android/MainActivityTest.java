/*
 * Runs MainActivity under Robolectric, changing spinners, the switch and the info texts as a user
 * would, then checking the result text, the image resource, view visibility and started intents.
 * Each test gets a freshly set-up activity from the @Before method. After every interaction the
 * main looper is idled, so posted work has run before anything is asserted.
 */
package com.ixtevex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.jaredrummler.materialspinner.MaterialSpinner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;

    @Before
    public void start() {
        activity = Robolectric.setupActivity(MainActivity.class);
        // Idling here lets any work posted during setup finish before the first test step reads
        // the views.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Chooses item {@code index} in the spinner's drop-down, as a user's click does. */
    private void pick(MaterialSpinner spinner, int index) {
        spinner.expand();
        // Picks after the currently selected item are moved one row up: with item 0 selected,
        // index 9 becomes list position 8. Picks before it keep their index.
        int position = index > spinner.getSelectedIndex() ? index - 1 : index;
        spinner.getListView().performItemClick(null, position, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String result() {
        return activity.cavabText.getText().toString();
    }

    private int image() {
        // Reports which drawable resource the image was created from, so tests compare resource
        // ids rather than bitmaps.
        return shadowOf(activity.smileImage.getDrawable()).getCreatedFromResId();
    }

    private void assertPass(String total) {
        // The actual text is passed as the failure message, and only the opening sentence is
        // checked, with the total written to two decimals.
        assertTrue(result(), result().startsWith("Təbriklər ! " + total + " bal toplamısınız."));
        // Any of the three success images is accepted for a passing score.
        assertTrue(Arrays.asList(R.drawable.success1, R.drawable.success2, R.drawable.success3).contains(image()));
    }

    @Test
    public void startsWithDefaults() {
        assertEquals(View.VISIBLE, activity.semestrCard.getVisibility());
        assertEquals(View.VISIBLE, activity.sem3Spinner.getVisibility());
        assertEquals(View.GONE, activity.sem4Spinner.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.cardLabBallari).getVisibility());
        assertEquals(View.VISIBLE, activity.kol3Spinner.getVisibility());
        assertEquals(View.GONE, activity.kursIshiSpinner.getVisibility());
        assertEquals(activity.getString(R.string.ferText), activity.ferdiIshText.getText().toString());
        assertEquals("30", activity.cemSaatSpinner.getText().toString());
        // 16 entries match 30 hours halved to 15 by SpinnerSelectListener, plus one.
        assertEquals(16, activity.qbSaatSpinner.getItems().size());
        assertEquals(activity.getString(R.string.cavabText), result());
        assertEquals(R.drawable.sleep, image());
    }

    @Test
    public void gradeShowsScore() {
        pick(activity.kol1Spinner, 9);
        // Three colloquiums average 3, weighted 0.6 and tripled: 5.4, plus 10 for attendance.
        assertPass("15.40");
    }

    @Test
    public void absencesOverLimitFail() {
        pick(activity.qbSaatSpinner, 9);
        // Nine absent hours out of the default 30 is 30.00%, over the limit, so the failure text
        // and image replace the score.
        assertEquals("Təəssüf ki, Qayıb limitini keçmisiz 30.00%", result());
        assertEquals(R.drawable.faiz, image());
    }

    @Test
    public void weightingChoosesAverage() {
        pick(activity.sem1Spinner, 9);
        assertPass("13.60");
        // Position 1 makes CountSelectListener clear useWeightedAverage, switching to an equal
        // average of the two parts.
        pick(activity.emsalSpinner, 1);
        assertPass("14.50");
    }

    @Test
    public void semesterCountShowsAndAveragesSemesters() {
        pick(activity.sem1Spinner, 9);
        // Position 1 goes to updateSemesterVisibility, which hides the second semester spinner.
        // Position 0 hides the whole semester card.
        pick(activity.semSpinner, 1);
        assertEquals(View.GONE, activity.sem2Spinner.getVisibility());
        assertPass("20.80");
        pick(activity.semSpinner, 0);
        assertEquals(View.GONE, activity.semestrCard.getVisibility());
        assertPass("10.00");
    }

    @Test
    public void labCountScalesLabScore() {
        // ScoreRecalcListener mode 1 passes the position to setLabCount, which shows the lab card
        // and fills its score choices in steps of 0.5.
        pick(activity.labSpinner, 2);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cardLabBallari).getVisibility());
        assertEquals(Arrays.asList("0", "0.5", "1", "1.5", "2"), activity.labScoreSpinner.getItems());
        pick(activity.labScoreSpinner, 3);
        assertPass("17.50");
    }

    @Test
    public void colloquiumCountOfTwo() {
        // Item 0 is parsed as a count of 2, so CountSelectListener hides the third colloquium
        // spinner before the score is recalculated.
        pick(activity.kolSpinner, 0);
        assertEquals(View.GONE, activity.kol3Spinner.getVisibility());
        pick(activity.kol1Spinner, 9);
        assertPass("18.10");
    }

    @Test
    public void courseWorkSwitch() {
        // KursCheckListener passes the checked state to setFerdiMode, which swaps the
        // individual-work label and shows the course-work spinner. A second click reverses both.
        click(activity.kursSwitch);
        assertEquals(activity.getString(R.string.ferKurText), activity.ferdiIshText.getText().toString());
        pick(activity.kursIshiSpinner, 6);
        assertPass("16.00");
        click(activity.kursSwitch);
        assertEquals(View.GONE, activity.kursIshiSpinner.getVisibility());
        assertPass("10.00");
    }

    @Test
    public void totalHoursSetAbsenceChoices() {
        // A larger total hour count widens the absence choices to 31 entries.
        pick(activity.cemSaatSpinner, 2);
        assertEquals(31, activity.qbSaatSpinner.getItems().size());
        pick(activity.qbSaatSpinner, 15);
        assertPass("7.50");
    }

    @Test
    public void infoTextsOpenDialogs() {
        // The two info texts open the dialogs that ClickActionListener builds for modes 0 and 1.
        click(activity.infoText);
        assertEquals(activity.getString(R.string.infoScore),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        click(activity.infoText2);
        assertEquals(activity.getString(R.string.infoQayib),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void rateOpensStore() {
        click(activity.infoText3);
        assertEquals(Uri.parse("market://details?id=com.ixtevex.android"),
                shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void rateFallsBackToWebStore() {
        Uri web = Uri.parse("https://play.google.com/store/apps/details?id=com.ixtevex.android");
        // With activity checking on, only the registered web intent can resolve, so the store
        // intent has no handler and the web address is the one expected to start.
        shadowOf(activity.getApplication()).checkActivities(true);
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), new ResolveInfo());
        click(activity.infoText3);
        assertEquals(web, shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void fullMarksShowFifty() {
        // Index 10 in every grade spinner gives the maximum, which shows the fifty-point image.
        for (MaterialSpinner spinner : Arrays.asList(activity.sem1Spinner, activity.sem2Spinner, activity.sem3Spinner,
                activity.kol1Spinner, activity.kol2Spinner, activity.kol3Spinner, activity.ferdiIshSpinner))
            pick(spinner, 10);
        assertEquals(R.drawable.bal50, image());
    }

    @Test
    public void backFinishes() {
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
