/*
 * The confirm button of a go-to-page dialog reads the typed number, checks it against the PDF
 * view's page count, and on success jumps there and closes the dialog. Any rejected input shows a
 * message and returns with the dialog still open, so the user can correct it.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.pdfutils.BackgroundTasks;
import com.pelvivik.read.all.document.pdfeditor.ela.R;
import com.pelvivik.read.all.document.pdfeditor.ela.ViewGeneratedPDFActivity;
import app.views.GoToPageBinding;

public final class PageJumpClickListener implements View.OnClickListener {
    public final GoToPageBinding pageInput;

    public final ViewGeneratedPDFActivity activity;

    public final Dialog dialog;

    public PageJumpClickListener(GoToPageBinding pageInput, ViewGeneratedPDFActivity activity, Dialog dialog) {
        this.pageInput = pageInput;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        final GoToPageBinding pageInput = this.pageInput;
        final ViewGeneratedPDFActivity activity = this.activity;
        final Dialog dialog = this.dialog;
        // An empty field gets its own enter-page message, not the invalid-page toast used below.
        if (((EditText) pageInput.enterPage).getText().length() == 0) {
            String string = activity.getString(R.string.enter_page_number);
            BackgroundTasks.showMessage(activity, string);
            return;
        }
        // The text is parsed as a decimal integer, and a leading minus sign gives a negative page,
        // which the next check rejects.
        int page = Integer.parseInt(((EditText) pageInput.enterPage).getText().toString());
        // Valid pages run from 1 to the page count. 0 and anything above the count get the same
        // toast, e.g. -3 or 12 in a 10-page file.
        if (page < 1) {
            Toast.makeText(activity.getActivity(), activity.getString(R.string.invalidpage), Toast.LENGTH_SHORT).show();
            return;
        }
        if (page > activity.getBinding().pdfView.getPageCount()) {
            Toast.makeText(activity.getActivity(), activity.getString(R.string.invalidpage), Toast.LENGTH_SHORT).show();
            return;
        }
        // Pages are entered 1-based, the viewer counts from 0
        activity.getBinding().pdfView.jumpTo(page - 1, true);
        // The dialog closes only after a successful jump. In a 10-page file, entering 10 jumps to
        // index 9.
        dialog.dismiss();
    }
}
