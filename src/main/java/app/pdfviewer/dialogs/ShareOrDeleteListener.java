/*
 * Click listener whose action is picked by an int mode fixed at construction, with owner and
 * payload held as plain Objects and cast only inside onClick. Each branch checks its casts are
 * non-null before acting. A caller must pass objects whose types match the mode, since a mismatch
 * fails with ClassCastException on the first click rather than at construction.
 */
package app.pdfviewer.dialogs;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.pelvivik.read.all.document.pdfeditor.ela.FileReaderActivity;
import com.pelvivik.read.all.document.pdfeditor.ela.R;
import com.pelvivik.read.all.document.pdfeditor.ela.dataBase.models.PDFDetails;

import java.io.File;
import java.io.Serializable;

import app.dialog.ConfirmDialog;
import app.ui.PdfFileUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * One class backing two click listeners, selected by {@code mode}.
 *
 * <ul>
 * <li>{@code mode 0}: share the selected PDF after closing the bottom sheet.</li>
 * <li>any other mode: close the delete confirmation dialog, report success and
 *     run the delete callback.</li>
 * </ul>
 */
public final class ShareOrDeleteListener implements View.OnClickListener {
    public final int mode;

    /**
     * BottomSheetDialog in mode 0, ConfirmDialog in any other mode.
     */
    public final Object owner;

    /**
     * In mode 0 this must be a FileReaderActivity, because that branch casts it.
     */
    public final Activity activity;

    public final Object payload;

    /**
     * The payload is PDFDetails in mode 0 and a Function0 otherwise.
     */
    public ShareOrDeleteListener(Object owner, Activity activity, Object payload, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.activity = activity;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
        case 0: {
            BottomSheetDialog bottomSheet = (BottomSheetDialog) owner;
            // The cast demands a FileReaderActivity even though it is then only passed on as the
            // context for sharing.
            FileReaderActivity activity = (FileReaderActivity) this.activity;
            PDFDetails pdfDetail = (PDFDetails) payload;
            Intrinsics.checkNotNullParameter(bottomSheet, "$bottomSheetDialog");
            Intrinsics.checkNotNullParameter(activity, "$activity");
            Intrinsics.checkNotNullParameter(pdfDetail, "$pdFdetails");
            bottomSheet.dismiss();
            PdfFileUtils.sharePdfFile(activity, new File(pdfDetail.getPath()));
            break;
        }
        default: {
            ConfirmDialog dialog = (ConfirmDialog) owner;
            Context activity = this.activity;
            Function0 deleteClick = (Function0) payload;
            Intrinsics.checkNotNullParameter(dialog, "this$0");
            Intrinsics.checkNotNullParameter(activity, "$activity");
            Intrinsics.checkNotNullParameter(deleteClick, "$deleteClick");
            // Order here: the confirm dialog closes, the success toast shows, then the delete
            // callback runs.
            dialog.dialog.dismiss();
            Toast.makeText(activity, activity.getResources().getString(R.string.deletesuccessfully), Toast.LENGTH_SHORT).show();
            deleteClick.invoke();
            break;
        }
        }

    }
}
