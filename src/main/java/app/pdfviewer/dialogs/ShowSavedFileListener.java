/*
 * Click handler that closes a dialog and opens MergeDialog for newPath. The constructor captures
 * the dialog, activity, path, preferences and name. onClick passes them to the static handleClick,
 * which checks them, dismisses the dialog and shows MergeDialog with an OpenSavedFileAction and
 * NoOpAction.INSTANCE.
 */
package app.pdfviewer.dialogs;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.pelvivik.read.all.document.pdfeditor.ela.FileReaderActivity;

import app.dialog.MergeDialog;
import app.ui.PdfPreferences;

import kotlin.jvm.internal.Intrinsics;

/**
 * Closes the dialog and shows the merge dialog for the new file path.
 */
public final class ShowSavedFileListener implements View.OnClickListener {
    public final Dialog dialog;
    public final AppCompatActivity activity;
    /**
     * newPath goes both to MergeDialog and to OpenSavedFileAction; fileName goes only to the
     * action.
     */
    public final String newPath;
    public final PdfPreferences saveValues;
    public final String fileName;

    /**
     * The field is typed AppCompatActivity. This compiles only because FileReaderActivity is one.
     */
    public ShowSavedFileListener(Dialog dialog, FileReaderActivity activity, String newPath, PdfPreferences saveValues, String fileName) {
        this.dialog = dialog;
        this.activity = activity;
        this.newPath = newPath;
        this.saveValues = saveValues;
        this.fileName = fileName;
    }

    @Override
    public final void onClick(View view) {
        // onClick only forwards the fields; view is passed along, but handleClick never reads it.
        ShowSavedFileListener.handleClick(this.dialog, this.activity, this.newPath, this.saveValues, this.fileName, view);
    }

    private static final void handleClick(Dialog dialog, AppCompatActivity activity, String newPath, PdfPreferences saveValues, String fileName, View view) {
        // These checks throw before dismiss runs, so a null captured value leaves the dialog open
        // and MergeDialog unshown.
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        Intrinsics.checkNotNullParameter(activity, "$activity");
        Intrinsics.checkNotNullParameter(newPath, "$newPath");
        Intrinsics.checkNotNullParameter(saveValues, "$saveValues");
        Intrinsics.checkNotNullParameter(fileName, "$fileName");
        // The rename dialog closes before MergeDialog opens, so only one dialog shows at a time.
        dialog.dismiss();
        // OpenSavedFileAction gets the new path and name. The second action is a shared singleton,
        // not a new instance per click.
        MergeDialog.show(activity, newPath, saveValues, new OpenSavedFileAction(activity, newPath, fileName), NoOpAction.INSTANCE);
    }
}
