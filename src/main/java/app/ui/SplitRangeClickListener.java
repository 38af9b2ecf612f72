/*
 * Checks the from and to page inputs against the document's page count, held in count. It then
 * starts page deletion through the interstitial controller, with the delete-pages ad config and a
 * DeletePagesConfirmCallback that carries both bounds. Each failed check shows a toast and
 * returns.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import ads.interstitial.InterstitialManager;
import app.binding.CollapsibleBinding;
import config.AppConfig;

import com.pelvivik.read.all.document.pdfeditor.ela.DeletePagesConfirmCallback;
import com.pelvivik.read.all.document.pdfeditor.ela.R;
import com.pelvivik.read.all.document.pdfeditor.ela.SplitPDFActivity;
import com.pelvivik.read.all.document.pdfeditor.ela.dataBase.models.PDFDetails;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * SplitRangeClickListener - validates the entered page range and starts deleting those pages
 */
public final class SplitRangeClickListener implements View.OnClickListener {
    public final CollapsibleBinding binding;
    public final SplitPDFActivity activity;
    public final Ref.IntRef count;
    public final PDFDetails pdfDetails;

    public SplitRangeClickListener(CollapsibleBinding binding, SplitPDFActivity activity, Ref.IntRef count, PDFDetails pdfDetails) {
        this.binding = binding;
        this.activity = activity;
        this.count = count;
        this.pdfDetails = pdfDetails;
    }

    @Override
    public final void onClick(View v) {
        CollapsibleBinding this_apply = this.binding;
        SplitPDFActivity this$0 = this.activity;
        Ref.IntRef count = this.count;
        PDFDetails pdfDetails = this.pdfDetails;
        Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(count, "$count");
        // An empty from field gets the enter-page-number toast before any parsing happens.
        if (String.valueOf(this_apply.rangeFromInput.getText()).length() == 0) {
            Toast.makeText(this$0.getActivity(), this$0.getString(R.string.enter_page_number), Toast.LENGTH_SHORT).show();
            return;
        }
        int parseInt = Integer.parseInt(String.valueOf(this_apply.rangeFromInput.getText()));
        // A from value below 1 or above count falls through both ifs to the invalid-page toast at
        // the end.
        if (parseInt >= 1) {
            int i = count.element;
            if (parseInt <= i) {
                if (String.valueOf(this_apply.rangeToInput.getText()).length() == 0) {
                    Toast.makeText(this$0.getActivity(), this$0.getString(R.string.enter_page_number), Toast.LENGTH_SHORT).show();
                    return;
                }
                // The to value is parsed only after the from value has passed its range check.
                int parseInt2 = Integer.parseInt(String.valueOf(this_apply.rangeToInput.getText()));
                if (parseInt2 < 1 || parseInt2 > i) {
                    Toast.makeText(this$0.getActivity(), this$0.getString(R.string.page_number_invalid), Toast.LENGTH_SHORT).show();
                    return;
                } else if (parseInt == 1 && parseInt2 == i) {
                    Toast.makeText(this$0.getActivity(), this$0.getString(R.string.unable_to_delete_all_page), Toast.LENGTH_SHORT).show();
                    return;
                } else if (parseInt > parseInt2) {
                    Toast.makeText(this$0.getActivity(), this$0.getString(R.string.invalid_range), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    // Both checked bounds go with count and the file details into the callback
                    // given to showIfAllowed.
                    this$0.getInterstitialController().showIfAllowed(this$0.getActivity(), AppConfig.deletePagesAdConfig, new DeletePagesConfirmCallback(this$0, count, parseInt, parseInt2, pdfDetails));
                    return;
                }
            }
        }
        // The shared exit for a from value below 1 or above the page count.
        Toast.makeText(this$0.getActivity(), this$0.getString(R.string.page_number_invalid), Toast.LENGTH_SHORT).show();
    }
}
