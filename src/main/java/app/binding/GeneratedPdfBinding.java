/*
 * Wraps the generated-PDF layout in typed fields. inflate creates it without a parent, and bind
 * resolves the six required children, returning a binding only when all are present. A missing
 * child ends the lookup at once and raises a NullPointerException carrying the resource name of
 * its id. The caller attaches getRoot to its window or parent, since inflate never does.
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

/**
 * The generated-PDF screen: back, title, go-to-page, open and share in the top bar, the viewer
 * below.
 */
public final class GeneratedPdfBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final AppCompatImageView backButton;

    public final TextView titleText;

    public final AppCompatImageView goToPageButton;

    public final AppCompatImageView openButton;

    public final AppCompatImageView shareButton;

    public final PDFView pdfView;

    public GeneratedPdfBinding(
            LinearLayout rootView,
            AppCompatImageView backButton,
            TextView titleText,
            AppCompatImageView goToPageButton,
            AppCompatImageView openButton,
            AppCompatImageView shareButton,
            PDFView pdfView) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.titleText = titleText;
        this.goToPageButton = goToPageButton;
        this.openButton = openButton;
        this.shareButton = shareButton;
        this.pdfView = pdfView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static GeneratedPdfBinding inflate(LayoutInflater inflater) {
        // A null parent leaves the returned root unattached, and the layout params on its root
        // element are not applied until the view is added to a parent.
        return bind(inflater.inflate(R.layout.activity_view_generated_pdf, null, false));
    }

    public static GeneratedPdfBinding bind(View rootView) {
        int id;
        // Lookups run back, title, go to page, open, share, viewer. If two are missing, only the
        // earlier one in this order is reported, because id is overwritten just before each
        // search.
        missingId: {
            id = R.id.sample_back;
            AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }
            id = R.id.pdfname;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.go_to_page;
            AppCompatImageView goToPageButton = ViewBindings.findChildViewById(rootView, id);
            if (goToPageButton == null) {
                break missingId;
            }
            id = R.id.open_pdf;
            AppCompatImageView openButton = ViewBindings.findChildViewById(rootView, id);
            if (openButton == null) {
                break missingId;
            }
            id = R.id.share_pdf;
            AppCompatImageView shareButton = ViewBindings.findChildViewById(rootView, id);
            if (shareButton == null) {
                break missingId;
            }
            id = R.id.pdfView;
            PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
            if (pdfView == null) {
                break missingId;
            }
            // The cast assumes the inflated root is a LinearLayout. The viewer is passed last to
            // match the constructor order.
            return new GeneratedPdfBinding((LinearLayout) rootView, backButton, titleText, goToPageButton, openButton, shareButton, pdfView);
        }
        // Builds the message from the resource name rather than the raw number, so a layout
        // lacking share_pdf reports that entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
