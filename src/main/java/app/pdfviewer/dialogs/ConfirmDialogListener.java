/*
 * Swaps the options bottom sheet for a custom Dialog built from SheetOptionsBinding. The sheet is
 * dismissed first. The dialog is then sized, themed for night or day mode from PdfPreferences,
 * given its two button listeners and shown. The same bottomSheet reference is passed on to
 * ConfirmActionListener, which dismisses it again after deleting.
 */
package app.pdfviewer.dialogs;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.core.content.ContextCompat;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.pelvivik.read.all.document.pdfeditor.ela.FileReaderActivity;
import com.pelvivik.read.all.document.pdfeditor.ela.R;
import com.pelvivik.read.all.document.pdfeditor.ela.dataBase.models.PDFDetails;
import com.pelvivik.read.all.document.pdfeditor.ela.viewmodel.PDFViewModel;

import app.binding.SheetOptionsBinding;
import app.ui.ActivityClickListener;
import app.ui.PdfPreferences;

/**
 * Opens the delete confirmation for the file open in the reader. The ok button runs
 * ConfirmActionListener in mode 0, which deletes the file and closes the reader.
 */
public final class ConfirmDialogListener implements View.OnClickListener {
    public final BottomSheetDialog bottomSheet;
    public final PdfPreferences saveValue;
    public final FileReaderActivity activity;
    public final PDFDetails pdfDetails;
    public final PDFViewModel pdfViewModel;

    public ConfirmDialogListener(
            BottomSheetDialog bottomSheet,
            FileReaderActivity activity,
            PdfPreferences saveValue,
            PDFDetails pdfDetails,
            PDFViewModel pdfViewModel
    ) {
        this.bottomSheet = bottomSheet;
        this.saveValue = saveValue;
        this.activity = activity;
        this.pdfDetails = pdfDetails;
        this.pdfViewModel = pdfViewModel;
    }

    @Override
    public void onClick(View v) {
        bottomSheet.dismiss();
        SheetOptionsBinding options = SheetOptionsBinding.inflate(activity.getLayoutInflater());
        // Ninety percent of the screen width in pixels, truncated; a screen 1080 px wide gives
        // 972.
        int width = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.9);
        Dialog dialog = new Dialog(activity);
        // Must come before setContentView, because Android rejects window features requested after
        // content is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialog.getWindow();
        // Content and layout are applied only when the dialog has a window.
        if (window != null) {
            // A transparent window lets only the container's background drawable show.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(options.rootView);
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Night mode uses white for all four texts, while day mode gives each text its own colour.
        if (saveValue.isNightMode()) {
            options.container.setBackgroundResource(R.drawable.dilog_bg_in_night_mood);
            int white = ContextCompat.getColor(activity, R.color.white);
            options.title.setTextColor(white);
            options.message.setTextColor(white);
            options.ok.setTextColor(white);
            options.cancel.setTextColor(white);
        } else {
            options.container.setBackgroundResource(R.drawable.dilog_bg_in_day_mood);
            options.title.setTextColor(ContextCompat.getColor(activity, R.color.light_red));
            options.message.setTextColor(ContextCompat.getColor(activity, R.color.light_gray));
            options.ok.setTextColor(ContextCompat.getColor(activity, R.color.black));
            options.cancel.setTextColor(ContextCompat.getColor(activity, R.color.light_gray));
        }
        options.cancel.setOnClickListener( new ActivityClickListener(dialog,3));
        // Mode 0 selects the delete branch, and the argument order matches the casts made there.
        options.ok.setOnClickListener(new ConfirmActionListener(
                activity,
                pdfDetails,
                pdfViewModel,
                dialog,
                bottomSheet,
                0
        ));
        // Showing a dialog for a finishing or destroyed activity fails with a window token error,
        // so the dialog is shown only while the activity is alive.
        if (!activity.isFinishing() && !activity.isDestroyed() && !dialog.isShowing()) {
            dialog.show();
        }

    }
}
