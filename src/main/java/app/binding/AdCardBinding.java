/*
 * View binding for the ad card layout, giving direct access to the frame that AdLoader.showIn
 * fills and to the card's title text. bind fails fast with the missing view's resource name if
 * either id is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvivik.read.all.document.pdfeditor.ela.R;

public final class AdCardBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final FrameLayout adFrame;

    public final TextView adTitleText;

    public AdCardBinding(LinearLayout rootView, FrameLayout adFrame, TextView adTitleText) {
        this.rootView = rootView;
        this.adFrame = adFrame;
        this.adTitleText = adTitleText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static AdCardBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Parent supplies layout params, but attachToRoot is false, so the card is not added to
        // parent here; the caller attaches it.
        return bind(inflater.inflate(R.layout.ad_card, parent, false));
    }

    public static AdCardBinding bind(View rootView) {
        int id;
        missingId: {
            // Views are looked up in order, so when both ids are missing the message names
            // ad_frame.
            id = R.id.ad_frame;
            FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
            if (adFrame == null) {
                break missingId;
            }
            id = R.id.ad_title;
            TextView adTitleText = ViewBindings.findChildViewById(rootView, id);
            if (adTitleText == null) {
                break missingId;
            }
            return new AdCardBinding((LinearLayout) rootView, adFrame, adTitleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
