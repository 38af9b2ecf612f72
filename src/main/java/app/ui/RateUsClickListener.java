/*
 * In the settings branch, inflates the rate-us layout and binds its seven child views by ID into a
 * RatingBinding. It then wraps the root in a full-width dialog, colors it for night or day mode,
 * and wires the close and rate buttons before showing it. The view lookup is a nested chain in
 * which i4 always holds the ID being checked, so a missing child ends in a NullPointerException
 * that names that resource.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import app.binding.RatingBinding;
import app.browse.SettingsFragment;
import app.pdfviewer.dialogs.SwitchClickListener;

import com.google.android.material.button.MaterialButton;
import com.pelvivik.read.all.document.pdfeditor.ela.R;
import com.pelvivik.read.all.document.pdfeditor.ela.StampsLogoActivity;

import androidx.core.content.ContextCompat;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

/**
 * Action 0 goes back from a StampsLogoActivity, and any other value builds and shows the rate-us
 * dialog from SettingsFragment.
 */
public final class RateUsClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public RateUsClickListener(int i, Object obj) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        // The cast sets the contract: action 0 needs a StampsLogoActivity, and any other value
        // needs a SettingsFragment.
        if (i == 0) {
            BasePdfActivity basePdfActivity = (StampsLogoActivity) this.target;
            Intrinsics.checkNotNullParameter(basePdfActivity, "this$0");
            basePdfActivity.goBack();
        } else {
            SettingsFragment settingsFragment = (SettingsFragment) this.target;
            Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
            // Inflated with a null parent and attachToRoot false, so the view stays detached until
            // it is handed to the dialog helper below.
            View inflate = settingsFragment.requireActivity().getLayoutInflater().inflate(R.layout.rate_us_dilog, null, false);
            // i4 is set before each lookup, so when a lookup returns null it holds the ID of the
            // missing view for the exception at the end.
            int i4 = R.id.btcncel;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.btcncel);
            if (imageView != null) {
                i4 = R.id.divider;
                View divider = ViewBindings.findChildViewById(inflate, R.id.divider);
                if (divider != null) {
                    i4 = R.id.enjoy;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.enjoy);
                    if (textView != null) {
                        i4 = R.id.rate_btn;
                        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.rate_btn);
                        if (materialButton != null) {
                            i4 = R.id.rateus;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.rateus);
                            if (textView2 != null) {
                                i4 = R.id.rating;
                                RatingBar ratingBar = (RatingBar) ViewBindings.findChildViewById(inflate, R.id.rating);
                                if (ratingBar != null) {
                                    i4 = R.id.thanku_rating;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.thanku_rating);
                                    if (textView3 != null) {
                                        // Reached only when all seven children were found; the
                                        // root is cast to LinearLayout here.
                                        LinearLayout linearLayout = (LinearLayout) inflate;
                                        RatingBinding ratingBinding = new RatingBinding(linearLayout, imageView, divider, textView, materialButton, textView2, ratingBar, textView3);
                                        Intrinsics.checkNotNullExpressionValue(linearLayout, "root");
                                        Dialog createFullWidthDialog = PdfFileUtils.createFullWidthDialog(linearLayout, settingsFragment.requireActivity());
                                        // Resolved once against the activity: white is used for
                                        // the night-mode text, black for the day-mode text.
                                        int b = ContextCompat.getColor(settingsFragment.requireActivity(), R.color.white);
                                        int b2 = ContextCompat.getColor(settingsFragment.requireActivity(), R.color.black);
                                        if (settingsFragment.saveValues.isNightMode()) {
                                            textView.setTextColor(b);
                                            textView2.setTextColor(b);
                                            textView3.setTextColor(b);
                                            linearLayout.setBackgroundResource(R.drawable.dilog_bg_in_night_mood);
                                        } else {
                                            linearLayout.setBackgroundResource(R.drawable.dilog_bg_in_day_mood);
                                            textView.setTextColor(b2);
                                            // In day mode the rateus label is light gray, while
                                            // the other two labels are black.
                                            textView2.setTextColor(ContextCompat.getColor(settingsFragment.requireActivity(), R.color.light_gray));
                                            textView3.setTextColor(b2);
                                        }
                                        // The close icon and the rate button are each given the
                                        // dialog, and the rate listener also gets the binding and
                                        // the fragment, with action code 1.
                                        imageView.setOnClickListener(new NavigationClickListener(0, createFullWidthDialog));
                                        materialButton.setOnClickListener(new SwitchClickListener(ratingBinding, settingsFragment, createFullWidthDialog, 1));
                                        // Showing is skipped if the activity is finishing or
                                        // destroyed, or if the dialog is already on screen; every
                                        // path then simply returns.
                                        if (!settingsFragment.requireActivity().isFinishing() && !settingsFragment.requireActivity().isDestroyed() && !createFullWidthDialog.isShowing()) {
                                            createFullWidthDialog.show();
                                            return;
                                        }
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when one of the lookups above failed; getResourceName turns i4 into the
            // resource's full name for the message.
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i4)));
        }
    }
}
