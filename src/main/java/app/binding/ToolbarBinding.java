/*
 * Binds a Toolbar's back image, share image and title text, looking each up by id inside the
 * toolbar view. bind checks the three children in order and throws with the resource name of the
 * first one missing. Otherwise the constructor stores each view under two names that point to the
 * same object.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import androidx.viewbinding.ViewBindings;

import com.pelvivik.read.all.document.pdfeditor.ela.R;

public final class ToolbarBinding {

    public final AppCompatImageView backImage;

    public final Toolbar toolbar;

    public final AppCompatImageView shareImage;

    public final TextView titleText;

    public final TextView title;

    public final TextView selectedText;

    public final AppCompatImageView backButton;

    public final Toolbar header;

    public final AppCompatImageView toolbarIcon;

    public ToolbarBinding(
        AppCompatImageView backImage,
        AppCompatImageView shareImage,
        TextView titleText,
        Toolbar toolbar
    ) {
        this.backImage = backImage;
        this.shareImage = shareImage;
        this.titleText = titleText;
        this.toolbar = toolbar;
        // title and selectedText are both titleText, backButton is backImage, header is the
        // toolbar and toolbarIcon is shareImage, so there are only four distinct views.
        this.title = titleText;
        this.selectedText = titleText;
        this.backButton = backImage;
        this.header = toolbar;
        this.toolbarIcon = shareImage;
    }

    /**
     * The view passed in must itself be the Toolbar, since it is cast rather than searched. id
     * tracks the current lookup, so the error names the first child not found; for example,
     * shareImage when backImage exists but shareImage does not.
     */
    public static ToolbarBinding bind(View view) {
        int id = R.id.backImage;
        AppCompatImageView backImage = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.backImage);
        if (backImage != null) {
            id = R.id.shareImage;
            AppCompatImageView shareImage = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.shareImage);
            if (shareImage != null) {
                id = R.id.titleText;
                TextView titleText = (TextView) ViewBindings.findChildViewById(view, R.id.titleText);
                if (titleText != null) {
                    Toolbar toolbar = (Toolbar) view;
                    return new ToolbarBinding(backImage, shareImage, titleText, toolbar);
                }
            }
        }
        var missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
