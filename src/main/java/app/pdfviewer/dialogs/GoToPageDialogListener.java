/*
 * Click handler that replaces a bottom sheet with a go-to-page dialog for the PDF shown in a
 * FileReaderActivity. The helper inflates the dialog layout, wraps it in a Dialog, colors it by
 * the stored night-mode setting, and shows the valid page range from the PDFView's page count. OK
 * goes to PageNumberConfirmListener, which receives the same binding, view and dialog so it can
 * read the typed number, jump and close. The dialog is shown only while the activity is alive.
 */
package app.pdfviewer.dialogs;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.pelvivik.read.all.document.pdfeditor.ela.FileReaderActivity;
import com.pelvivik.read.all.document.pdfeditor.ela.R;


import app.ui.ActivityClickListener;
import app.ui.KeyboardHider;
import app.ui.PdfFileUtils;
import app.ui.PdfPreferences;
import app.views.GoToPageBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Go-to-page dialog launcher.
 */
public final class GoToPageDialogListener implements View.OnClickListener {
    public final BottomSheetDialog bottomSheetDialog;
    public final PdfPreferences saveValue;
    public final FileReaderActivity activity;
    public final PDFView pdfView;
    public final KeyboardHider inputController;

    public GoToPageDialogListener(
        BottomSheetDialog bottomSheetDialog,
        PdfPreferences saveValue,
        FileReaderActivity activity,
        PDFView pdfView,
        KeyboardHider inputController
    ) {
        this.bottomSheetDialog = bottomSheetDialog;
        this.saveValue = saveValue;
        this.activity = activity;
        this.pdfView = pdfView;
        this.inputController = inputController;
    }

    @Override
    public final void onClick(View view) {
        GoToPageDialogListener.handleClick(
            this.bottomSheetDialog,
            this.saveValue,
            this.activity,
            this.pdfView,
            this.inputController,
            view
        );
    }

    private static final void handleClick(
        BottomSheetDialog bottomSheetDialog,
        PdfPreferences saveValue,
        FileReaderActivity activity,
        PDFView pdfView,
        KeyboardHider inputController,
        View view
    ) {
        Intrinsics.checkNotNullParameter(bottomSheetDialog, "$bottomSheetDialog");
        Intrinsics.checkNotNullParameter(saveValue, "$saveValue");
        Intrinsics.checkNotNullParameter(activity, "$activity");
        Intrinsics.checkNotNullParameter(pdfView, "$pdfView");
        Intrinsics.checkNotNullParameter(inputController, "$mInputController");
        // The bottom sheet closes before the dialog is built, so it is gone even if the new dialog
        // is never shown.
        bottomSheetDialog.dismiss();
        GoToPageBinding binding = GoToPageBinding.inflate(activity.getLayoutInflater());
        LinearLayout root = binding.root;
        Intrinsics.checkNotNullExpressionValue(root, "root");
        // PdfFileUtils.createFullWidthDialog turns the inflated root into the Dialog used for the
        // rest of this method.
        Dialog dialog = PdfFileUtils.createFullWidthDialog(root, activity);
        Window window = dialog.getWindow();
        // getWindow can return null, in which case the soft-input mode is simply not set.
        if (window != null) {
            // The keyboard shows when the dialog gets focus.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }

        // Night mode uses the dark background with white title, input and OK text; day mode uses
        // the light background with black input text and a light red title and OK button.
        if (saveValue.isNightMode()) {
            binding.container.setBackgroundResource(R.drawable.dilog_bg_in_night_mood);
            binding.titleText.setTextColor(ContextCompat.getColor(activity, R.color.white));
            binding.enterPage.setTextColor(ContextCompat.getColor(activity, R.color.white));
            binding.okButton.setTextColor(ContextCompat.getColor(activity, R.color.white));
        } else {
            binding.container.setBackgroundResource(R.drawable.dilog_bg_in_day_mood);
            binding.titleText.setTextColor(ContextCompat.getColor(activity, R.color.light_red));
            binding.enterPage.setTextColor(ContextCompat.getColor(activity, R.color.black));
            binding.okButton.setTextColor(ContextCompat.getColor(activity, R.color.light_red));
        }

        // The range reads "(1-N)" for N pages, so 12 pages give "(1-12)"; a view with no pages
        // shows "(0-0)".
        if (pdfView.getPageCount() > 0) {
            TextView rangeText = binding.rangeText;
            StringBuilder builder = new StringBuilder();
            StringBuilder rangeStart = builder.append("(1-");
            int pageCount = pdfView.getPageCount();
            rangeText.setText(rangeStart.append(pageCount).append(')').toString());
        } else {
            binding.rangeText.setText("(0-0)");
        }

        binding.cancelButton.setOnClickListener(new ActivityClickListener(dialog, 3));
        // The confirm listener gets the binding to read enterPage, the PDFView to check the count
        // and jump, and the dialog to dismiss on a valid page.
        binding.okButton.setOnClickListener(new PageNumberConfirmListener(inputController, binding, activity, pdfView, dialog));
        // Showing is skipped while the activity is finishing or destroyed, so no dialog is
        // attached to a dying window.
        if (!activity.isFinishing() && !activity.isDestroyed() && !dialog.isShowing()) {
            dialog.show();
        }

    }
}
