/*
 * Binds the file reader screen layout, which hosts a PDFView, a page number text, a title text and
 * three image views, to typed fields. inflate creates a detached hierarchy, and bind resolves each
 * required child, failing with the first missing id. Several field names differ from the ids they
 * are bound from, so the id in bind is the reliable guide to which view a field holds.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.pelvivik.read.all.document.pdfeditor.ela.R;

public final class FileReaderBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final AppCompatImageView bottomBar;

    public final TextView pageNumberText;

    public final PDFView pdfView;

    public final TextView titleText;

    public final AppCompatImageView topBar;

    public final AppCompatImageView moreButton;

    public FileReaderBinding(
            LinearLayout rootView,
            AppCompatImageView bottomBar,
            TextView pageNumberText,
            PDFView pdfView,
            TextView titleText,
            AppCompatImageView topBar,
            AppCompatImageView moreButton) {
        this.rootView = rootView;
        this.bottomBar = bottomBar;
        this.pageNumberText = pageNumberText;
        this.pdfView = pdfView;
        this.titleText = titleText;
        this.topBar = topBar;
        this.moreButton = moreButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FileReaderBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_file_reader, null, false));
    }

    public static FileReaderBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.options;
            // bottomBar is the view with id options, not one named after a bottom bar.
            AppCompatImageView bottomBar = ViewBindings.findChildViewById(rootView, id);
            if (bottomBar == null) {
                break missingId;
            }
            id = R.id.page_number;
            TextView pageNumberText = ViewBindings.findChildViewById(rootView, id);
            if (pageNumberText == null) {
                break missingId;
            }
            id = R.id.pdfView;
            PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
            if (pdfView == null) {
                break missingId;
            }
            id = R.id.pdfname;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.print;
            // topBar is bound from the print id.
            AppCompatImageView topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }
            id = R.id.sample_back;
            // moreButton is bound from the sample_back id, the same id GeneratedPdfBinding binds
            // as its back button.
            AppCompatImageView moreButton = ViewBindings.findChildViewById(rootView, id);
            if (moreButton == null) {
                break missingId;
            }
            // Only reached when all six lookups succeeded. The root must be a LinearLayout, or the
            // cast throws ClassCastException.
            return new FileReaderBinding((LinearLayout) rootView, bottomBar, pageNumberText, pdfView, titleText, topBar, moreButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
