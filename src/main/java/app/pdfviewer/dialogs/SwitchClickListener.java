/*
 * Click listener whose int mode picks one of two flows, with its three Object fields cast to the
 * types that flow needs. Mode 0 flips a night-mode switch and saves the result under
 * "is_night_mode_page", the same preference key the night-mode check listener writes. Other modes
 * handle a rating dialog's submit in SettingsFragment, branching on the star count. Callers must
 * build it with objects matching the mode, or onClick fails with ClassCastException.
 */
package app.pdfviewer.dialogs;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import com.pelvivik.read.all.document.pdfeditor.ela.R;

import app.binding.NightModeBinding;
import app.binding.RatingBinding;
import app.browse.SettingsFragment;
import app.tasks.DismissRatingRunnable;
import app.ui.PdfPreferences;

import kotlin.jvm.internal.Intrinsics;

/** One class backing two click listeners, selected by {@code mode}.
 *
 * <ul>
 * <li>{@code mode 0}: the night-mode row toggles its own switch and stores the choice.</li>
 * <li>any other mode: the rating dialog's submit flow (opens the Play Store
 *     for ratings of 4 stars or more).</li>
 * </ul>
 */
public final class SwitchClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;
    public final Object owner;
    public final Object extra;

    public SwitchClickListener(Object target, Object owner, Object extra, int mode) {
        this.mode = mode;
        this.target = target;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
        case 0: {
            NightModeBinding sheetBinding = (NightModeBinding) this.target;
            // target and owner may be two bindings or the same one; when they are the same, the
            // tap simply toggles that switch.
            NightModeBinding binding = (NightModeBinding) this.owner;
            PdfPreferences saveValue = (PdfPreferences) this.extra;
            Intrinsics.checkNotNullParameter(sheetBinding, "$this_apply");
            Intrinsics.checkNotNullParameter(binding, "$binding");
            Intrinsics.checkNotNullParameter(saveValue, "$saveValue");
            // The new state is the inverse of binding's switch, written to sheetBinding's switch.
            sheetBinding.nightModeSwitch.setChecked(!binding.nightModeSwitch.isChecked());
            // The saved value is read back from sheetBinding's switch after the change, so an
            // unchecked switch in binding leads to true being stored.
            boolean checked = sheetBinding.nightModeSwitch.isChecked();
            saveValue.getEditor().putBoolean("is_night_mode_page", checked).apply();
            break;
        }
        default: {
            RatingBinding ratingBinding = (RatingBinding) this.target;
            SettingsFragment fragment = (SettingsFragment) this.owner;
            Dialog dialog = (Dialog) this.extra;
            Intrinsics.checkNotNullParameter(ratingBinding, "$this_apply");
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            Intrinsics.checkNotNullParameter(dialog, "$dialog");
            // Below 1 star the user is asked to rate, the thanks text and divider are hidden, and
            // the dialog stays open.
            if (ratingBinding.ratingBar.getRating() < 1.0F) {
                Toast.makeText(fragment.requireActivity(), fragment.getResources().getString(R.string.rate_our_app), Toast.LENGTH_SHORT).show();
                View ratingText = ratingBinding.ratingText;
                Intrinsics.checkNotNullExpressionValue(ratingText, "thankuRating");
                ratingText.setVisibility(View.GONE);
                View divider = ratingBinding.divider;
                Intrinsics.checkNotNullExpressionValue(divider, "divider");
                divider.setVisibility(View.GONE);
            } else if (ratingBinding.ratingBar.getRating() >= 4.0F) {
                // The market: URI carries this app's package name; if no app can handle it,
                // startActivity throws ActivityNotFoundException, which is caught to show a toast.
                Uri uri = Uri.parse("market://details?id=" + fragment.requireActivity().getPackageName());
                Intrinsics.checkNotNullExpressionValue(uri, "parse(\"market://details?\u2026ntActivity.packageName}\")");
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                try {
                    fragment.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(fragment.requireActivity(), fragment.getResources().getString(R.string.not_able_to_open), Toast.LENGTH_SHORT).show();
                }

                // The dialog closes whether or not the store page opened.
                dialog.dismiss();
            } else {
                // From 1 up to 4 stars: the thanks text shows, then DismissRatingRunnable runs on the main
                // thread after 1500 ms.
                View divider = ratingBinding.divider;
                Intrinsics.checkNotNullExpressionValue(divider, "divider");
                divider.setVisibility(View.VISIBLE);
                View ratingText = ratingBinding.ratingText;
                Intrinsics.checkNotNullExpressionValue(ratingText, "thankuRating");
                ratingText.setVisibility(View.VISIBLE);
                (new Handler(Looper.getMainLooper())).postDelayed(new DismissRatingRunnable(3, fragment, dialog), 1500L);
            }
            break;
        }
        }
    }
}
