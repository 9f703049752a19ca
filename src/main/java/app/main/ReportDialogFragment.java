/*
 * Dialog fragment that collects a question number and a message about one page of content. The
 * constructor fixes the page, content type, subject, chapter, category and class number.
 * onCreateDialog inflates the form and wires Cancel to DismissListener and Send to
 * ReportSendListener. ReportSendListener later reads the two input fields and the context fields
 * to build an email.
 */
package app.main;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialogFragment;

import com.lorvavik.ncertsolutionsforclass8.R;
import com.google.android.material.textfield.TextInputLayout;

public class ReportDialogFragment extends AppCompatDialogFragment {

    public final int pageNumber;
    public final String contentType;
    /**
     * Defaults to "" so the email text never shows "null" when no chapter is given.
     */
    public String chapter = "";
    public final String subject;
    public final String category, classNumber;
    public EditText questionNoInput;
    public EditText messageInput;
    /**
     * Assigned 0 in the static block. DismissListener reads it.
     */
    public static final int NO_CHOICE;

    static {
        NO_CHOICE = 0;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        LayoutInflater inflater = requireActivity().getLayoutInflater();
        // Inflated with a null parent because the AlertDialog, not a container, owns the view.
        View view = inflater.inflate(R.layout.dialogue_report, null);
        TextInputLayout no = view.findViewById(R.id.question_no_wrapper);
        TextInputLayout msg = view.findViewById(R.id.message_wrapper);
        // contentType must be non-null here: "Video" switches the first field's hint to "Video
        // Name", and any other value gives "Question No".
        no.setHint(contentType.equals("Video") ? "Video Name" : "Question No");
        msg.setHint("Message");
        // The builder's params are set directly rather than through setter methods. The positive
        // listener is stored so it can also be handed to ReportShowListener below.
        builder.P.mNegativeButtonText = "Cancel";
        builder.P.mNegativeButtonListener = DismissListener.INSTANCE;
        builder.P.mPositiveButtonText = "Send";
        builder.P.mPositiveButtonListener = new ReportSendListener(this);
        builder.P.mView = view;
        // The inputs are stored on the fragment because ReportSendListener reads their text and
        // sets errors through these fields. They must be assigned before Send can be pressed.
        questionNoInput = view.findViewById(R.id.question_no);
        messageInput = view.findViewById(R.id.message);
        // Send must not close the dialog by itself, so the fields' errors stay in view.
        android.app.AlertDialog dialog = builder.create();
        dialog.setOnShowListener(new ReportShowListener(dialog, builder.P.mPositiveButtonListener));
        return dialog;
    }
    /**
     * A null chapter leaves chapter at its default "". The other arguments are stored as given.
     */
    public ReportDialogFragment(int pageNumber, String contentType, String subject, String chapter, String category, String classNumber) {
        this.pageNumber = pageNumber;
        this.contentType = contentType;
        if (chapter != null) this.chapter = chapter;
        this.subject = subject;
        this.category = category;
        this.classNumber = classNumber;
    }

}
