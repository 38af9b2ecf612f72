/*
 * The done key on a metadata text field triggers a save and then hides the keyboard. For any other
 * action the listener returns false, so the field's default handling still runs.
 */
package app.ui;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.binding.MetaDataBinding;
import app.pdfutils.PdfMetadataEditor;
import com.pelvivik.read.all.document.pdfeditor.ela.MetaDataActivity;

public final class MetaDataEditorActionListener implements TextView.OnEditorActionListener {
    public final MetaDataActivity activity;

    public final PdfMetadataEditor pdfInfo;

    public final MetaDataBinding binding;

    public MetaDataEditorActionListener(MetaDataActivity metaDataActivity, PdfMetadataEditor pdfInfo, MetaDataBinding binding) {
        this.activity = metaDataActivity;
        this.pdfInfo = pdfInfo;
        this.binding = binding;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        MetaDataActivity metaDataActivity = this.activity;
        PdfMetadataEditor pdfMetadataEditor = this.pdfInfo;
        MetaDataBinding metaDataBinding = this.binding;
        // 6 is the IME "done" action
        if (actionId != EditorInfo.IME_ACTION_DONE) {
            return false;
        }
        // Saving goes through a static method on the activity, using the editor captured when this
        // listener was built.
        MetaDataActivity.saveMetadata(metaDataActivity, pdfMetadataEditor);
        KeyboardHider keyboardHider = metaDataActivity.getInputController();
        AppCompatImageView appCompatImageView = metaDataBinding.myToolbar.shareImage;
        keyboardHider.hideKeyboard(appCompatImageView);
        // Returning true marks the done action as consumed.
        return true;
    }
}
