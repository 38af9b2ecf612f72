package app.ui;

import android.view.View;

import app.binding.EditTextImageBinding;
import app.dialog.RenameDialog;
import app.browse.SettingsFragment;
import com.pelvivik.read.all.document.pdfeditor.ela.StampSelectImageActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener chosen by id: 0 clears the search field, 1 goes back from the stamp image screen,
 * 2 dismisses a rename dialog, and any other id opens a fixed URL from settings.
 */
public final class StampClickListener implements View.OnClickListener {
    // Selects which click action this listener runs.
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object target;

    public /* synthetic */ StampClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                EditTextImageBinding $this$apply = (EditTextImageBinding)this.target;
                Intrinsics.checkNotNullParameter($this$apply, "$this_apply");
                $this$apply.searchInput.getText().clear();
                return;
            // The default branch runs for every id other than 0, 1 and 2, even though it comes
            // before cases 2 and 1.
            default:
                SettingsFragment this$0 = (SettingsFragment)this.target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.openUrl("https://play.google.com/store/apps/details?id=com.examplestudio.freewastickerapps.emojissticker.maker");
                return;
            case 2:
                RenameDialog renameDialog = (RenameDialog)this.target;
                Intrinsics.checkNotNullParameter(renameDialog, "this$0");
                renameDialog.dialog.dismiss();
                return;
            case 1:
                BasePdfActivity stampActivity = (StampSelectImageActivity)this.target;
                Intrinsics.checkNotNullParameter(stampActivity, "this$0");
                stampActivity.goBack();
                return;
        }
    }
}
