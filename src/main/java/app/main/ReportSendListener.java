/*
 * Handles Send in the report dialog. It reads the question number and message from the fragment's
 * inputs. When both are too short, it marks both fields with errors. Otherwise it builds a mailto
 * email with a subject line and body made from the fragment's context fields. It then opens an
 * email-app chooser through the host's context and dismisses the dialog.
 */
package app.main;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.ContextCompat;

import com.lorvavik.ncertsolutionsforclass8.R;

public final class ReportSendListener implements DialogInterface.OnClickListener {

    public final ReportDialogFragment viewModel;

    public ReportSendListener(ReportDialogFragment viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ReportDialogFragment viewModel = this.viewModel;
        String questionNo = viewModel.questionNoInput.getText().toString();
        String message = viewModel.messageInput.getText().toString();

        // Rejects only when both inputs are short: questionNo of 0–1 characters and a message of
        // 0–5 characters. For example, "12" with an empty message passes, because the question
        // number has 2 characters. "3" with "bad" fails, and both fields get errors.
        if (questionNo.length() <= 1 && message.length() <= 5) {
            viewModel.questionNoInput.setError("You must Enter a valid Question No");
            viewModel.messageInput.setError("Message Body cannot be Empty");
        } else {
            Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
            // ACTION_SENDTO with a bare "mailto:" URI limits the chooser to apps that handle
            // email.
            emailIntent.setData(Uri.parse("mailto:"));
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@mail.example"});
            // The subject joins app name, class, subject, category, chapter and content type. For
            // example, class "8", subject "Maths", category "Notes", chapter "3", type "PDF" gives
            // "<app> Class: 8 Maths Notes Chapter 3 PDF".
            emailIntent.putExtra
                    (
                            Intent.EXTRA_SUBJECT,
                            viewModel.getString(R.string.app_name) + " Class: " + viewModel.classNumber +
                                    " " + viewModel.subject + " " + viewModel.category + " Chapter " + viewModel.chapter + " " + viewModel.contentType
                    );
            // The body repeats the context one item per line, then adds page number, the user's
            // inputs and a hard-coded version string "2.2.0". The label before questionNo follows
            // the same "Video" test used for the hint.
            emailIntent.putExtra
                    (
                            Intent.EXTRA_TEXT,
                            "\nSubject: " + viewModel.subject +
                                    "\nCategory Name: " + viewModel.category +
                                    "\nChapter: " + viewModel.chapter +
                                    "\nName: " + viewModel.contentType +
                                    "\nPage No: " + viewModel.pageNumber +
                                    (viewModel.contentType.equals("Video") ? "\n Video Name" : "\n Question No: ") + questionNo +
                                    "\n Message: " + message + "\n Version: " + "2.2.0"
                    );
            Intent chooser = Intent.createChooser(emailIntent, "Choose an Email client :");
            // With mHost null this throws IllegalStateException instead of opening the chooser.
            if (viewModel.mHost == null) {
                throw new IllegalStateException("Fragment " + viewModel + " not attached to Activity");
            } else {
                // The fragment's host context starts the chooser.
                Context context = viewModel.mHost.mContext;
                ContextCompat.startActivity(context, chooser, null);
                // Dismissal happens only after the chooser starts. In the error branch the dialog
                // stays open.
                dialog.dismiss();
            }
        }
    }
}
