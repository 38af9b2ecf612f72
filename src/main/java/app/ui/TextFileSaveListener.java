/*
 * Confirms the name for a text extraction. It hides the keyboard and rejects a blank name, or one
 * whose .txt file already exists in the PDF Text folder. Otherwise it closes the naming dialog,
 * shows a progress dialog and starts ExtractTextTask in the background. A single boolean holder
 * goes both to the progress dialog's cancel action and to the task, so the two share one cancel
 * state.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import app.binding.ExtractTextDialogBinding;
import app.dialog.ProgressDialog;
import app.pdfutils.BackgroundTasks;
import com.pelvivik.read.all.document.pdfeditor.ela.CommonActivity;
import com.pelvivik.read.all.document.pdfeditor.ela.R;
import com.pelvivik.read.all.document.pdfeditor.ela.dataBase.models.PDFDetails;

import java.io.File;

public final class TextFileSaveListener implements View.OnClickListener {
    public final CommonActivity activity;
    public final ExtractTextDialogBinding binding;
    public final Dialog dialog;
    public final PDFDetails pdfDetails;

    @Override
    public final void onClick(View view) {
        CommonActivity commonActivity = this.activity;
        ExtractTextDialogBinding extractTextDialogBinding = this.binding;
        Dialog dialog = this.dialog;
        PDFDetails pDFDetails = this.pdfDetails;
        KeyboardHider keyboardHider = commonActivity.getInputController();
        EditText editText = extractTextDialogBinding.name;
        keyboardHider.hideKeyboard(editText);
        // Whitespace-only names count as blank. The dialog stays open so another name can be
        // typed.
        if (kotlin.text.StringsKt.trim(extractTextDialogBinding.name.getText().toString()).toString().length() == 0) {
            BackgroundTasks.showMessage(commonActivity, commonActivity.getString(R.string.name_can_not_be_blank));
        } else {
            StringBuilder sb = new StringBuilder();
            commonActivity.getSaveValues();
            // The folder sits under the directory from ensureOutputDir. If mkdir fails, mkdirs is
            // tried, which also builds missing parents.
            File folder = new File(PdfPreferences.Companion.ensureOutputDir(), "PDF Text");
            if (!folder.exists() && !folder.mkdir()) {
                folder.mkdirs();
            }
            // The name is used in the trimmed form checked above. For example, " notes "
            // becomes <folder>/notes.txt.
            String path = sb.append(folder.getAbsolutePath() + "/").append(kotlin.text.StringsKt.trim(extractTextDialogBinding.name.getText().toString()).toString())
                    .append(".txt").toString();
            File textFile = new File(path);
            // An existing file is never overwritten. The message appears and the naming dialog
            // stays open.
            if (textFile.exists()) {
                BackgroundTasks.showMessage(commonActivity, commonActivity.getString(R.string.file_name_exist));
            } else {
                // The naming dialog closes only after the name has passed both checks.
                dialog.dismiss();
                kotlin.jvm.internal.Ref.BooleanRef cancelState = new kotlin.jvm.internal.Ref.BooleanRef();
                ProgressDialog progressDialog = new ProgressDialog(commonActivity.getActivity(),
                        commonActivity.getSaveValues(), new SetCancelledAction(cancelState));
                String processName = commonActivity.processName;
                // processName is late-init on the activity. If it is unset, this throws after the
                // dialog is dismissed but before any progress is shown or work started.
                if (processName == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("processName");
                    throw null;
                }
                progressDialog.showProgress(processName);
                // The task gets both the File and its path string, and it runs off the main
                // thread.
                BackgroundTasks.runInBackground(new ExtractTextTask(pDFDetails, commonActivity, cancelState, textFile,
                        progressDialog, path));
            }
        }
    }

    public TextFileSaveListener(CommonActivity commonActivity, ExtractTextDialogBinding extractTextDialogBinding, Dialog dialog, PDFDetails pDFDetails) {
        this.activity = commonActivity;
        this.binding = extractTextDialogBinding;
        this.dialog = dialog;
        this.pdfDetails = pDFDetails;
    }
}
