/*
 * OK-button handler of the go-to-page dialog: it hides the keyboard, reads the typed page number
 * and either jumps the PDFView to that page or shows a toast. Input is treated as a one-based page
 * number from 1 to the view's page count. The dialog is dismissed only for a number in that range,
 * so a wrong entry leaves it open for another try.
 */
package app.pdfviewer.dialogs;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.github.barteksc.pdfviewer.PDFView;
import com.pelvivik.read.all.document.pdfeditor.ela.FileReaderActivity;
import com.pelvivik.read.all.document.pdfeditor.ela.R;

import app.ui.KeyboardHider;
import app.views.GoToPageBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Confirmation listener for the go-to-page dialog.
 */
public final class PageNumberConfirmListener implements View.OnClickListener {
    public final KeyboardHider inputController;
    public final GoToPageBinding binding;
    public final FileReaderActivity activity;
    public final PDFView pdfView;
    public final Dialog dialog;

    public PageNumberConfirmListener(
        KeyboardHider inputController,
        GoToPageBinding binding,
        FileReaderActivity activity,
        PDFView pdfView,
        Dialog dialog
    ) {
        this.inputController = inputController;
        this.binding = binding;
        this.activity = activity;
        this.pdfView = pdfView;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        PageNumberConfirmListener.handleClick(
            this.inputController,
            this.binding,
            this.activity,
            this.pdfView,
            this.dialog,
            view
        );
    }

    private static final void handleClick(
        KeyboardHider inputController,
        GoToPageBinding binding,
        FileReaderActivity activity,
        PDFView pdfView,
        Dialog dialog,
        View view
    ) {
        Intrinsics.checkNotNullParameter(inputController, "$mInputController");
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        Intrinsics.checkNotNullParameter(activity, "$activity");
        Intrinsics.checkNotNullParameter(pdfView, "$pdfView");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        TextView okButton = binding.okButton;
        Intrinsics.checkNotNullExpressionValue(okButton, "btnOk");
        // The keyboard is hidden first, so it closes on every tap, valid or not.
        inputController.hideKeyboard(okButton);
        CharSequence text = binding.enterPage.getText();
        Intrinsics.checkNotNullExpressionValue(text, "enterPage.text");
        // Empty input gets its own prompt toast and never reaches parsing.
        if (text.length() == 0) {
            Toast.makeText(activity, activity.getString(R.string.enter_page_number), Toast.LENGTH_SHORT).show();
        } else {
            int page;
            try {
                // parseInt accepts a leading sign, so "-3" parses and is refused by the page check
                // below rather than by the catch.
                page = Integer.parseInt(binding.enterPage.getText().toString());
            } catch (NumberFormatException e) {
                // Numbers that do not fit into an int are reported as an invalid page
                page = 0;
            }
            // Zero, negative numbers and numbers too large for an int all reach this branch and
            // share the invalid-page toast.
            if (page <= 0) {
                Toast.makeText(activity, activity.getResources().getString(R.string.invalidpage), Toast.LENGTH_SHORT).show();
            } else if (page > pdfView.getPageCount()) {
                // Numbers above the count are refused as well; with 12 pages, entering 13 shows
                // the same invalid-page toast.
                Toast.makeText(activity, activity.getResources().getString(R.string.invalidpage), Toast.LENGTH_SHORT).show();
            } else {
                dialog.dismiss();
                // The jump index is zero-based, so entering 5 goes to index 4; the true argument
                // asks PDFView for an animated jump.
                pdfView.jumpTo(page - 1, true);
            }

        }
    }
}
