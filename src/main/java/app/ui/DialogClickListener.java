package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import app.browse.SettingsFragment;
import com.pelvivik.read.all.document.pdfeditor.ela.CommonActivity;
import com.pelvivik.read.all.document.pdfeditor.ela.SuggestionActivity;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener whose behaviour is chosen by kind. For kinds 0 and 1, target is cast to Dialog;
 * for any other kind it is cast to SettingsFragment.
 */
public final class DialogClickListener implements View.OnClickListener {
    // Selects which of the click handlers below this instance runs.
    public final int kind;
    public final View.OnCreateContextMenuListener target;

    public DialogClickListener(View.OnCreateContextMenuListener onCreateContextMenuListener, int i) {
        this.kind = i;
        this.target = onCreateContextMenuListener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Dialog dialog = (Dialog) this.target;
                ArrayList<Bitmap> cachedBitmaps = CommonActivity.cachedBitmaps;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            case 1:
                Dialog dialog2 = (Dialog) this.target;
                Intrinsics.checkNotNullParameter(dialog2, "$dialog");
                dialog2.dismiss();
                return;
            default:
                // Opens SuggestionActivity with the fragment's tag as the "id" extra.
                SettingsFragment this$0 = (SettingsFragment) this.target;
                int i = SettingsFragment.NO_RESULT;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.startActivity(new Intent(this$0.requireContext(), SuggestionActivity.class).putExtra("id", this$0.getTag()));
                return;
        }
    }
}
