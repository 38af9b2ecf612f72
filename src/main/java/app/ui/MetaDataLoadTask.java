/*
 * The metadata screen is filled from a loaded PDF's information dictionary, and then the save
 * actions are wired up. The task holds the progress dialog, the activity and the metadata editor,
 * and it changes views, so it must run on the main thread. A text field is set only when its key
 * is present. Each of the two dates is shown as Date.toString text or left blank. Both the author
 * field's done key and the toolbar share icon lead to saving.
 */
package app.ui;

import android.widget.TextView;

import app.binding.MetaDataBinding;
import app.dialog.ProgressDialog;
import app.pdfutils.BackgroundTasks;
import app.pdfutils.PdfMetadataEditor;
import com.pelvivik.read.all.document.pdfeditor.ela.MetaDataActivity;
import com.pelvivik.read.all.document.pdfeditor.ela.R;
import com.tom_roush.pdfbox.cos.COSDictionary;
import com.tom_roush.pdfbox.cos.COSName;

import java.util.Calendar;

public final class MetaDataLoadTask implements Runnable {
    public final ProgressDialog dialog;

    public final PdfMetadataEditor pdfInfo;

    public MetaDataLoadTask(ProgressDialog progressDialog, MetaDataActivity metaDataActivity, PdfMetadataEditor pdfInfo) {
        this.dialog = progressDialog;
        this.activity = metaDataActivity;
        this.pdfInfo = pdfInfo;
    }

    public final MetaDataActivity activity;

    @Override
    public final void run() {
        final ProgressDialog progressDialog = this.dialog;
        final MetaDataActivity metaDataActivity = this.activity;
        final PdfMetadataEditor pdfMetadataEditor = this.pdfInfo;
        // A failure part way leaves the screen partly filled, and says that the PDF could not be
        // read.
        try {
            // The dialog is dismissed first, so it closes even when the editor is null or reading
            // fails later.
            progressDialog.dismiss();
            MetaDataBinding binding = metaDataActivity.getBinding();

            // With a null editor, every field keeps its text and no save listeners are attached.
            if (pdfMetadataEditor != null) {
                // A field keeps its current text when its key is absent, because getString then
                // returns null.
                String titl = pdfMetadataEditor.getInfo().getCOSObject().getString(COSName.TITLE);
                if (titl != null) {
                    binding.titleEdit.setText(titl);
                }
                String sub = pdfMetadataEditor.getInfo().getCOSObject().getString(COSName.SUBJECT);
                if (sub != null) {
                    binding.subjectEdit.setText(sub);
                }
                String auth = pdfMetadataEditor.getInfo().getCOSObject().getString(COSName.AUTHOR);
                if (auth != null) {
                    binding.authorEdit.setText(auth);
                }
                String key = pdfMetadataEditor.getInfo().getCOSObject().getString(COSName.KEYWORDS);
                if (key != null) {
                    binding.keywordsEdit.setText(key);
                }
                String val = pdfMetadataEditor.getInfo().getCOSObject().getString(COSName.CREATOR);
                if (val != null) {
                    binding.creatorEdit.setText(val);
                }

                TextView creationDateView = binding.creationDateText;
                COSDictionary creationDict = pdfMetadataEditor.getInfo().getCOSObject();
                COSName key2 = COSName.CREATION_DATE;
                Calendar date = creationDict.getDate(key2);
                String st;
                // A missing creation date is shown as an empty string. A present one is read a
                // second time and printed with Date.toString, which uses the device's default time
                // zone.
                if (date == null){
                    st = "";
                }
                else {
                    Calendar date2 = pdfMetadataEditor.getInfo().getCOSObject().getDate(key2);
                    st = date2.getTime().toString();
                }
                creationDateView.setText(st);
                TextView modificationDateView = binding.modificationDateText;
                COSDictionary modificationDict = pdfMetadataEditor.getInfo().getCOSObject();
                COSName key3 = COSName.MOD_DATE;
                Calendar date3 = modificationDict.getDate(key3);
                // The modification date follows the same rule as the creation date, starting from
                // an empty string.
                String st2 = "";
                if (date3 != null) {
                    Calendar date4 = pdfMetadataEditor.getInfo().getCOSObject().getDate(key3);
                    st2 = date4.getTime().toString();
                }
                modificationDateView.setText(st2);
                // Only the author field gets a done-key listener here. The other edit fields get
                // none.
                binding.authorEdit.setOnEditorActionListener(new MetaDataEditorActionListener(metaDataActivity, pdfMetadataEditor, binding));
                // Kind 0 of ListClickListener sends a tap on the share icon through the
                // interstitial controller, with this editor.
                binding.myToolbar.shareImage.setOnClickListener(new ListClickListener(0, metaDataActivity, pdfMetadataEditor));
            }
        } catch (Exception e) {
            // Every exception type ends here and is shown as one generic message. The cause is not
            // logged.
            BackgroundTasks.showMessage(metaDataActivity, metaDataActivity.getString(R.string.pdf_read_error));
        }
    }
}
