/*
 * Checks the file name typed in the dialog, then merges the PDFs selected in MergePDFActivity into
 * one file in the output directory. A blank name or an existing target file only shows a toast and
 * leaves the dialog open. Otherwise the dialog closes and a ProgressDialog is created whose
 * DeleteTempFileAction holds the target file and a shared ObjectRef. A PdfMergeTask is then
 * started with the trimmed name, the output directory and a MergeResultListener that shares the
 * same ObjectRef.
 */
package app.ui;

import android.app.Dialog;
import android.text.Editable;
import android.view.View;
import android.widget.Toast;

import app.binding.EditTextImageBinding;
import app.dialog.ProgressDialog;
import app.pdfutils.BackgroundTask;
import app.pdfutils.PdfMergeTask;

import com.pelvivik.read.all.document.pdfeditor.ela.MergePDFActivity;
import com.pelvivik.read.all.document.pdfeditor.ela.MergePDFNext;
import com.pelvivik.read.all.document.pdfeditor.ela.R;
import com.pelvivik.read.all.document.pdfeditor.ela.dataBase.models.PDFDetails;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import kotlin.text.StringsKt;

public final class MergeConfirmClickListener implements View.OnClickListener {
    public final EditTextImageBinding binding;
    public final Dialog dialog;
    public final MergePDFNext activity;

    public MergeConfirmClickListener(EditTextImageBinding editTextImageBinding, MergePDFNext mergePDFNext, Dialog dialog2) {
        this.binding = editTextImageBinding;
        this.activity = mergePDFNext;
        this.dialog = dialog2;
    }

    @Override
    public final void onClick(View view) {
        EditTextImageBinding editTextImageBinding = this.binding;
        MergePDFNext mergePDFNext = this.activity;
        Dialog dialog2 = this.dialog;
        Intrinsics.checkNotNullParameter(editTextImageBinding, "$this_apply");
        Intrinsics.checkNotNullParameter(mergePDFNext, "this$0");
        Intrinsics.checkNotNullParameter(dialog2, "$dialog");
        Editable text = editTextImageBinding.searchInput.getText();
        Intrinsics.checkNotNullExpressionValue(text, "fileName.text");
        boolean z = true;
        // Input made only of whitespace counts as empty: once trimmed it has length 0, so z stays
        // true.
        if (StringsKt.trim(text).toString().length() != 0) {
            z = false;
        }
        if (z) {
            Toast.makeText(mergePDFNext.getActivity(), mergePDFNext.getString(R.string.entername), Toast.LENGTH_SHORT).show();
            return;
        }
        mergePDFNext.getSaveValues();
        String ensureOutputDir = PdfPreferences.Companion.ensureOutputDir();
        Editable text2 = editTextImageBinding.searchInput.getText();
        Intrinsics.checkNotNullExpressionValue(text2, "fileName.text");
        // The path is built by plain concatenation with no separator added; for a directory string
        // "/x/out/" and a typed name " a ", it is "/x/out/a.pdf".
        File file = new File(ensureOutputDir + StringsKt.trim(text2) + ".pdf");
        if (file.exists()) {
            Toast.makeText(mergePDFNext.getApplicationContext(), mergePDFNext.getResources().getString(R.string.file_name_exist), Toast.LENGTH_SHORT).show();
            return;
        }
        // Collects the selected paths in the order getSelectedPdfs iterates them.
        ArrayList arrayList = new ArrayList();
        Iterator<PDFDetails> it = MergePDFActivity.Companion.getSelectedPdfs().iterator();
        while (it.hasNext()) {
            arrayList.add(it.next().getPath());
        }
        // Closed only after both checks pass, so on failure the user can still correct the name in
        // the open dialog.
        dialog2.dismiss();
        Object[] array = arrayList.toArray(new String[0]);
        Intrinsics.checkNotNullExpressionValue(array, "pdfpaths.toArray(arrayOfNulls<String>(0))");
        String[] strArr = (String[]) array;
        ObjectRef objectRef = new ObjectRef();
        ProgressDialog progressDialog = new ProgressDialog(mergePDFNext.getActivity(), mergePDFNext.getSaveValues(), new DeleteTempFileAction(objectRef, file));
        // The name is read and trimmed again here; the task gets the bare name and the directory
        // separately rather than the File built above.
        String obj = StringsKt.trim(editTextImageBinding.searchInput.getText()).toString();
        mergePDFNext.getSaveValues();
        String ensureOutputDir2 = PdfPreferences.Companion.ensureOutputDir();
        BackgroundTask pdfMergeTask = new PdfMergeTask(obj, ensureOutputDir2, new MergeResultListener(mergePDFNext, objectRef, progressDialog));
        // Set before execute so the progress dialog's action and the result listener can reach the
        // running task.
        objectRef.element = pdfMergeTask;
        // Wrapping strArr in a String[][] passes the whole path array as the task's single varargs
        // parameter.
        pdfMergeTask.execute(new String[][]{strArr});
    }
}
