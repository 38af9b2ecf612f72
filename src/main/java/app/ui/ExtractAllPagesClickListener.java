/*
 * On click, this marks the splitter as running and shows a progress dialog titled with the
 * extract-all text. It then builds a comma-separated list of every page number from 1 to count. It
 * hands the splitter, activity, details, list and dialog to an ExtractAllTask, which
 * BackgroundTasks runs. count is a shared mutable holder, so the page count used is the value at
 * click time.
 */
package app.ui;

import android.view.View;

import app.dialog.ProgressDialog;
import app.pdfutils.BackgroundTasks;
import app.pdfutils.PdfSplitter;

import com.pelvivik.read.all.document.pdfeditor.ela.ExtractAllDialogCallback;
import com.pelvivik.read.all.document.pdfeditor.ela.ExtractAllTask;
import com.pelvivik.read.all.document.pdfeditor.ela.R;
import com.pelvivik.read.all.document.pdfeditor.ela.SplitPDFActivity;
import com.pelvivik.read.all.document.pdfeditor.ela.dataBase.models.PDFDetails;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * ExtractAllPagesClickListener - extracts every page of the document, showing progress
 */
public final class ExtractAllPagesClickListener implements View.OnClickListener {
    public final SplitPDFActivity activity;
    public final Ref.IntRef count;
    public final PdfSplitter splitUtils;
    public final PDFDetails pdfDetails;
    public ExtractAllPagesClickListener(SplitPDFActivity activity, Ref.IntRef count, PdfSplitter splitUtils, PDFDetails pdfDetails) {
        this.activity = activity;
        this.count = count;
        this.splitUtils = splitUtils;
        this.pdfDetails = pdfDetails;
    }

    @Override
    public final void onClick(View v) {
        SplitPDFActivity splitPDFActivity = this.activity;
        Ref.IntRef count = this.count;
        PdfSplitter splitUtils = this.splitUtils;
        PDFDetails pdfDetails = this.pdfDetails;
        Intrinsics.checkNotNullParameter(splitPDFActivity, "this$0");
        Intrinsics.checkNotNullParameter(count, "$count");
        Intrinsics.checkNotNullParameter(splitUtils, "$splitPDFUtils");
        // The static isRunning flag is shared by every PdfSplitter user and is set before the work
        // starts; this listener sets it but never resets it.
        PdfSplitter.isRunning = true;
        ProgressDialog progressDialog = new ProgressDialog(splitPDFActivity.getActivity(), splitPDFActivity.getSaveValues(), ExtractAllDialogCallback.INSTANCE);
        String string = splitPDFActivity.getString(R.string.extract_all_pages);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.extract_all_pages)");
        progressDialog.showProgress(string);
        // The list is kept in an ObjectRef, so ExtractAllTask receives the same holder that the
        // loop below fills.
        Ref.ObjectRef<String> ranges = new Ref.ObjectRef<>();
        ranges.element = "";
        int i = 1;
        int i2 = count.element;
        // Builds the page list "1,2,...,n" covering the whole document
        if (1 <= i2) {
            while (true) {
                // Every page except the last gets a trailing comma: for count 3 the text grows as
                // "1," then "1,2," then "1,2,3". When count is below 1 the loop is skipped and the
                // list stays empty.
                ranges.element += (i == count.element ? String.valueOf(i) : i + ",") + "";
                if (i == i2) {
                    break;
                }
                i++;
            }
        }
        BackgroundTasks.runInBackground(new ExtractAllTask(splitUtils, splitPDFActivity, pdfDetails, ranges, progressDialog));
    }
}
