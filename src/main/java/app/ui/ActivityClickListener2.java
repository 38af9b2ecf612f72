package app.ui;

import android.view.View;
import android.widget.EditText;

import app.views.DialogViews;
import com.pelvivik.read.all.document.pdfeditor.ela.ImageToPdfActivity;
import com.pelvivik.read.all.document.pdfeditor.ela.MainActivity;
import com.pelvivik.read.all.document.pdfeditor.ela.UpgradePrimium;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener chosen by id: 0 clears the name field, 1 switches MainActivity to tab 3, and any
 * other id reloads ads on the upgrade screen.
 */
public final class ActivityClickListener2 implements View.OnClickListener {
    // Selects which click action this listener runs.
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;

    public /* synthetic */ ActivityClickListener2(int i, Object obj) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.$r8$classId) {
            case 0:
                DialogViews $this$apply = (DialogViews)this.f$0;
                int defaultFlag = ImageToPdfActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter($this$apply, "$this_apply");
                ((EditText)$this$apply.enterName).getText().clear();
                return;
            case 1:
                MainActivity this$0 = (MainActivity)this.f$0;
                int homePageIndex = MainActivity.HOME_PAGE_INDEX;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.switchToTab(3);
                return;
            default:
                // The default branch runs for every id other than 0 and 1.
                BasePdfActivity upgradeActivity = (UpgradePrimium)this.f$0;
                int initialState = UpgradePrimium.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(upgradeActivity, "this$0");
                upgradeActivity.reloadAds();
                return;
        }
    }
}
