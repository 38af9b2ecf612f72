/*
 * One click handler serves three unrelated targets, chosen by the action code fixed at
 * construction. Code 0 dismisses a dialog. Code 1 opens the merge file-name dialog on a
 * MergePDFNext screen. Any other value opens a store page from a SettingsFragment. The target is
 * cast inside onClick, so a code paired with an object of the wrong type throws ClassCastException
 * on click. For code 1 the dialog is built from an inflated layout, themed for night or day mode,
 * and given listeners to clear, cancel or confirm.
 */
package app.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.binding.EditTextImageBinding;
import app.browse2.MergeNextAdapter;
import app.browse.SettingsFragment;
import com.pelvivik.read.all.document.pdfeditor.ela.MergePDFNext;
import com.pelvivik.read.all.document.pdfeditor.ela.R;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
import androidx.core.content.ContextCompat;

public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0, 1, or any other value for the default branch. Nothing checks
     * it against the target's type.
     */
    public final int action;
    /**
     * Dialog, activities and fragments all implement this interface, so this one field can hold
     * any of the three targets. Each branch casts it back.
     */
    public final View.OnCreateContextMenuListener target;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                Dialog dialog = (Dialog) this.target;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            }
            case 1: {
                MergePDFNext mergePDFNext = (MergePDFNext) this.target;
                Intrinsics.checkNotNullParameter(mergePDFNext, "this$0");
                // The search is closed and the keyboard hidden before the file count is checked,
                // so both happen even when only the toast follows.
                mergePDFNext.getBinding().searchView.closeSearch(true);
                KeyboardHider keyboardHider = mergePDFNext.getInputController();
                TextView textView = mergePDFNext.getBinding().mergeButton;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.mergepdf");
                keyboardHider.hideKeyboard(textView);
                // A merge needs at least two files. With 0 or 1 items in the adapter's base list,
                // control skips past the dialog to the toast.
                if (((MergeNextAdapter) mergePDFNext.getBinding().recyclerView.getAdapter()).getBaseList().size() > 1) {
                    // Inflated with no parent, so the layout root becomes the dialog content as it
                    // is.
                    View inflate = mergePDFNext.getLayoutInflater().inflate(R.layout.merge_pdf_dilog, null, false);
                    // missingId is set before each lookup, so the exception below names the first
                    // view that was missing.
                    int missingId = R.id.btn_cancel;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.btn_cancel);
                    if (textView2 != null) {
                        missingId = R.id.btn_ok;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.btn_ok);
                        if (textView3 != null) {
                            missingId = R.id.clear;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.clear);
                            if (imageView != null) {
                                missingId = R.id.file_name;
                                EditText editText = (EditText) ViewBindings.findChildViewById(inflate, R.id.file_name);
                                if (editText != null) {
                                    // The root is passed to the binding twice, as its first and as
                                    // its sixth argument.
                                    LinearLayout linearLayout = (LinearLayout) inflate;
                                    missingId = R.id.mergepdf;
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.mergepdf);
                                    if (textView4 != null) {
                                        final EditTextImageBinding editTextImageBinding = new EditTextImageBinding(linearLayout, textView2, textView3, imageView, editText, linearLayout, textView4);
                                        Intrinsics.checkNotNullExpressionValue(linearLayout, "root");
                                        final Dialog createFullWidthDialog = PdfFileUtils.createFullWidthDialog(linearLayout, mergePDFNext.getActivity());
                                        Window window = createFullWidthDialog.getWindow();
                                        if (window != null) {
                                            // The keyboard opens with the dialog so the
                                            // file name can be typed at once.
                                            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                                        }
                                        // In night mode all text is white on the night background.
                                        // In day mode cancel is light gray, OK and the title are
                                        // red and input is black. The hint is light gray in both
                                        // modes.
                                        if (mergePDFNext.getSaveValues().isNightMode()) {
                                            linearLayout.setBackgroundColor(ContextCompat.getColor(mergePDFNext.getActivity(), R.color.bg_in_night_mod));
                                            // setBackgroundResource runs after setBackgroundColor
                                            // and replaces it, so the drawable is what shows.
                                            linearLayout.setBackgroundResource(R.drawable.dilog_bg_in_night_mood);
                                            textView2.setTextColor(Color.WHITE);
                                            textView3.setTextColor(Color.WHITE);
                                            textView4.setTextColor(Color.WHITE);
                                            editText.setTextColor(Color.WHITE);
                                            editText.setHintTextColor(Color.LTGRAY);
                                        } else {
                                            linearLayout.setBackgroundColor(ContextCompat.getColor(mergePDFNext.getActivity(), R.color.bg_in_day_mod));
                                            linearLayout.setBackgroundResource(R.drawable.dilog_bg_in_day_mood);
                                            textView2.setTextColor(Color.LTGRAY);
                                            textView3.setTextColor(Color.RED);
                                            textView4.setTextColor(Color.RED);
                                            editText.setTextColor(Color.BLACK);
                                            editText.setHintTextColor(Color.LTGRAY);
                                        }
                                        // The clear icon gets a StampClickListener with code 0
                                        // over the binding. Cancel gets a listener that closes the
                                        // dialog. OK passes the binding, screen and dialog to
                                        // MergeConfirmClickListener.
                                        imageView.setOnClickListener(new StampClickListener(0, editTextImageBinding));
                                        textView2.setOnClickListener(new MultiActionClickListener2(createFullWidthDialog, 0));
                                        textView3.setOnClickListener(new MergeConfirmClickListener(editTextImageBinding, mergePDFNext, createFullWidthDialog));
                                        // Showing is skipped if the activity is finishing or
                                        // destroyed, or if the dialog is already up. Both paths
                                        // return without the toast.
                                        if (!(mergePDFNext.isFinishing() || mergePDFNext.isDestroyed() || createFullWidthDialog.isShowing())) {
                                            createFullWidthDialog.show();
                                            return;
                                        }
                                        return;
                                    }
                                }
                            }
                        }
                    }
                    // Each failed null test falls through to this line, so any single missing view
                    // from the five lookups ends here.
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
                }
                // Reached only when the list holds fewer than two files.
                Toast.makeText(mergePDFNext, mergePDFNext.getString(R.string.multiplefile), Toast.LENGTH_SHORT).show();
                return;
            }
            default: {
                // Any code other than 0 or 1 lands here, so an unknown code still casts the target
                // to SettingsFragment.
                SettingsFragment settingsFragment = (SettingsFragment) this.target;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                settingsFragment.openUrl("https://play.google.com/store/apps/details?id=com.qrcodereader.barcodescanner.qrcodescanner.qrscanner.scan");
                return;
            }
        }
    }

    /**
     * The target comes first and the action code second. This is the reverse of
     * ClickActionListener's order.
     */
    public ActionClickListener2(View.OnCreateContextMenuListener onCreateContextMenuListener, int i) {
        this.action = i;
        this.target = onCreateContextMenuListener;
    }
}
