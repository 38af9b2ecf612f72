/*
 * Handles a confirm click by dismissing the current dialog and then showing MergeDialog for
 * newPath. It passes the activity, its saved values, an OpenRenamedPdfAction built from the
 * activity, path and file name, and EmptyUnitAction as the second action. All four captured values
 * are null-checked first, so a null one throws before the dialog is touched.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import app.dialog.MergeDialog;
import com.pelvivik.read.all.document.pdfeditor.ela.CommonActivity;
import kotlin.jvm.internal.Intrinsics;

public final class DialogRenameClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final CommonActivity activity;
    public final String newPath;
    public final String fileName;

    public DialogRenameClickListener(Dialog dialog, CommonActivity commonActivity, String newPath, String fileName) {
        this.dialog = dialog;
        this.activity = commonActivity;
        this.newPath = newPath;
        this.fileName = fileName;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Dialog $dialog = this.dialog;
        CommonActivity this$0 = this.activity;
        String newPath = this.newPath;
        String fileName = this.fileName;
        Intrinsics.checkNotNullParameter($dialog, "$dialog");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(newPath, "$newPath");
        Intrinsics.checkNotNullParameter(fileName, "$fileName");
        // Dismissing first means the old dialog is gone before MergeDialog appears.
        $dialog.dismiss();
        MergeDialog.INSTANCE.show(this$0.getActivity(), newPath, this$0.getSaveValues(), new OpenRenamedPdfAction(this$0, newPath, fileName), EmptyUnitAction.INSTANCE);
    }
}
