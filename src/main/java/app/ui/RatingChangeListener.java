/*
 * Handles a change on the exit dialog's rating bar. Every change first stores first_time_rate as
 * false. A rating of 4 or more opens the app's store listing and hides the thank-you views, while
 * a lower rating shows them. In both cases a dialog that is still showing is dismissed.
 */
package app.ui;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.RatingBar;
import android.widget.Toast;

import app.binding.ExitDialogBinding;

import com.pelvivik.read.all.document.pdfeditor.ela.MainActivity;
import com.pelvivik.read.all.document.pdfeditor.ela.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * RatingChangeListener - a rating of 4 or more opens the store page,
 * a lower one shows the thank-you message; the dialog is dismissed either way.
 */
public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final MainActivity activity;
    public final ExitDialogBinding binding;
    public final Dialog dialog;

    public RatingChangeListener(MainActivity activity, ExitDialogBinding binding, Dialog dialog) {
        this.activity = activity;
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        MainActivity this$0 = this.activity;
        ExitDialogBinding this_apply = this.binding;
        Dialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        // The preference is written with apply, so the write is asynchronous; every rating change
        // clears the flag, whatever its value.
        this$0.getSaveValues().getEditor().putBoolean("first_time_rate", false).apply();
        // The threshold is inclusive: 4.0 and 4.5 go to the store, while 3.5 shows the thank-you
        // views.
        if (rating >= 4.0f) {
            // The market scheme is aimed at a store app, and the URI is built from this app's own
            // package name.
            Uri parse = Uri.parse("market://details?id=" + this$0.getActivity().getPackageName());
            Intrinsics.checkNotNullExpressionValue(parse, "parse(\"market://details?…${activity.packageName}\")");
            Intent intent = new Intent("android.intent.action.VIEW", parse);
            try {
                this$0.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(this$0.getActivity(), this$0.getResources().getString(R.string.not_able_to_open), Toast.LENGTH_SHORT).show();
            }
            // The lower branch shows the same two views.
            this_apply.divider.setVisibility(View.GONE);
            this_apply.thankuRating.setVisibility(View.GONE);
            if (dialog.isShowing()) {
                dialog.dismiss();
                return;
            }
            return;
        }
        View divider = this_apply.divider;
        Intrinsics.checkNotNullExpressionValue(divider, "divider");
        divider.setVisibility(View.VISIBLE);
        View thankuRating = this_apply.thankuRating;
        Intrinsics.checkNotNullExpressionValue(thankuRating, "thankuRating");
        thankuRating.setVisibility(View.VISIBLE);
        // isShowing guards the call, so dismiss is made only on a dialog that is still on screen.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
