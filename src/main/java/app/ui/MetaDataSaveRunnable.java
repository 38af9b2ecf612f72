/*
 * Closes the progress dialog and then shows the pdf_metadata_saved_failed string as a message from
 * the metadata activity, through BackgroundTasks.showMessage.
 */
package app.ui;

import app.dialog.ProgressDialog;
import app.pdfutils.BackgroundTasks;
import com.pelvivik.read.all.document.pdfeditor.ela.MetaDataActivity;
import com.pelvivik.read.all.document.pdfeditor.ela.R;
import kotlin.jvm.internal.Intrinsics;

public final class MetaDataSaveRunnable implements Runnable {
    public final ProgressDialog dialog;
    public final MetaDataActivity activity;

    public MetaDataSaveRunnable(ProgressDialog progressDialog, MetaDataActivity metaDataActivity) {
        this.dialog = progressDialog;
        this.activity = metaDataActivity;
    }

    @Override
    public final void run() {
        ProgressDialog progressDialog = this.dialog;
        MetaDataActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(progressDialog, "$dialog");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Exceptions from dismissing, looking up the string or showing the message are caught and
        // dropped. A failure in dismiss also skips the message.
        try {
            progressDialog.dismiss();
            String string = this$0.getString(R.string.pdf_metadata_saved_failed);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.pdf_metadata_saved_failed)");
            BackgroundTasks.showMessage(this$0, string);
        } catch (Exception unused) {
        }
    }
}
