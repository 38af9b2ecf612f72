/*
 * A click listener whose single target is cast according to kind. Kind 0 runs ImageToPdfActivity's
 * back action, kind 1 switches MainActivity to tab 2, and any other kind dismisses a Dialog. The
 * object given to the constructor must be the type that its kind expects.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import com.pelvivik.read.all.document.pdfeditor.ela.ImageToPdfActivity;
import com.pelvivik.read.all.document.pdfeditor.ela.MainActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ImageToPdfClickListener implements View.OnClickListener {
    // Selects which of the click handlers below this instance runs.
    public final int kind;
    /**
     * Holds an ImageToPdfActivity, a MainActivity or a Dialog, depending on kind.
     */
    public final Object target;

    public ImageToPdfClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ImageToPdfActivity this$0 = (ImageToPdfActivity) this.target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.onBackAction();
                return;
            case 1:
                MainActivity this$02 = (MainActivity) this.target;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // The index 2 is passed as given; switchToTab decides what that tab shows.
                this$02.switchToTab(2);
                return;
            default:
                Dialog dialog = (Dialog) this.target;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
        }
    }
}
