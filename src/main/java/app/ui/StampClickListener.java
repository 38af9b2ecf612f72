package app.ui;

import android.view.View;

import app.binding.EditTextImageBinding;
import app.dialog.RenameDialog;
import app.browse.SettingsFragment;
import com.pelvivik.read.all.document.pdfeditor.ela.MergePDFNext;
import com.pelvivik.read.all.document.pdfeditor.ela.StampSelectImageActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener chosen by id: 0 clears the search field, 1 reloads ads on the stamp image screen,
 * 2 dismisses a rename dialog, and any other id opens a fixed URL from settings.
 */
public final class StampClickListener implements View.OnClickListener {
    // Selects which click action this listener runs.
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;

    public /* synthetic */ StampClickListener(int i, Object obj) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.$r8$classId) {
            case 0:
                EditTextImageBinding $this$apply = (EditTextImageBinding)this.f$0;
                int resultNone = MergePDFNext.RESULT_NONE;
                Intrinsics.checkNotNullParameter($this$apply, "$this_apply");
                $this$apply.searchInput.getText().clear();
                return;
            // The default branch runs for every id other than 0, 1 and 2, even though it comes
            // before cases 2 and 1.
            default:
                SettingsFragment this$0 = (SettingsFragment)this.f$0;
                int noResult = SettingsFragment.NO_RESULT;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.openUrl("https://play.google.com/store/apps/details?id=com.examplestudio.freewastickerapps.emojissticker.maker");
                return;
            case 2:
                RenameDialog renameDialog = (RenameDialog)this.f$0;
                Intrinsics.checkNotNullParameter(renameDialog, "this$0");
                renameDialog.dialog.dismiss();
                return;
            case 1:
                BasePdfActivity stampActivity = (StampSelectImageActivity)this.f$0;
                int initialState = StampSelectImageActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(stampActivity, "this$0");
                stampActivity.goBack();
                return;
        }
    }
}
