package app.main;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import c.b.c.q;

import com.lorvavik.ncertsolutionsforclass8.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Dialog for reporting a problem with one piece of content. Its fields feed the email built by
 * ReportSendListener.
 */
public class ReportDialogFragment extends q {

    public final int pageNumber;
    public final String contentType;
    /**
     * Starts empty so the email never shows the text null for a missing chapter.
     */
    public String chapter = "";
    public final String subject;
    public final String category, classNumber;
    public EditText questionNoInput;
    public EditText messageInput;
    public static final int NO_CHOICE;

    static {
        NO_CHOICE = 0;
    }

    @Override
    public Dialog A0(Bundle savedInstanceState) {
        c.b.c.e_2.a builder = new c.b.c.e_2.a(m0());
        LayoutInflater inflater = m0().getLayoutInflater();
        View view = inflater.inflate(R.layout.dialogue_report, null);
        TextInputLayout no = view.findViewById(R.id.question_no_wrapper);
        TextInputLayout msg = view.findViewById(R.id.message_wrapper);
        // Video content asks for a video name instead of a question number. contentType must be
        // non-null, or equals throws.
        no.setHint(contentType.equals("Video") ? "Video Name" : "Question No");
        msg.setHint("Message");
        Object positive = DismissListener.INSTANCE;
        builder.a.j = "Cancel";
        builder.a.k = (DialogInterface.OnClickListener) positive;
        positive = new ReportSendListener(this);
        builder.a.h = "Send";
        builder.a.i = (DialogInterface.OnClickListener) positive;
        builder.a.o = view;
        // Kept as fields so the send listener can read them when Send is clicked.
        questionNoInput = view.findViewById(R.id.question_no);
        messageInput = view.findViewById(R.id.message);
        // Send must not close the dialog by itself, so the fields' errors stay in view.
        android.app.AlertDialog dialog = builder.a();
        dialog.setOnShowListener(new ReportShowListener(dialog, builder.a.i));
        return dialog;
    }
    public ReportDialogFragment(int pageNumber, String contentType, String subject, String chapter, String category, String classNumber) {
        this.pageNumber = pageNumber;
        this.contentType = contentType;
        if (chapter != null) this.chapter = chapter;
        this.subject = subject;
        this.category = category;
        this.classNumber = classNumber;
    }

}
