/*
 * Two constructors fix action. Action 0 reads the split screen's range rows and joins them into
 * "start-end" pairs separated by commas. If every row is filled, it passes a SplitRangeTask to the
 * interstitial controller with the split-range ad config; otherwise it shows a toast. Action 1
 * closes the reader's bottom sheet and opens SplitPDFActivity with the file's id, its name and the
 * viewer's page count.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import ads.interstitial.InterstitialManager;
import app.browse2.PageRange;
import app.browse2.PageRangeAdapter;
import config.AppConfig;
import app.pdfutils.PdfSplitter;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.pelvivik.read.all.document.pdfeditor.ela.FileReaderActivity;
import com.pelvivik.read.all.document.pdfeditor.ela.R;
import com.pelvivik.read.all.document.pdfeditor.ela.SplitPDFActivity;
import com.pelvivik.read.all.document.pdfeditor.ela.SplitRangeTask;
import com.pelvivik.read.all.document.pdfeditor.ela.dataBase.models.PDFDetails;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.ArrayList;

/**
 * Splits by the entered page ranges (action 0) or opens the split screen
 * from the reader's bottom sheet (action 1).
 */
public final class FileActionClickListener implements View.OnClickListener {
    public final int action;
    /**
     * source and extra are untyped: their real types are set by whichever constructor ran, and
     * onClick casts them back, so the constructors and the switch must stay in step.
     */
    public final Object source;
    public final BasePdfActivity activity;
    public final Object extra;
    public final PDFDetails pdfDetails;
    /**
     * Action 0: source holds the PageRangeAdapter and extra the PdfSplitter.
     */
    public FileActionClickListener(PageRangeAdapter pageRangeAdapter, SplitPDFActivity activity, PdfSplitter splitPDFUtils, PDFDetails pdfDetails) {
        this.action = 0;
        this.source = pageRangeAdapter;
        this.activity = activity;
        this.extra = splitPDFUtils;
        this.pdfDetails = pdfDetails;
    }

    /**
     * Action 1: source holds the BottomSheetDialog and extra the PDFView.
     */
    public FileActionClickListener(BottomSheetDialog bottomSheetDialog, FileReaderActivity activity, PDFDetails pDFdetails, PDFView pdfView) {
        this.action = 1;
        this.source = bottomSheetDialog;
        this.activity = activity;
        this.pdfDetails = pDFdetails;
        this.extra = pdfView;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                PageRangeAdapter pageRangeAdapter0 = (PageRangeAdapter) this.source;
                SplitPDFActivity activity0 = (SplitPDFActivity) this.activity;
                PdfSplitter splitPDFUtils1 = (PdfSplitter) this.extra;
                PDFDetails pdfDetails0 = this.pdfDetails;
                Intrinsics.checkNotNullParameter(pageRangeAdapter0, "$adapter");
                Intrinsics.checkNotNullParameter(activity0, "this$0");
                Intrinsics.checkNotNullParameter(splitPDFUtils1, "$splitPDFUtils");
                // The range text lives in an ObjectRef, so SplitRangeTask receives the same holder
                // this loop fills.
                Ref.ObjectRef<String> ranges = new Ref.ObjectRef<>();
                ranges.element = "";
                ArrayList<PageRange> pageRangeArrayList = pageRangeAdapter0.getRangeList();
                int size = pageRangeArrayList.size();
                boolean isEmpty = false;
                for (int i = 0; i < size; i++) {
                    PageRange Model = pageRangeArrayList.get(i);
                    // A row counts as empty when either page is null or its text is empty. The
                    // first such row stops the loop, and the partly built text is then not used.
                    if (Model.getStartPage() == null || Model.getEndPage() == null || String.valueOf(pageRangeArrayList.get(i).getStartPage()).length() == 0 || String.valueOf(pageRangeArrayList.get(i).getEndPage()).length() == 0) {
                        isEmpty = true;
                        break;
                    } else if (i == pageRangeArrayList.size() - 1) {
                        // The last row gets no trailing comma: rows 1–3 and 5–7 give "1-3,5-7".
                        ranges.element += pageRangeArrayList.get(i).getStartPage() + "-" + pageRangeArrayList.get(i).getEndPage() + "";
                    } else {
                        ranges.element += pageRangeArrayList.get(i).getStartPage() + "-" + pageRangeArrayList.get(i).getEndPage() + ",";
                    }
                }
                if (isEmpty) {
                    Toast.makeText(activity0.getActivity(), activity0.getString(R.string.page_number_cannot_be_empty), Toast.LENGTH_SHORT).show();
                } else if (ranges.element.length() == 0) {
                    Toast.makeText(activity0.getActivity(), activity0.getString(R.string.add_ragne_first), Toast.LENGTH_SHORT).show();
                } else {
                    // The split is routed through the interstitial controller, which receives the
                    // activity, the split-range ad config and the task.
                    activity0.getInterstitialController().showIfAllowed(activity0.getActivity(), AppConfig.splitRangeAdConfig, new SplitRangeTask(activity0, splitPDFUtils1, pdfDetails0, ranges));
                }
                break;
            default:
                BottomSheetDialog bottomSheetDialog1 = (BottomSheetDialog) this.source;
                // The reader activity is used here only as a Context, to start the next screen.
                Context activity1 = (FileReaderActivity) this.activity;
                PDFDetails pDFdetails1 = this.pdfDetails;
                PDFView pdfView1 = (PDFView) this.extra;
                Intrinsics.checkNotNullParameter(bottomSheetDialog1, "$bottomSheetDialog");
                Intrinsics.checkNotNullParameter(activity1, "$activity");
                Intrinsics.checkNotNullParameter(pDFdetails1, "$pdFdetails");
                Intrinsics.checkNotNullParameter(pdfView1, "$pdfView");
                bottomSheetDialog1.dismiss();
                // The extras "id", "name" and "page" carry the PDF's id, its name and the page
                // count of the open PDFView. The bottom sheet was dismissed just before.
                activity1.startActivity(new Intent(activity1, SplitPDFActivity.class).putExtra("id", pDFdetails1.getPdfId()).putExtra("name", pDFdetails1.getName()).putExtra("page", pdfView1.getPageCount()));
                break;
        }
    }
}
