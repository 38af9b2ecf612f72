/*
 * One listener class serves several click actions, picked by kind, with target cast to the type
 * each action expects. Kind 0 goes back from a CommonActivity, kind 2 goes back from
 * ImegeForStampActivity, and any other unlisted kind opens a fixed store page URL through
 * SettingsFragment. Kind 1 shares the images selected in ConvertPdfToImgActivity. It rejects an
 * empty selection and one over the size limit, turns each path into a content URI from the app's
 * file provider, and hands the list to PdfFileUtils.shareImages.
 */
package app.ui;

import android.view.View;

import androidx.core.content.FileProvider;

import app.browse.SettingsFragment;
import app.pdfutils.BackgroundTasks;
import com.pelvivik.read.all.document.pdfeditor.ela.CommonActivity;
import com.pelvivik.read.all.document.pdfeditor.ela.ConvertPdfToImgActivity;
import com.pelvivik.read.all.document.pdfeditor.ela.ImegeForStampActivity;
import com.pelvivik.read.all.document.pdfeditor.ela.R;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;

public final class MultiActionClickListener implements View.OnClickListener {
    // Selects which click action this listener runs.
    public final /* synthetic */ int kind;
    /**
     * Object the action acts on; a type that does not match kind makes the cast in onClick throw
     * ClassCastException.
     */
    public final /* synthetic */ Object target;

    public /* synthetic */ MultiActionClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The default label sits before cases 2 and 1, but Java matches labels regardless of
        // order, so only unlisted kinds open the URL.
        switch (this.kind) {
            case 0:
                BasePdfActivity this$0 = (CommonActivity)this.target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.goBack();
                return;
            default:
                SettingsFragment fragment = (SettingsFragment)this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.openUrl("https://play.google.com/store/apps/details?id=com.examplestudio.qr.code.reader.barcode.scanner");
                return;
            case 2:
                ImegeForStampActivity stampActivity = (ImegeForStampActivity)this.target;
                Intrinsics.checkNotNullParameter(stampActivity, "this$0");
                stampActivity.goBack();
                return;
            case 1:
                ConvertPdfToImgActivity convertActivity = (ConvertPdfToImgActivity)this.target;
                Intrinsics.checkNotNullParameter(convertActivity, "this$0");
                ArrayList<String> selectedImages = convertActivity.getAdapter().getSelectedPaths();
                if (selectedImages.isEmpty()) {
                    String string = convertActivity.getString(R.string.select_images);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.select_images)");
                    BackgroundTasks.showMessage(convertActivity, string);
                    return;
                } else if (selectedImages.size() > 50) {
                    String limitMessage = convertActivity.getString(R.string.shaer_image_max_limit);
                    Intrinsics.checkNotNullExpressionValue(limitMessage, "getString(R.string.shaer_image_max_limit)");
                    BackgroundTasks.showMessage(convertActivity, limitMessage);
                    return;
                } else {
                    // Share the selected images through content URIs from the app's file provider.
                    ArrayList uris = new ArrayList<>();
                    for (String path : selectedImages) {
                        // The authority is the package name plus ".fileprovider"; getUriForFile
                        // runs outside the try below, so an exception it throws for an unknown
                        // authority or path is not caught here.
                        androidx.appcompat.app.AppCompatActivity context = convertActivity.getActivity();
                        String packageName = convertActivity.getPackageName();
                        uris.add(FileProvider.getUriForFile(context, packageName + ".fileprovider", new File(path)));
                    }
                    try {
                        // Errors from the share call are printed and swallowed.
                        PdfFileUtils.INSTANCE.shareImages(convertActivity.getActivity(), uris);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return;
        }
    }
}
