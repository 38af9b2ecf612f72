/*
 * Two constructors pick the action. Action 0 shows a toast for a PDF whose type is 0. Otherwise,
 * if the reader still has an attached context, it prints the file through the system PrintManager
 * using a PdfPrintAdapter and default attributes. Action 1 dismisses a bottom sheet and shares the
 * selected file.
 */
package app.ui;

import android.app.Activity;
import android.print.PrintAttributes;
import android.print.PrintManager;
import android.view.View;
import android.widget.Toast;

import app.browse2.PdfPrintAdapter;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.pelvivik.read.all.document.pdfeditor.ela.FileReaderActivity;
import com.pelvivik.read.all.document.pdfeditor.ela.R;
import com.pelvivik.read.all.document.pdfeditor.ela.dataBase.models.PDFDetails;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

/**
 * Prints the opened PDF (action 0) or shares the selected file from a bottom sheet (action 1).
 */
public final class PrintShareClickListener implements View.OnClickListener {
    public final int action;
    /**
     * The activity and file slots change roles with the action. Action 0 stores the
     * FileReaderActivity in activity and the File in file. Action 1 stores the BottomSheetDialog
     * in activity and the Activity in file.
     */
    public final Object activity;
    public final Object file;
    public final PDFDetails pdfDetails;
    public PrintShareClickListener(PDFDetails pdfDetails, FileReaderActivity activity, File file) {
        this.action = 0;
        this.pdfDetails = pdfDetails;
        this.activity = activity;
        this.file = file;
    }

    public PrintShareClickListener(BottomSheetDialog bottomSheetDialog, Activity activity, PDFDetails selectedFile) {
        this.action = 1;
        this.activity = bottomSheetDialog;
        this.file = activity;
        this.pdfDetails = selectedFile;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                PDFDetails pdfDetails0 = this.pdfDetails;
                FileReaderActivity activity0 = (FileReaderActivity) this.activity;
                File file0 = (File) this.file;
                Intrinsics.checkNotNullParameter(activity0, "this$0");
                Intrinsics.checkNotNullParameter(file0, "$file");
                // A PDF type of 0 gets the cannot-open-locked-file toast instead of printing.
                if (pdfDetails0.getPdfType() == 0) {
                    Toast.makeText(activity0.getActivity(), R.string.cannot_open_lock_file, Toast.LENGTH_SHORT).show();
                } else if (activity0.getAttachedContext() != null) {
                    PdfPrintAdapter pdfPrintAdapter = new PdfPrintAdapter(file0);
                    // No attribute is set, so the builder's defaults are passed to print.
                    PrintAttributes build = new PrintAttributes.Builder().build();
                    Intrinsics.checkNotNullExpressionValue(build, "Builder().build()");
                    PrintManager printManager = (PrintManager) activity0.getSystemService(android.content.Context.PRINT_SERVICE);
                    // If no print service is returned, an UninitializedPropertyAccessException is
                    // thrown instead of continuing.
                    if (printManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mPrintManager");
                        throw null;
                    }
                    // "Document" is the name given to the print job.
                    printManager.print("Document", pdfPrintAdapter, build);
                }
                break;
            default:
                BottomSheetDialog bottomSheetDialog1 = (BottomSheetDialog) this.activity;
                Activity activity1 = (Activity) this.file;
                PDFDetails selectedFile1 = this.pdfDetails;
                Intrinsics.checkNotNullParameter(bottomSheetDialog1, "$bottomSheetDialog");
                Intrinsics.checkNotNullParameter(activity1, "$activity");
                Intrinsics.checkNotNullParameter(selectedFile1, "$selectedFile");
                // The sheet closes before sharing, and the File is built from the selected PDF's
                // stored path.
                bottomSheetDialog1.dismiss();
                PdfFileUtils.sharePdfFile(activity1, new File(selectedFile1.getPath()));
                break;
        }
    }
}
