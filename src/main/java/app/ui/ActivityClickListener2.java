package app.ui;

import android.view.View;

import app.views.DialogViews;
import com.pelvivik.read.all.document.pdfeditor.ela.MainActivity;
import com.pelvivik.read.all.document.pdfeditor.ela.UpgradePrimium;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener chosen by id: 0 clears the name field, 1 switches MainActivity to tab 3, and any
 * other id goes back from the upgrade screen.
 */
public final class ActivityClickListener2 implements View.OnClickListener {
    // Selects which click action this listener runs.
    public final int kind;
    public final Object target;

    public ActivityClickListener2(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                DialogViews dialogViews = (DialogViews)this.target;
                Intrinsics.checkNotNullParameter(dialogViews, "$this_apply");
                dialogViews.enterName.getText().clear();
                return;
            case 1:
                MainActivity mainActivity = (MainActivity)this.target;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                mainActivity.switchToTab(3);
                return;
            default:
                // The default branch runs for every id other than 0 and 1.
                BasePdfActivity upgradeActivity = (UpgradePrimium)this.target;
                Intrinsics.checkNotNullParameter(upgradeActivity, "this$0");
                upgradeActivity.goBack();
                return;
        }
    }
}
