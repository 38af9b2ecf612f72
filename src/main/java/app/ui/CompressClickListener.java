/*
 * On click, shows a non-cancelable loading dialog on the activity, dismisses the given dialog, and
 * starts a PdfCompressTask that writes a compressed copy of the PDF into the output directory as
 * "<name>_compress.pdf". One ObjectRef holds the task and is shared by the ProgressDialog's
 * ClearLoadingFlagAction and by the CompressResultListener. A second ObjectRef holds the output
 * name, which is also passed to the result listener. The task is stored in the first ref before
 * execute, so both listeners can reach it once it runs.
 */
package app.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;

import app.dialog.ProgressDialog;
import app.pdfutils.BackgroundTask;
import app.pdfutils.PdfCompressTask;

import com.pelvivik.read.all.document.pdfeditor.ela.CommonActivity;
import com.pelvivik.read.all.document.pdfeditor.ela.R;
import com.pelvivik.read.all.document.pdfeditor.ela.dataBase.models.PDFDetails;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class CompressClickListener implements View.OnClickListener {
    public final CommonActivity activity;
    public final Dialog dialog;
    public final PDFDetails pdf;

    public CompressClickListener(CommonActivity commonActivity, Dialog dialog2, PDFDetails pDFDetails) {
        this.activity = commonActivity;
        this.dialog = dialog2;
        this.pdf = pDFDetails;
    }

    @Override
    public final void onClick(View view) {
        CommonActivity commonActivity = this.activity;
        Dialog dialog2 = this.dialog;
        PDFDetails pDFDetails = this.pdf;
        Intrinsics.checkNotNullParameter(commonActivity, "this$0");
        Intrinsics.checkNotNullParameter(dialog2, "$dialog");
        Intrinsics.checkNotNullParameter(pDFDetails, "$pdfs");
        AlertDialog.Builder builder = new AlertDialog.Builder(commonActivity.getActivity());
        View inflate = LayoutInflater.from(commonActivity.getActivity()).inflate(R.layout.dialog_loading_layout, null);
        builder.setView(inflate);
        // setCancelable(false) stops back presses and outside taps from closing the loading
        // dialog.
        builder.setCancelable(false);
        // Stored in the activity's alertDialog field, where code outside this listener can reach
        // it.
        commonActivity.alertDialog = builder.create();
        Window window = commonActivity.alertDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        Dialog dialog3 = commonActivity.alertDialog;
        if (dialog3 != null) {
            dialog3.show();
        }
        dialog2.dismiss();
        // Given to the ProgressDialog's action now and filled with the task further down, because
        // the task does not exist yet.
        Ref.ObjectRef objectRef = new Ref.ObjectRef();
        ProgressDialog progressDialog = new ProgressDialog(commonActivity.getActivity(), commonActivity.getSaveValues(), new ClearLoadingFlagAction(objectRef));
        Ref.ObjectRef objectRef2 = new Ref.ObjectRef();
        String path = pDFDetails.getPath();
        // Keep only the file name without its directory and ".pdf" extension
        if (path != null && path.lastIndexOf("/") != -1) {
            // For example, "/docs/report.pdf" becomes "report", and then "report_compress" below;
            // replace removes every ".pdf" in the name, not just the ending. A path without "/"
            // keeps its directory part and extension, and a null path becomes "null_compress"
            // through string concatenation.
            String substring = path.substring(path.lastIndexOf("/") + 1);
            Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");
            path = substring.replace(".pdf", "");
        }
        objectRef2.element = path;
        objectRef2.element = ((String) objectRef2.element) + "_compress";
        commonActivity.getSaveValues();
        // The output goes into PdfPreferences' output directory; this method does not check
        // whether a file with that name already exists.
        File file = new File(PdfPreferences.Companion.ensureOutputDir(), ((String) objectRef2.element) + ".pdf");
        String absolutePath = file.getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(absolutePath, "outputFile.absolutePath");
        BackgroundTask<String, String, String> pdfCompressTask = new PdfCompressTask(pDFDetails.getPath(), absolutePath, new CompressResultListener(progressDialog, commonActivity, objectRef, objectRef2, pDFDetails));
        // Assigned before execute so the progress dialog's action and the result listener find the
        // task when they run.
        objectRef.element = pdfCompressTask;
        pdfCompressTask.execute(new String[0]);
    }
}
