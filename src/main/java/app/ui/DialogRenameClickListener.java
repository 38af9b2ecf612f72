package app.ui;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.View;

import app.dialog.MergeDialog;
import com.pelvivik.read.all.document.pdfeditor.ela.CommonActivity;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * Confirm click of a dialog: closes it, then shows the merge dialog for the file at newPath.
 */
public final class DialogRenameClickListener implements View.OnClickListener {
    public final /* synthetic */ Dialog f$0;
    public final /* synthetic */ CommonActivity f$1;
    public final /* synthetic */ String f$2;
    public final /* synthetic */ String f$3;

    public /* synthetic */ DialogRenameClickListener(Dialog dialog, CommonActivity commonActivity, String newPath, String fileName) {
        this.f$0 = dialog;
        this.f$1 = commonActivity;
        this.f$2 = newPath;
        this.f$3 = fileName;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Dialog $dialog = this.f$0;
        CommonActivity this$0 = this.f$1;
        String newPath = this.f$2;
        String fileName = this.f$3;
        ArrayList<Bitmap> cachedBitmaps = CommonActivity.cachedBitmaps;
        Intrinsics.checkNotNullParameter($dialog, "$dialog");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(newPath, "$newPath");
        Intrinsics.checkNotNullParameter(fileName, "$fileName");
        // The current dialog is closed before the merge dialog is shown.
        $dialog.dismiss();
        // The new path and file name go unchanged to the action built here; EmptyUnitAction fills
        // the remaining callback.
        MergeDialog.INSTANCE.show(this$0.getActivity(), newPath, this$0.getSaveValues(), new OpenRenamedPdfAction(this$0, newPath, fileName), EmptyUnitAction.INSTANCE);
    }
}
