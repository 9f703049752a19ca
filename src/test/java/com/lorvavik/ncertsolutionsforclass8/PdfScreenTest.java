/*
 * Opens PDFActivity the way ExerciseActivity does: a hand-written three-page PDF is put in the
 * app's files before each test, and open() builds the activity with the same extras. The tests
 * cover page tracking and resuming, the dark-mode switch saved through Prefs, hiding the header in
 * full screen, and the popup menu's orientation and report items. They also cover the report
 * dialog's validation and the email it prepares. Each click on pdfView moves one page, and
 * lastPage, the page label and the report's "Page No" all follow that one position.
 */
package com.lorvavik.ncertsolutionsforclass8;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;


import com.lorvavik.ncertsolutionsforclass8.activity.PDFActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

import app.main.Prefs;
import app.main.ReportDialogFragment;

@RunWith(RobolectricTestRunner.class)
public class PdfScreenTest {
    private final Context app = RuntimeEnvironment.getApplication();

    /** A 3-page PDF written by hand into the files dir as "<id><version>.pdf". */
    @Before
    public void writePdf() throws Exception {
        // Builds a minimal PDF by hand: catalog object 1, page tree object 2 listing kids 3 to 5
        // with Count 3, then three page objects, so the reader shows "Page 1 of 3".
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n1 0 obj << /Type /Catalog /Pages 2 0 R >> endobj\n"
                + "2 0 obj << /Type /Pages /Kids [3 0 R 4 0 R 5 0 R] /Count 3 >> endobj\n");
        for (int i = 3; i <= 5; i++) {
            pdf.append(i).append(" 0 obj << /Type /Page /Parent 2 0 R /MediaBox [0 0 200 100] >> endobj\n");
        }
        pdf.append("trailer << /Size 6 /Root 1 0 R >>\n%%EOF\n");
        // The name must match the file_name extra in open(); ISO-8859-1 writes each character as
        // one byte.
        try (FileOutputStream out = app.openFileOutput("71.pdf", Context.MODE_PRIVATE)) {
            out.write(pdf.toString().getBytes(StandardCharsets.ISO_8859_1));
        }
    }

    /** The extras ExerciseActivity.openPdfActivity puts. */
    private PDFActivity open() {
        Intent intent = new Intent(app, PDFActivity.class)
                .putExtra("exercise_name", "Exercise 1.1").putExtra("file_name", "71.pdf")
                .putExtra("subject_name", "Mathematics").putExtra("categoryName", "NCERT Solutions")
                .putExtra("chapter_name", "Rational Numbers").putExtra("currentClass", "8");
        return Robolectric.buildActivity(PDFActivity.class, intent).setup().get();
    }

    /**
     * Reads the label straight from pdfView's pageText view, in the form "Page n of total".
     */
    private static String page(PDFActivity a) {
        return a.pdfView.pageText.getText().toString();
    }

    @Test
    public void opensWithNameTracksPageAndResumes() {
        PDFActivity a = open();
        assertEquals("Exercise 1.1", ((TextView) a.findViewById(R.id.text_exercise)).getText().toString());
        assertEquals("Page 1 of 3", page(a));
        assertNull(ShadowToast.getTextOfLatestToast());
        // One click gives "Page 2 of 3" with lastPage 1 (zero-based); the second click reaches the
        // last page, and leaving saves it, so the reopened screen toasts and shows "Page 3 of 3".
        a.pdfView.performClick();
        assertEquals("Page 2 of 3", page(a));
        assertEquals(1, a.lastPage);
        a.pdfView.performClick();
        a.onBackPressed();

        a = open();
        assertEquals("Last time you were here", ShadowToast.getTextOfLatestToast());
        assertEquals("Page 3 of 3", page(a));
    }

    @Test
    public void darkModeSwitchSavesAndReloadsInNightMode() {
        PDFActivity a = open();
        assertFalse(a.darkModeSwitch.isChecked());
        // The click stores isPdfDark through Prefs and turns nightMode on without moving the page;
        // the next open reads the flag back, so both the switch and the viewer start dark.
        a.darkModeSwitch.performClick();
        assertTrue(Prefs.getBoolean2("isPdfDark", app));
        assertTrue(a.pdfView.nightMode);
        assertEquals("Page 1 of 3", page(a));

        a = open();
        assertTrue(a.darkModeSwitch.isChecked());
        assertTrue(a.pdfView.nightMode);
    }

    @Test
    public void fullScreenHidesHeaderAndBackShowsItBeforeLeaving() {
        PDFActivity a = open();
        View header = a.findViewById(R.id.pdf_top_header);
        a.findViewById(R.id.btn_menu_full).performClick();
        assertEquals(View.GONE, header.getVisibility());
        // In full screen, back only brings the header back and keeps the activity; a second press
        // is needed to finish.
        a.onBackPressed();
        assertEquals(View.VISIBLE, header.getVisibility());
        assertFalse(a.isFinishing());
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    /**
     * Each call taps the popup button again and returns the newest popup Robolectric recorded, so
     * every call gets a fresh menu.
     */
    private static PopupMenu popup(PDFActivity a) {
        a.findViewById(R.id.btn_popup).performClick();
        return ShadowPopupMenu.getLatestPopupMenu();
    }

    /**
     * Calls the menu's click listener with the item, as a tap would, then idles so any dialog or
     * posted work exists before the asserts.
     */
    private static void choose(PopupMenu menu, int id) {
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(id));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void popupMenuTurnsScreenAndReportRemovesAd() {
        PDFActivity a = open();
        // An ad view is placed on open; choosing report must empty the placeholder while the
        // dialog shows.
        assertTrue(a.adPlaceholder.getChildCount() > 0);
        PopupMenu menu = popup(a);
        assertEquals("Landscape Mode", menu.getMenu().findItem(R.id.landscape).getTitle().toString());
        choose(menu, R.id.landscape);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, a.getRequestedOrientation());

        choose(popup(a), R.id.report);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, a.adPlaceholder.getChildCount());

        // Switching the qualifiers to landscape before reopening makes the same item read
        // "Portrait Mode" and request portrait, so its title and action follow the current
        // orientation.
        RuntimeEnvironment.setQualifiers("+land");
        a = open();
        menu = popup(a);
        assertEquals("Portrait Mode", menu.getMenu().findItem(R.id.landscape).getTitle().toString());
        choose(menu, R.id.landscape);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, a.getRequestedOrientation());
    }

    /**
     * Clicks a dialog button and idles, because the dialog's handling may post work before its
     * result is visible.
     */
    private static void press(AlertDialog d, int button) {
        d.getButton(button).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static EditText field(AlertDialog d, int id) {
        return d.findViewById(id);
    }

    @Test
    public void reportSendsEmailWithAllDetails() {
        PDFActivity a = open();
        // One click moves to the second page, which is why the body must contain "Page No: 2"
        // (lastPage 1 plus 1).
        a.pdfView.performClick();
        choose(popup(a), R.id.report);
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Question No", field(d, R.id.question_no).getHint().toString());
        assertEquals("Message", field(d, R.id.message).getHint().toString());
        field(d, R.id.question_no).setText("12");
        field(d, R.id.message).setText("Answer is wrong");
        press(d, AlertDialog.BUTTON_POSITIVE);

        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // The subject joins the app title, "Class: 8", subject, category, "Chapter" with the
        // chapter name, and the exercise name, in that order and separated by spaces.
        assertEquals("NCERT Solutions Class 8 Class: 8 Mathematics NCERT Solutions Chapter Rational Numbers Exercise 1.1",
                mail.getStringExtra(Intent.EXTRA_SUBJECT));
        String body = mail.getStringExtra(Intent.EXTRA_TEXT);
        for (String s : new String[]{"Subject: Mathematics", "Category Name: NCERT Solutions", "Chapter: Rational Numbers",
                "Name: Exercise 1.1", "Page No: 2", "Question No: 12", "Message: Answer is wrong"}) {
            // Passing body as the message prints the whole body when an expected line is missing.
            assertTrue(body, body.contains(s));
        }
    }

    @Test
    public void reportValidationBlocksOnlyWhenBothShortAndCancelCloses() {
        PDFActivity a = open();
        choose(popup(a), R.id.report);
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        // A one-character question and the five-character "wrong" both fail, so each field gets
        // its error, the dialog stays open and no chooser starts.
        field(d, R.id.question_no).setText("1");
        field(d, R.id.message).setText("wrong");
        press(d, AlertDialog.BUTTON_POSITIVE);
        assertEquals("You must Enter a valid Question No", field(d, R.id.question_no).getError().toString());
        assertEquals("Message Body cannot be Empty", field(d, R.id.message).getError().toString());
        assertTrue(d.isShowing());
        assertNull(shadowOf(a).getNextStartedActivity());

        // A long enough message alone is enough to send.
        choose(popup(a), R.id.report);
        d = (AlertDialog) ShadowDialog.getLatestDialog();
        // The question is left empty and the message "wrong!" has six characters, one more than
        // before; that alone passes, the chooser starts and the dialog closes.
        field(d, R.id.message).setText("wrong!");
        press(d, AlertDialog.BUTTON_POSITIVE);
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(a).getNextStartedActivity().getAction());
        assertFalse(d.isShowing());

        // Video content asks for a video name; Cancel closes without sending.
        new ReportDialogFragment(1, "Video", "Science", null, "Videos", "8").show(a.getSupportFragmentManager(), "report dialog");
        // The fragment manager shows the dialog through posted work, so the looper is idled before
        // the latest dialog is read.
        ShadowLooper.idleMainLooper();
        d = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Video Name", field(d, R.id.question_no).getHint().toString());
        press(d, AlertDialog.BUTTON_NEGATIVE);
        assertFalse(d.isShowing());
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
