/*
 * Computes a point total from the current selections of many spinners and shows a verdict text and
 * image. onCreate binds every view first, through a chain of SpinnerBinder calls that each take
 * the previously bound view. It then applies default counts through setLabCount,
 * updateSemesterVisibility and setFerdiMode, and attaches listeners. Each of those setters ends in
 * recalculateScore. recalculateScore first checks the qb-to-cem hours ratio, then combines
 * colloquium, semester, lab, kurs, ferdi and hours-based points into a total shown in cavabText.
 * The flags and counts it reads are shared fields that the setters update.
 */
package com.ixtevex.android;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.jaredrummler.materialspinner.MaterialSpinner;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import handlers.ClickActionListener;
import handlers.CountSelectListener;
import handlers.KursCheckListener;
import handlers.ScoreRecalcListener;
import handlers.SpinnerSelectListener;

/**
 * Every view and scoring flag is a public field; the views are null until onCreate binds them, so
 * recalculateScore must not run before that.
 */
public class MainActivity extends Activity {
    public TextView infoText, infoText2, infoText3;
    public MaterialSpinner emsalSpinner;
    public MaterialSpinner semSpinner;
    public MaterialSpinner labSpinner;
    public MaterialSpinner kolSpinner;
    public Switch kursSwitch;
    public MaterialSpinner sem1Spinner;
    public MaterialSpinner sem2Spinner;
    public MaterialSpinner sem3Spinner;
    public MaterialSpinner sem4Spinner;
    public MaterialSpinner sem5Spinner;
    public MaterialSpinner sem6Spinner;
    public MaterialSpinner sem7Spinner;
    public MaterialSpinner sem8Spinner;
    public MaterialSpinner labScoreSpinner;
    public MaterialSpinner kol1Spinner;
    public MaterialSpinner kol2Spinner;
    public MaterialSpinner kol3Spinner;
    public MaterialSpinner ferdiIshSpinner;
    public MaterialSpinner kursIshiSpinner;
    public MaterialSpinner qbSaatSpinner;
    public MaterialSpinner cemSaatSpinner;
    public TextView ferdiIshText;
    public TextView cavabText, cavabHintText;
    public TextView kollokText;
    public TextView labText;
    public TextView semText;
    public TextView qayibVeCemBalText;
    public TextView qayibVeCemBalHintText;
    public TextView settingsText1, settingsText2, settingsText3, settingsText4, settingsText5;
    public ImageView smileImage;
    public CardView semestrCard;

    /**
     * Rebuilt by setLabCount for each nonzero lab count, so labScoreSpinner's entries run in half
     * steps up to the current labCount.
     */
    public ArrayAdapter labAdapter;

    public boolean pendingFlag = false;
    public boolean useWeightedAverage = true;  //ortalamanin hesay.-da hansi paylardan istifade edecek
    /**
     * Overwritten with 4 at the start of every recalculateScore, so the initial 5 never reaches a
     * score.
     */
    public int averageMultiplier = 5;
    /**
     * Divisors for the lab score and the colloquium and semester averages, set in this class by
     * setLabCount, onCreate and updateSemesterVisibility respectively.
     */
    public int labCount, kolCount, semesterCount;
    /**
     * Base for the default spinner selections in onCreate, which add fixed offsets to it.
     */
    public static final int defaultIndex = 0;
    /**
     * hasSemesterGrades and hasLabScore are recomputed from the count spinners on every
     * recalculateScore; hasKursScore is set in this class only by setFerdiMode.
     */
    public boolean hasSemesterGrades = true;
    public boolean hasLabScore = true;
    public boolean hasKursScore = true;

    /**
     * One shared instance serves all semester, lab score, colloquium, ferdi, kurs and qb spinners
     * attached in onCreate.
     */
    public final ScoreRecalcListener itemSelectedListener = new ScoreRecalcListener(this, 0);

    /**
     * Resets to the ferText label with kursIshiSpinner hidden and the flag false, then switches to
     * the combined label and shows the spinner only when the argument is true. The parameter
     * shadows the field, hence this.hasKursScore.
     */
    public final void setFerdiMode(boolean hasKursScore) {
        ferdiIshText.setText(R.string.ferText);
        kursIshiSpinner.setVisibility(View.GONE);
        this.hasKursScore = false;
        if (hasKursScore) {
            ferdiIshText.setText(R.string.ferKurText);
            kursIshiSpinner.setVisibility(View.VISIBLE);
            this.hasKursScore = true;
        }
        recalculateScore();
    }

    /**
     * Zero hides the lab card and keeps labScoreSpinner's items; any other count rebuilds them in
     * half steps, e.g. 2 gives 0, 0.5, 1, 1.5, 2. The count is stored in both cases before the
     * score is recomputed.
     */
    public final void setLabCount(int labCount) {
        CardView labcard = findViewById(R.id.cardLabBallari);

        if (labCount == 0)
            labcard.setVisibility(View.GONE);
        else {
            labcard.setVisibility(View.VISIBLE);
            List<String> list = new ArrayList<>();
            for (int i = 0; i < labCount; i++) {
                list.add(String.valueOf(i));
                // The double overload yields text such as 1.5 and the int overload text such as 1;
                // recalculateScore parses both with Double.valueOf.
                list.add(String.valueOf(i + 0.5));
            }

            // Added after the loop so the list ends on labCount itself, not labCount - 0.5.
            list.add(String.valueOf(labCount));
            labAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, list);
            labAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            labScoreSpinner.setAdapter(labAdapter);
        }
        this.labCount = labCount;
        recalculateScore();
    }

    /**
     * Fills qbSaatSpinner with whole numbers 0 through count inclusive, count + 1 entries, and
     * selects 0; onCreate passes 15, giving 0 to 15.
     */
    public final void populateQbSaat(int count) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i <= count; i++) {
            list.add(String.valueOf(i));
        }
        ArrayAdapter adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, list);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        qbSaatSpinner.setAdapter(adapter);
        qbSaatSpinner.setSelectedIndex(0);
        recalculateScore();
    }


    /**
     * Shows the card only for a nonzero count. sem1 is never hidden here, and spinner k is hidden
     * when semCount is below k, e.g. 3 leaves sem1 to sem3 visible. All seven are first reset to
     * visible, so a smaller count after a larger one hides the right ones.
     */
    public final void updateSemesterVisibility(int semCount) {
        //semestr saatlari gizli ve ya gorunen edilir
        if (semCount == 0)
            semestrCard.setVisibility(View.GONE);
        else
            semestrCard.setVisibility(View.VISIBLE);

        sem2Spinner.setVisibility(View.VISIBLE);
        sem3Spinner.setVisibility(View.VISIBLE);
        sem4Spinner.setVisibility(View.VISIBLE);
        sem5Spinner.setVisibility(View.VISIBLE);
        sem6Spinner.setVisibility(View.VISIBLE);
        sem7Spinner.setVisibility(View.VISIBLE);
        sem8Spinner.setVisibility(View.VISIBLE);

        if (semCount <= 1)
            sem2Spinner.setVisibility(View.GONE);
        if (semCount <= 2)
            sem3Spinner.setVisibility(View.GONE);
        if (semCount <= 3)
            sem4Spinner.setVisibility(View.GONE);
        if (semCount <= 4)
            sem5Spinner.setVisibility(View.GONE);
        if (semCount <= 5)
            sem6Spinner.setVisibility(View.GONE);
        if (semCount <= 6)
            sem7Spinner.setVisibility(View.GONE);
        if (semCount <= 7)
            sem8Spinner.setVisibility(View.GONE);
        // Picks the divisor in recalculateScore; a value outside 1 to 8 leaves the semester
        // average at 0.
        semesterCount = semCount;
        recalculateScore();
    }


    /**
     * Binds views, applies defaults, then attaches listeners. The setters called here all end in
     * recalculateScore, which reads qbSaatSpinner, cemSaatSpinner, smileImage and the score
     * spinners, so every one of them must be bound before the first setter runs.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        infoText = findViewById(R.id.infoText);
        // Each click target gets its own ClickActionListener index, 0 to 3, with smileImage taking
        // 3 further down.
        infoText.setOnClickListener(new ClickActionListener(this, 0));
        infoText2 = findViewById(R.id.infoText2);
        infoText2.setOnClickListener(new ClickActionListener(this, 1));
        infoText3 = findViewById(R.id.infoText3);
        infoText3.setOnClickListener(new ClickActionListener(this, 2));
        emsalSpinner = findViewById(R.id.emsalSpinner);
        emsalSpinner.setTypeface(null);
        // Each SpinnerBinder call receives the view bound by the previous step and an array
        // resource, and its result is cast to the field's type. The previous field must already be
        // assigned, so the chain can't be reordered freely.
        semSpinner = (MaterialSpinner) SpinnerBinder.fillThenFind(this, R.array.emsalSpinner, emsalSpinner, R.id.semSpinner);
        semSpinner.setTypeface(null);

        labSpinner = (MaterialSpinner) SpinnerBinder.fillThenFind(this, R.array.semSpinner, semSpinner,R.id.labSpinner);
        labSpinner.setTypeface(null);

        kolSpinner = (MaterialSpinner) SpinnerBinder.fillThenFind(this, R.array.labSpinner, labSpinner,R.id.kolSpinner);
        kolSpinner.setTypeface(null);

        kursSwitch = (Switch) SpinnerBinder.fillThenFind(this, R.array.kolSpinner, kolSpinner,R.id.kursSwitch);
        kursSwitch.setTypeface(null);

        semestrCard = findViewById(R.id.cardSemestrBallari);

        // sem1Spinner is bound directly and then starts the chain for the score spinners, each of
        // which is handed over with R.array.values.
        sem1Spinner = findViewById(R.id.sem1);
        sem1Spinner.setTypeface(null);
        sem2Spinner = (MaterialSpinner) SpinnerBinder.fillThenFind(this, R.array.values, sem1Spinner, R.id.sem2);
        sem2Spinner.setTypeface(null);
        sem3Spinner = (MaterialSpinner) SpinnerBinder.fillThenFind(this, R.array.values, sem2Spinner, R.id.sem3);
        sem3Spinner.setTypeface(null);
        sem4Spinner = (MaterialSpinner) SpinnerBinder.fillThenFind(this, R.array.values, sem3Spinner, R.id.sem4);
        sem4Spinner.setTypeface(null);
        sem5Spinner = (MaterialSpinner) SpinnerBinder.fillThenFind(this, R.array.values, sem4Spinner, R.id.sem5);
        sem5Spinner.setTypeface(null);
        sem6Spinner = (MaterialSpinner) SpinnerBinder.fillThenFind(this, R.array.values, sem5Spinner, R.id.sem6);
        sem6Spinner.setTypeface(null);
        sem7Spinner = (MaterialSpinner) SpinnerBinder.fillThenFind(this, R.array.values, sem6Spinner, R.id.sem7);
        sem7Spinner.setTypeface(null);
        sem8Spinner = (MaterialSpinner) SpinnerBinder.fillThenFind(this, R.array.values, sem7Spinner, R.id.sem8);
        sem8Spinner.setTypeface(null);
        labScoreSpinner = (MaterialSpinner) SpinnerBinder.fillThenFind(this, R.array.values, sem8Spinner, R.id.lab);
        labScoreSpinner.setTypeface(null);
        kol1Spinner = (MaterialSpinner) SpinnerBinder.fillThenFind(this, R.array.values, labScoreSpinner, R.id.kol1);
        kol1Spinner.setTypeface(null);
        kol2Spinner = (MaterialSpinner) SpinnerBinder.fillThenFind(this, R.array.values, kol1Spinner, R.id.kol2);
        kol2Spinner.setTypeface(null);
        kol3Spinner = (MaterialSpinner) SpinnerBinder.fillThenFind(this, R.array.values, kol2Spinner, R.id.kol3);
        kol3Spinner.setTypeface(null);
        ferdiIshSpinner = (MaterialSpinner) SpinnerBinder.fillThenFind(this, R.array.values, kol3Spinner,R.id.ferdiIsh);
        ferdiIshSpinner.setTypeface(null);
        kursIshiSpinner = (MaterialSpinner) SpinnerBinder.fillThenFind(this, R.array.values, ferdiIshSpinner,R.id.kursIshi);
        kursIshiSpinner.setTypeface(null);
        qbSaatSpinner = (MaterialSpinner) SpinnerBinder.fillThenFind(this, R.array.values, kursIshiSpinner,R.id.qbSaat);
        qbSaatSpinner.setTypeface(null);
        cemSaatSpinner = (MaterialSpinner) SpinnerBinder.fillThenFind(this, R.array.values, qbSaatSpinner,R.id.cemSaat);
        cemSaatSpinner.setTypeface(null);
        // The chain ends on a TextView, with cemSaatSpinner the last spinner handed over, this
        // time with R.array.kredit.
        ferdiIshText = (TextView) SpinnerBinder.fillThenFind(this, R.array.kredit, cemSaatSpinner, R.id.ferdiIshText);

        cavabText = findViewById(R.id.cavab);
        cavabHintText = findViewById(R.id.cavabHint);
        kollokText = findViewById(R.id.kollokText);
        labText = findViewById(R.id.labText);
        semText = findViewById(R.id.semText);
        qayibVeCemBalText = findViewById(R.id.qayibVeCemBal);
        qayibVeCemBalHintText = findViewById(R.id.qayibVeCemBalHint);
        smileImage = findViewById(R.id.smile);
        settingsText1 = findViewById(R.id.settings1);
        settingsText2 = findViewById(R.id.settings2);
        settingsText3 = findViewById(R.id.settings3);
        settingsText4 = findViewById(R.id.settings4);
        settingsText5 = findViewById(R.id.settings5);

        // setTypeface(null) selects the platform default typeface for each text view.
        infoText.setTypeface(null);
        infoText2.setTypeface(null);
        infoText3.setTypeface(null);
        cavabText.setTypeface(null);
        cavabHintText.setTypeface(null);
        ferdiIshText.setTypeface(null);
        kollokText.setTypeface(null);
        labText.setTypeface(null);
        semText.setTypeface(null);
        qayibVeCemBalText.setTypeface(null);
        qayibVeCemBalHintText.setTypeface(null);
        settingsText1.setTypeface(null);
        settingsText2.setTypeface(null);
        settingsText3.setTypeface(null);
        settingsText4.setTypeface(null);
        settingsText5.setTypeface(null);
        smileImage.setOnClickListener(new ClickActionListener(this, 3));

        // emsalSpinner and kolSpinner use CountSelectListener with indexes 0 and 1; semSpinner and
        // cemSaatSpinner use SpinnerSelectListener with 1 and 0.
        emsalSpinner.setOnItemSelectedListener(new CountSelectListener(this, 0));

        // The default selection and the semester count are applied before the listener is
        // attached.
        semSpinner.setSelectedIndex(defaultIndex + 3);
        updateSemesterVisibility(3);
        semSpinner.setOnItemSelectedListener(new SpinnerSelectListener(this, 1));

        // Starting with zero labs hides the lab card, and labScoreSpinner keeps its R.array.values
        // items until a nonzero count rebuilds labAdapter.
        setLabCount(0);
        labSpinner.setOnItemSelectedListener(new ScoreRecalcListener(this, 1));

        // The three colloquium spinners are shown and kolCount is set directly, so ort1 averages
        // kol1 to kol3 from the start.
        kol2Spinner.setVisibility(View.VISIBLE);
        kol3Spinner.setVisibility(View.VISIBLE);
        kolCount = 3;
        recalculateScore();

        kolSpinner.setSelectedIndex(defaultIndex + 1);
        kolSpinner.setOnItemSelectedListener(new CountSelectListener(this, 1));

        // Starts with kursIshiSpinner hidden and hasKursScore false.
        setFerdiMode(false);
        kursSwitch.setOnCheckedChangeListener(new KursCheckListener(this));

        sem1Spinner.setOnItemSelectedListener(itemSelectedListener);
        sem2Spinner.setOnItemSelectedListener(itemSelectedListener);
        sem3Spinner.setOnItemSelectedListener(itemSelectedListener);
        sem4Spinner.setOnItemSelectedListener(itemSelectedListener);
        sem5Spinner.setOnItemSelectedListener(itemSelectedListener);
        sem6Spinner.setOnItemSelectedListener(itemSelectedListener);
        sem7Spinner.setOnItemSelectedListener(itemSelectedListener);
        sem8Spinner.setOnItemSelectedListener(itemSelectedListener);
        labScoreSpinner.setOnItemSelectedListener(itemSelectedListener);
        kol1Spinner.setOnItemSelectedListener(itemSelectedListener);
        kol2Spinner.setOnItemSelectedListener(itemSelectedListener);
        kol3Spinner.setOnItemSelectedListener(itemSelectedListener);
        ferdiIshSpinner.setOnItemSelectedListener(itemSelectedListener);
        kursIshiSpinner.setOnItemSelectedListener(itemSelectedListener);
        qbSaatSpinner.setOnItemSelectedListener(itemSelectedListener);
        kursIshiSpinner.setOnItemSelectedListener(itemSelectedListener);

        // Runs after qbSaatSpinner's listener is attached, replacing its items with 0 to 15.
        // cemSaatSpinner keeps its R.array.values items, and its selected value is the divisor for
        // both hours calculations.
        populateQbSaat(15);
        cemSaatSpinner.setOnItemSelectedListener(new SpinnerSelectListener(this, 0));
        // Set after the last setter's recalculateScore, so the screen opens with this image and
        // text rather than a computed result.
        smileImage.setImageResource(R.drawable.sleep);
        cavabText.setText(R.string.cavabText);

    }

    /**
     * Reads each spinner's selected item text and parses it with Double.valueOf, so every item
     * must be numeric; the output goes to cavabText and smileImage.
     */
    public final void recalculateScore() {
        // Starts at 4 and loses one always, one for lab and one for kurs, ending at 3, 2 or 1;
        // e.g. lab on and kurs off gives 2.
        averageMultiplier = 4;
        // Index 0 on semSpinner drops the semester average; index 0 on labSpinner drops the lab
        // points.
        hasSemesterGrades = semSpinner.getSelectedIndex() != 0;
        hasLabScore = labSpinner.getSelectedIndex() != 0;

        if (hasLabScore)
            averageMultiplier--;
        averageMultiplier--;
        if (hasKursScore)
            averageMultiplier--;
        smileImage.setEnabled(true);
        // The ratio is a percentage, e.g. 4 of 15 qb hours gives 26.67. That is over 25, so the
        // limit message is shown and no points are computed.
        double qibb = Double.valueOf(qbSaatSpinner.getItems().get(qbSaatSpinner.getSelectedIndex()).toString());
        double cemmisaat = Double.valueOf(cemSaatSpinner.getItems().get(cemSaatSpinner.getSelectedIndex()).toString());
        double qiyb = 100 * (qibb) / cemmisaat;

        if (qiyb > 25) {
            cavabText.setText("Təəssüf ki, Qayıb limitini keçmisiz " + String.format("%.2f", qiyb) + "%");
            smileImage.setImageResource(R.drawable.faiz);
        } else {
            // Reached only when the ratio is at most 25; all three colloquium values are read even
            // when kolCount is 2.
            double kol1s = Double.valueOf(kol1Spinner.getItems().get(kol1Spinner.getSelectedIndex()).toString());
            double kol2s = Double.valueOf(kol2Spinner.getItems().get(kol2Spinner.getSelectedIndex()).toString());
            double kol3s = Double.valueOf(kol3Spinner.getItems().get(kol3Spinner.getSelectedIndex()).toString());

            double ort1 = 0;
            // 2 averages the first two values and 3 averages all three; any other count leaves
            // ort1 at 0.
            switch (kolCount) {
                case 2:
                    ort1 = ((kol1s + kol2s) / 2);
                    break;
                case 3:
                    ort1 = ((kol1s + kol2s + kol3s) / 3);
                    break;
            }

            double ort2 = 0;
            double ella = 0;

            if (hasSemesterGrades)  //semestr baplari axtarilirsa
            {
                // All eight values are read, including those of hidden spinners, but semesterCount
                // decides how many enter the mean.
                ella = Double.valueOf(sem1Spinner.getItems().get(sem1Spinner.getSelectedIndex()).toString());
                double ella2 = Double.valueOf(sem2Spinner.getItems().get(sem2Spinner.getSelectedIndex()).toString());
                double ella3 = Double.valueOf(sem3Spinner.getItems().get(sem3Spinner.getSelectedIndex()).toString());
                double ella4 = Double.valueOf(sem4Spinner.getItems().get(sem4Spinner.getSelectedIndex()).toString());
                double ella5 = Double.valueOf(sem5Spinner.getItems().get(sem5Spinner.getSelectedIndex()).toString());
                double ella6 = Double.valueOf(sem6Spinner.getItems().get(sem6Spinner.getSelectedIndex()).toString());
                double ella7 = Double.valueOf(sem7Spinner.getItems().get(sem7Spinner.getSelectedIndex()).toString());
                double ella8 = Double.valueOf(sem8Spinner.getItems().get(sem8Spinner.getSelectedIndex()).toString());

                switch (semesterCount) {
                    case 1:
                        ort2 = ella;
                        break;
                    case 2:
                        ort2 = (ella + ella2) / 2;
                        break;
                    case 3:
                        ort2 = (ella + ella2 + ella3) / 3;
                        break;
                    case 4:
                        ort2 = (ella + ella2 + ella3 + ella4) / 4;
                        break;
                    case 5:
                        ort2 = (ella + ella2 + ella3 + ella4 + ella5) / 5;
                        break;
                    case 6:
                        ort2 = (ella + ella2 + ella3 + ella4 + ella5 + ella6) / 6;
                        break;
                    case 7:
                        ort2 = (ella + ella2 + ella3 + ella4 + ella5 + ella6 + ella7) / 7;
                        break;
                    case 8:
                        ort2 = (ella + ella2 + ella3 + ella4 + ella5 + ella6 + ella7 + ella8) / 8;
                        break;
                }
            }

            double ortalaman = 0;
            if (hasSemesterGrades)   //ifadelere gore ortalama hesablanir
            {
                // Weighted mode gives the semester mean 0.4 and the colloquium mean 0.6, e.g. 8
                // and 9 give 8.6; otherwise both count equally, giving 8.5.
                if (useWeightedAverage)
                    ortalaman = ((0.4 * ort2) + (0.6 * ort1));
                else
                    ortalaman = ((ort2 + ort1) / 2);
            } else
                ortalaman = ort1;

            // Scaling happens before the other points are added, e.g. a mean of 9 with multiplier
            // 3 gives 27.
            ortalaman *= averageMultiplier;

            if (hasLabScore) {
                // Scaled to at most 10 points as the selected value times 10 over labCount, e.g.
                // 1.5 of 2 gives 7.5. hasLabScore comes from labSpinner and labCount from
                // setLabCount, so both must agree.
                double labs = Double.valueOf(labScoreSpinner.getItems().get(labScoreSpinner.getSelectedIndex()).toString());
                labs *= 10;
                labs /= labCount;
                ortalaman += labs;
            }

            double tapdim = 0.0;
            // Starts at 10 and falls in proportion to qb over cem hours, e.g. 3 of 15 gives 8.
            tapdim = 10 - (qibb * 10 / cemmisaat);

            if (hasKursScore) {
                double kii = Double.valueOf(kursIshiSpinner.getItems().get(kursIshiSpinner.getSelectedIndex()).toString());
                ortalaman += kii;
            }
            // ferdiIshSpinner's value is added in both modes, while kursIshiSpinner's counts only
            // with hasKursScore.
            double fii = Double.valueOf(ferdiIshSpinner.getItems().get(ferdiIshSpinner.getSelectedIndex()).toString());
            tapdim += ortalaman;
            tapdim += fii;
            // Totals under 7.5 fail; e.g. 27 + 8 + a ferdi value of 5 gives 40, which passes.
            if (tapdim < 7.5) {
                smileImage.setImageResource(R.drawable.bal7);
                cavabText.setText("Təəssüf ki, kəsilmisiniz.\n Minimum bal həddini keçməmisiniz");
            } else {
                cavabText.setText("Təbriklər ! " + String.format("%.2f", tapdim) + " bal toplamısınız. \nİmtahanda uğurlar!\n");
                // A new Random picks one of the three success images on each call, so the image
                // can change between recalculations even when the inputs are unchanged.
                Random rand = new Random();
                switch (rand.nextInt(3) + 1) {
                    case 1:
                        smileImage.setImageDrawable(getResources().getDrawable(R.drawable.success1));
                        break;
                    case 2:
                        smileImage.setImageDrawable(getResources().getDrawable(R.drawable.success2));
                        break;
                    case 3:
                        smileImage.setImageDrawable(getResources().getDrawable(R.drawable.success3));
                        break;
                }
            }
            // An exact total of 50 replaces the random success image. This is a double equality
            // test, so 49.999 does not match.
            if (tapdim == 50)
                smileImage.setImageResource(R.drawable.bal50);
        }
    }

    /**
     * Opens this package's store page through the market scheme and falls back to the web store
     * address when no activity handles that scheme.
     */
    public final void rateApp() {
        String appPackageName = getPackageName();
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

    /**
     * Calls finish() after the default back handling.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
