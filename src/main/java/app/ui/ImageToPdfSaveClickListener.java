/*
 * Works as the image-to-PDF save handler. It reads the trimmed name from the dialog and rejects a
 * blank name or one that already exists as a PDF in the output directory; in either case the
 * dialog stays open. Otherwise it dismisses the dialog, collects image paths from the activity's
 * adapter, and fills a new ImageToPdfOptions that it stores on the activity. Finally it builds a
 * PdfCreationTask from the activity's coroutine scope, those options, the output directory and the
 * view model, keeps the task in the activity's createPdf field and executes it.
 */
package app.ui;

import android.app.Dialog;
import android.text.Editable;
import android.view.View;
import android.widget.Toast;

import app.browse2.ImageListAdapter;
import app.model.ImageToPdfOptions;
import app.pdfutils.PdfCreationTask;
import app.views.DialogViews;
import com.pelvivik.read.all.document.pdfeditor.ela.ImageToPdfActivity;
import com.pelvivik.read.all.document.pdfeditor.ela.R;
import com.pelvivik.read.all.document.pdfeditor.ela.viewmodel.PDFViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

import java.io.File;
import java.util.ArrayList;

/**
 * Save button of the image-to-PDF name dialog: checks the name, then builds an ImageToPdfOptions and starts
 * a PdfCreationTask.
 */
public final class ImageToPdfSaveClickListener implements View.OnClickListener {
    public final DialogViews dialogViews;
    public final ImageToPdfActivity activity;
    public final Dialog dialog;

    public ImageToPdfSaveClickListener(DialogViews dialogViews, ImageToPdfActivity imageToPdfActivity, Dialog dialog) {
        this.dialogViews = dialogViews;
        this.activity = imageToPdfActivity;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        DialogViews $this$apply = this.dialogViews;
        ImageToPdfActivity this$0 = this.activity;
        Dialog $dialog = this.dialog;
        Intrinsics.checkNotNullParameter($this$apply, "$this_apply");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($dialog, "$dialog");
        // Whitespace-only input counts as empty: "   " trims to length 0, shows the enter-name
        // message and keeps the dialog open.
        if (StringsKt.trim((CharSequence)$this$apply.enterName.getText().toString()).toString().length() == 0) {
            Toast.makeText(this$0.getActivity(), this$0.getResources().getString(R.string.enternewname), Toast.LENGTH_SHORT).show();
            return;
        }
        this$0.getSaveValues();
        String outputDir = PdfPreferences.Companion.ensureOutputDir();
        Editable text = $this$apply.enterName.getText();
        Intrinsics.checkNotNullExpressionValue(text, "enterName.text");
        // The output directory string and the trimmed name are joined with no separator added; for
        // the name " report " the checked path is outputDir + "report.pdf".
        if (new File(outputDir + StringsKt.trim(text) + ".pdf").exists()) {
            Toast.makeText(this$0.getActivity(), this$0.getResources().getString(R.string.file_name_exist), Toast.LENGTH_SHORT).show();
            return;
        }
        // The dialog is dismissed only after both checks pass, so a rejected name can be corrected
        // in place.
        $dialog.dismiss();
        ArrayList imagePaths = new ArrayList();
        ImageListAdapter imageListAdapter = this$0.adapter;
        if (imageListAdapter != null) {
            // Paths are added in the order getFilteredImages returns the items.
            for (FileItem item : imageListAdapter.getFilteredImages()) {
                imagePaths.add(item.file.getPath());
            }
            Editable nameText = $this$apply.enterName.getText();
            Intrinsics.checkNotNullExpressionValue(nameText, "enterName.text");
            String fileName = StringsKt.trim(nameText).toString();
            // Default options for the generated PDF.
            ImageToPdfOptions fileList = new ImageToPdfOptions();
            // The options object is attached to the activity first; the steps below read it back
            // through getFileList before changing margins, colour, scale type and paths.
            this$0.setFileList(fileList);
            fileList.fileName = fileName;
            fileList.borderWidth = 0;
            fileList.quality = "30";
            fileList.pageSize = "A4";
            fileList.passwordProtected = false;
            ArrayList previousImages = fileList.imagePaths;
            if (!(previousImages == null)) {
                previousImages.clear();
            }
            ImageToPdfOptions currentFileList = this$0.getFileList();
            currentFileList.marginTop = 0;
            currentFileList.marginBottom = 0;
            currentFileList.marginRight = 0;
            currentFileList.marginLeft = 0;
            currentFileList.pageColor = -1;
            currentFileList.scaleType = "maintain_aspect_ratio";
            // The freshly collected path list replaces whatever list the options held.
            currentFileList.imagePaths = imagePaths;
            CoroutineScope coroutineScope = this$0.getCoroutineScope();
            ImageToPdfOptions taskFileList = this$0.getFileList();
            this$0.getSaveValues();
            String taskOutputDir = PdfPreferences.Companion.ensureOutputDir();
            PDFViewModel viewModel = this$0.getViewModel();
            // The activity is passed as both the first and the last argument of the task.
            this$0.createPdf = new PdfCreationTask(this$0, coroutineScope, taskFileList, taskOutputDir, viewModel, this$0);
            // The task is started with an empty argument array; its inputs come from the
            // constructor.
            this$0.createPdf.execute(new String[0]);
            return;
        }
        // Reached only when the adapter is null, after the dialog has already been dismissed, and
        // raises the Kotlin uninitialized-property error.
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }
}
