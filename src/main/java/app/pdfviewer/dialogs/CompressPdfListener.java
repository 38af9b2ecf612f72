/*
 * Starts compressing the PDF in pdfDetails when clicked. onClick derives an output file name from
 * the input path and places it in the directory returned by PdfPreferences. It then hands the
 * input path, the output path and a CompressResultListener to a PdfCompressTask. A ProgressDialog
 * with a CancelCompressAction is built first. That action and the result listener both receive Ref
 * holders that are filled or read later, which is how the task and the final name reach them. The
 * options dialog is dismissed just before the task starts.
 */
package app.pdfviewer.dialogs;

import android.app.Dialog;
import android.view.View;

import com.pelvivik.read.all.document.pdfeditor.ela.FileReaderActivity;
import com.pelvivik.read.all.document.pdfeditor.ela.dataBase.models.PDFDetails;
import com.pelvivik.read.all.document.pdfeditor.ela.viewmodel.PDFViewModel;

import java.io.File;

import app.dialog.ProgressDialog;
import app.pdfutils.PdfCompressTask;
import app.ui.PdfPreferences;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

public final class CompressPdfListener implements View.OnClickListener {
    public final FileReaderActivity activity;
    public final PdfPreferences saveValue;
    public final PDFDetails pdfDetails;
    public final Dialog dialog;
    public final CoroutineScope coroutineScope;
    public final PDFViewModel pdfViewModel;

    public CompressPdfListener(
            FileReaderActivity activity,
            PdfPreferences saveValue,
            PDFDetails pdfDetails,
            Dialog dialog,
            CoroutineScope coroutineScope,
            PDFViewModel pdfViewModel
    ) {
        this.activity = activity;
        this.saveValue = saveValue;
        this.pdfDetails = pdfDetails;
        this.dialog = dialog;
        this.coroutineScope = coroutineScope;
        this.pdfViewModel = pdfViewModel;
    }

    @Override
    public void onClick(View v) {
        // Empty holder shared with the cancel action; the task does not exist yet, so the action
        // can only reach it through this reference.
        Ref.ObjectRef<PdfCompressTask> pdfCompressTask = new Ref.ObjectRef<>();

        CancelCompressAction callback = new CancelCompressAction(pdfCompressTask);
        ProgressDialog progressDialog = new ProgressDialog(
                activity,
                saveValue,
                callback
        );

        Ref.ObjectRef<String> outputFileNameHolder = new Ref.ObjectRef<>();
        String trimmedName = pdfDetails.getPath();
        // Keep only the file name, without the ".pdf" extension
        if (trimmedName != null && trimmedName.lastIndexOf("/") != -1) {
            String fileName = trimmedName.substring(trimmedName.lastIndexOf("/") + 1);
            // String.replace drops every ".pdf" in the name, not only a trailing one; a path
            // without any slash is kept whole, extension included.
            trimmedName = fileName.replace(".pdf", "");
        }
        outputFileNameHolder.element = trimmedName;
        // Example: "/docs/report.pdf" gives "report", then "report_compress", and the file becomes
        // "report_compress.pdf".
        outputFileNameHolder.element = outputFileNameHolder.element + "_compress";


        String outputDirPath = PdfPreferences.Companion.ensureOutputDir();



        String outputFileName = outputFileNameHolder.element + ".pdf";
        File outputFile = new File(outputDirPath, outputFileName);
        String inputPath = pdfDetails.getPath();
        String outputPath = outputFile.getAbsolutePath();

        // Gets the holder rather than a string, so it sees the name without the ".pdf" suffix.
        CompressResultListener doneCallback = new CompressResultListener(
                progressDialog,
                activity,
                outputFileNameHolder,
                pdfDetails,
                saveValue,
                coroutineScope,
                pdfViewModel
        );
        PdfCompressTask task = new PdfCompressTask(inputPath, outputPath, doneCallback);
        // Filling the shared holder here is what lets the cancel action reach this task.
        pdfCompressTask.element = task;

        dialog.dismiss();
        task.execute(new String[0]);
    }
}
