package app.ui;

import android.app.Dialog;
import android.view.View;

import com.pelvivik.read.all.document.pdfeditor.ela.SplitPDFActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener whose action depends on {@code type}: 0 calls goBack on the
 * split screen, any other value dismisses the dialog.
 */
public final class SwitchClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    /**
     * target must match type. It must be a SplitPDFActivity for 0 and a Dialog for any other
     * value, or the cast in onClick throws ClassCastException.
     */
    public SwitchClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                SplitPDFActivity tab0 = (SplitPDFActivity) target;
                // A null target fails here, before goBack runs.
                Intrinsics.checkNotNullParameter(tab0, "this$0");
                tab0.goBack();
                break;
            default:
                Dialog dialog1 = (Dialog) target;
                Intrinsics.checkNotNullParameter(dialog1, "$dialog");
                dialog1.dismiss();
                break;
        }
    }
}
