/*
 * On click, closes the bottom sheet and then either shows a size-limit toast or builds a dialog
 * from FileInfoBinding with the file's name and formatted size, coloured by the night-mode
 * preference. The dialog's compress button gets a CompressPdfListener with the same activity,
 * preferences, file, dialog, scope and view model. Its close button gets a ClickActionListener
 * holding the dialog. onClick only forwards the fields to the static handleClick, which takes
 * every value as a parameter.
 */
package app.pdfviewer.dialogs;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.pelvivik.read.all.document.pdfeditor.ela.FileReaderActivity;
import com.pelvivik.read.all.document.pdfeditor.ela.R;
import com.pelvivik.read.all.document.pdfeditor.ela.dataBase.models.PDFDetails;
import com.pelvivik.read.all.document.pdfeditor.ela.viewmodel.PDFViewModel;


import app.binding.FileInfoBinding;
import app.ui.ClickActionListener;
import app.ui.PdfFileUtils;
import app.ui.PdfPreferences;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

/**
 * Click listener that opens the compress dialog showing the file's name and size.
 */
public final class CompressDialogListener implements View.OnClickListener {
    /**
     * These are fixed at construction and passed unchanged to handleClick on every click, so one
     * listener serves one file.
     */
    public final BottomSheetDialog bottomSheetDialog;
    public final PDFDetails pdfDetail;
    public final FileReaderActivity activity;
    public final CoroutineScope coroutineScope;
    public final PdfPreferences saveValue;
    public final PDFViewModel pdfViewModel;

    public CompressDialogListener(
        BottomSheetDialog bottomSheetDialog,
        PDFDetails pdfDetail,
        FileReaderActivity activity,
        CoroutineScope coroutineScope,
        PdfPreferences saveValue,
        PDFViewModel pdfViewModel
    ) {
        this.bottomSheetDialog = bottomSheetDialog;
        this.pdfDetail = pdfDetail;
        this.activity = activity;
        this.coroutineScope = coroutineScope;
        this.saveValue = saveValue;
        this.pdfViewModel = pdfViewModel;
    }

    /**
     * All the work happens in handleClick, on the main thread, where the click arrives.
     */
    @Override
    public final void onClick(View view) {
        CompressDialogListener.handleClick(this.bottomSheetDialog, this.pdfDetail, this.activity, this.coroutineScope, this.saveValue, this.pdfViewModel, view);
    }

    private static final void handleClick(
        BottomSheetDialog bottomSheetDialog,
        PDFDetails pdfDetail,
        FileReaderActivity activity,
        CoroutineScope coroutineScope,
        PdfPreferences saveValue,
        PDFViewModel pdfViewModel,
        View view
    ) {
        // Each check throws if its value is null, naming the parameter, before anything on screen
        // changes.
        Intrinsics.checkNotNullParameter(bottomSheetDialog, "$bottomSheetDialog");
        Intrinsics.checkNotNullParameter(pdfDetail, "$pdFdetails");
        Intrinsics.checkNotNullParameter(activity, "$activity");
        Intrinsics.checkNotNullParameter(coroutineScope, "$coroutineScope");
        Intrinsics.checkNotNullParameter(saveValue, "$saveValue");
        Intrinsics.checkNotNullParameter(pdfViewModel, "$pdfViewModel");
        // The sheet closes before the size check, so it closes on both the toast path and the
        // dialog path.
        bottomSheetDialog.dismiss();
        // Integer division of the byte size gives whole KiB, for example 1536 bytes gives "1".
        // Files above 252968 KiB (about 247 MiB) get only the toast.
        String sizeInKb = String.valueOf(pdfDetail.getSize() / (long)1024);
        // String.valueOf never returns null, so this check always passes.
        Intrinsics.checkNotNullExpressionValue(sizeInKb, "valueOf(pdFdetails.size / 1024)");
        // For example, 300 MiB is 307200 KiB, which is above the limit, so only the toast shows.
        if (Integer.parseInt(sizeInKb) > 252968) {
            // The toast takes the dialog's place; nothing else is shown for a large file.
            Toast.makeText(activity, activity.getString(R.string.compress_file_less_then), Toast.LENGTH_SHORT).show();
        } else {
            // The binding is inflated with no parent; the dialog becomes its parent through
            // setContentView.
            FileInfoBinding binding = FileInfoBinding.inflate(activity.getLayoutInflater());
            // The dialog is 90% of the screen width, for example 1080 px gives 972 px.
            int width = (int)((double)activity.getResources().getDisplayMetrics().widthPixels * 0.9);
            // The dialog is created on the activity, so it appears in the activity's window and
            // takes its theme.
            Dialog dialog = new Dialog(activity);
            // Window features must be requested before setContentView.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // The content and size are applied only when the dialog has a window.
            Window window = dialog.getWindow();
            if (window != null) {
                // A transparent window background leaves only the container's drawable visible.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setContentView(binding.getRoot());
                // The height follows the content and the width is fixed.
                window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            }

            // This colour is resolved once and reused for every white text below.
            int white = ContextCompat.getColor(activity, R.color.white);
            // The preference is read at click time, so a changed setting applies to the next
            // dialog.
            if (saveValue.isNightMode()) {
                // Night mode uses its own background and white for all five texts.
                binding.container.setBackgroundResource(R.drawable.dilog_bg_in_night_mood);
                binding.titleText.setTextColor(white);
                binding.nameText.setTextColor(white);
                binding.sizeText.setTextColor(white);
                binding.compressButton.setTextColor(white);
                binding.closeButton.setTextColor(white);
            } else {
                // Day mode gives each text its own colour.
                binding.container.setBackgroundResource(R.drawable.dilog_bg_in_day_mood);
                binding.titleText.setTextColor(ContextCompat.getColor(activity, R.color.light_red));
                binding.nameText.setTextColor(ContextCompat.getColor(activity, R.color.black));
                binding.sizeText.setTextColor(ContextCompat.getColor(activity, R.color.light_gray));
                // The compress button text is white in both modes.
                binding.compressButton.setTextColor(white);
                binding.closeButton.setTextColor(ContextCompat.getColor(activity, R.color.black));
            }

            binding.nameText.setText(pdfDetail.getName());
            TextView sizeText = binding.sizeText;
            String sizeLabel = activity.getString(R.string.file_size);
            // The label uses the raw byte count through formatFileSize, not the truncated KiB
            // value above.
            sizeText.setText(sizeLabel + ' ' + PdfFileUtils.formatFileSize(pdfDetail.getSize()));
            binding.closeButton.setOnClickListener(new ClickActionListener(1, dialog));
            // Compress gets the same dialog instance, so it can act on the dialog it was opened
            // from.
            binding.compressButton.setOnClickListener(
                new CompressPdfListener(activity, saveValue, pdfDetail, dialog, coroutineScope, pdfViewModel)
            );
            // Same lifecycle and double-show guard as the other dialogs.
            if (!activity.isFinishing() && !activity.isDestroyed() && !dialog.isShowing()) {
                dialog.show();
            }

        }
    }
}
