/*
 * Handles the suggestion form's "other" checkbox by reading its current state. A checked box
 * shows, enables and focuses the free-text field and opens the keyboard on it. An unchecked box
 * hides the field.
 */
package app.ui;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.binding.SuggestionBinding;
import com.pelvivik.read.all.document.pdfeditor.ela.SuggestionActivity;
import kotlin.jvm.internal.Intrinsics;

public final class CheckboxToggleListener implements View.OnClickListener {
    public final SuggestionBinding binding;
    public final SuggestionActivity activity;

    @Override
    public final void onClick(View view) {
        SuggestionBinding suggestionBinding = this.binding;
        BasePdfActivity baseActivity = this.activity;
        Intrinsics.checkNotNullParameter(suggestionBinding, "$this_apply");
        Intrinsics.checkNotNullParameter(baseActivity, "this$0");
        if (suggestionBinding.otherCheck.isChecked()) {
            suggestionBinding.otherInput.setVisibility(View.VISIBLE);
            suggestionBinding.otherInput.setEnabled(true);
            suggestionBinding.otherInput.requestFocus();
            // inputMethodManager is a late-init activity field. If it was never set, the click
            // throws instead of skipping the keyboard.
            InputMethodManager inputMethodManager = baseActivity.inputMethodManager;
            if (inputMethodManager != null) {
                // Flag 1 is InputMethodManager.SHOW_IMPLICIT.
                inputMethodManager.showSoftInput(suggestionBinding.otherInput, 1);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("inputMethodManager");
                throw null;
            }
        }
        // GONE removes the field from layout. It is not disabled here and its text is kept, so
        // rechecking shows the earlier input.
        suggestionBinding.otherInput.setVisibility(View.GONE);
    }

    public CheckboxToggleListener(SuggestionActivity suggestionActivity, SuggestionBinding suggestionBinding) {
        this.binding = suggestionBinding;
        this.activity = suggestionActivity;
    }
}
