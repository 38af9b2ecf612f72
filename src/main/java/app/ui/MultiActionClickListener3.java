/*
 * Three click actions share one listener, chosen by the code and applied to two untyped objects
 * that each branch casts. Code 0 builds a feedback email from the checked boxes of the suggestion
 * form and hands it to a mail app. Code 1 runs a stored callback and then dismisses its dialog.
 * Any other code opens a confirm dialog for removing one page from the organize-page thumbnail
 * list, with the removal deferred until confirm is tapped.
 */
package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import app.binding.PageActionDialogBinding;
import app.binding.SuggestionBinding;
import app.browse2.PageThumbnailAdapter;
import com.pelvivik.read.all.document.pdfeditor.ela.OrganizePageActivity;
import com.pelvivik.read.all.document.pdfeditor.ela.R;
import com.pelvivik.read.all.document.pdfeditor.ela.SuggestionActivity;
import androidx.recyclerview.widget.RecyclerView;

public final class MultiActionClickListener3 implements View.OnClickListener {
    public final int action;
    public final Object target;
    public final Object extra;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                SuggestionBinding suggestionBinding = (SuggestionBinding) target;
                SuggestionActivity suggestionActivity = (SuggestionActivity) extra;
                StringBuilder sb = new StringBuilder();
                // Each checked box adds its label. Every label after the first starts with a
                // newline, so with only the crash box checked the text is a newline followed by
                // "App Crash".
                if (suggestionBinding.mediaFileCheck.isChecked()) {
                    sb.append("Media file issue");
                }
                if (suggestionBinding.readingCheck.isChecked()) {
                    sb.append("\nReading issue");
                }
                if (suggestionBinding.qualityCheck.isChecked()) {
                    sb.append("\nQuality Related");
                }
                if (suggestionBinding.crashCheck.isChecked()) {
                    sb.append("\nApp Crash");
                }
                // The other text is appended as typed. A checked other box with an empty field
                // still adds a newline, so the text is not empty and the mail is still sent.
                if (suggestionBinding.otherCheck.isChecked()) {
                    sb.append("\n");
                    sb.append(String.valueOf(suggestionBinding.otherInput.getText()));
                }
                String sb2 = sb.toString();
                // Empty only when no box is checked. A toast then asks for a selection and nothing
                // is sent.
                if (sb2.length() == 0) {
                    Toast.makeText(suggestionActivity.getActivity(), suggestionActivity.getResources().getString(R.string.select_any_checkbox_first), Toast.LENGTH_SHORT).show();
                    return;
                }
                try {
                    // SENDTO with a bare mailto: URI limits handlers to email apps. Recipient,
                    // subject and body travel as extras.
                    Intent intent = new Intent("android.intent.action.SENDTO");
                    intent.setData(Uri.parse("mailto:"));
                    intent.putExtra("android.intent.extra.EMAIL", new String[]{"feedback@mail.example"});
                    intent.putExtra("android.intent.extra.SUBJECT", "New Features");
                    // The subject joins the feedback label, app name, SDK level, manufacturer and
                    // model.
                    intent.putExtra("android.intent.extra.SUBJECT", suggestionActivity.getString(R.string.feedback) + "-" + suggestionActivity.getString(R.string.app_name) + " - App Version 6 \nOS Version-" + Build.VERSION.SDK_INT + " \nDevice Model-" + Build.MANUFACTURER + " " + Build.MODEL);
                    intent.putExtra("android.intent.extra.TEXT", sb.toString());
                    // If no app resolves the intent, the form stays open. The screen finishes only
                    // after a mail app has been started.
                    if (intent.resolveActivity(suggestionActivity.getPackageManager()) != null) {
                        suggestionActivity.startActivity(intent);
                        suggestionActivity.finish();
                        return;
                    }
                    return;
                } catch (Exception unused) {
                    return;
                }
            }
            case 1: {
                kotlin.jvm.functions.Function0 deleteAction = (kotlin.jvm.functions.Function0) target;
                Dialog dialog = (Dialog) extra;
                // The callback runs before the dismiss, so the dialog is still showing if the
                // callback throws.
                deleteAction.invoke();
                dialog.dismiss();
                return;
            }
            default: {
                PageThumbnailAdapter.PageViewHolder pageViewHolder = (PageThumbnailAdapter.PageViewHolder) target;
                PageThumbnailAdapter pageThumbnailAdapter = (PageThumbnailAdapter) extra;
                // The position is read at click time, so it reflects moves made since the holder
                // was bound.
                int adapterPosition = pageViewHolder.getAdapterPosition();
                // NO_POSITION ends the click without a dialog.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    OrganizePageActivity organizePageActivity = pageThumbnailAdapter.getActivity();
                    // The removal captures this position now but runs only from the confirm
                    // button.
                    PageThumbnailAdapter.PageViewHolder.RemovePageAction removePageAction = new PageThumbnailAdapter.PageViewHolder.RemovePageAction(pageThumbnailAdapter, adapterPosition);
                    PageActionDialogBinding inflate = PageActionDialogBinding.inflate(organizePageActivity.getLayoutInflater());
                    // The width is 90% of the screen width in pixels, truncated. On a 1080 px
                    // screen this gives 972.
                    int i3 = (int) (organizePageActivity.getResources().getDisplayMetrics().widthPixels * 0.9);
                    final Dialog dialog2 = new Dialog(organizePageActivity);
                    // A window feature must be requested before setContentView, so this call comes
                    // first.
                    dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    Window window = dialog2.getWindow();
                    if (window != null) {
                        // A transparent window background lets only the container's own drawable
                        // show.
                        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        dialog2.setContentView(inflate.getRoot());
                        window.setLayout(i3, ViewGroup.LayoutParams.WRAP_CONTENT);
                    }
                    // Night mode makes all text white. Day mode uses black for title and cancel,
                    // light gray for the message and red for confirm.
                    if (pageThumbnailAdapter.getThemeSource().isNightMode()) {
                        inflate.container.setBackgroundResource(R.drawable.dilog_bg_in_night_mood);
                        ((TextView) inflate.titleView).setTextColor(Color.WHITE);
                        inflate.messageView.setTextColor(Color.WHITE);
                        inflate.cancelButton.setTextColor(Color.WHITE);
                        inflate.confirmButton.setTextColor(Color.WHITE);
                    } else {
                        inflate.container.setBackgroundResource(R.drawable.dilog_bg_in_day_mood);
                        ((TextView) inflate.titleView).setTextColor(Color.BLACK);
                        inflate.messageView.setTextColor(Color.LTGRAY);
                        inflate.cancelButton.setTextColor(Color.BLACK);
                        inflate.confirmButton.setTextColor(Color.RED);
                    }
                    inflate.cancelButton.setOnClickListener(new DialogClickListener(dialog2, 1));
                    // The confirm listener gets code 3 with the prepared removal and the dialog.
                    inflate.confirmButton.setOnClickListener(new DialogButtonClickListener(3, removePageAction, dialog2));
                    // Not shown if the activity is finishing or destroyed, or if the dialog is
                    // already showing.
                    if (organizePageActivity.isFinishing() || organizePageActivity.isDestroyed() || dialog2.isShowing()) {
                        return;
                    }
                    dialog2.show();
                    return;
                }
                return;
            }
        }
    }

    public MultiActionClickListener3(int i, Object obj, Object obj2) {
        this.action = i;
        this.target = obj;
        this.extra = obj2;
    }
}
