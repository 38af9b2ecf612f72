/*
 * Handles two clicks, chosen by kind. Kind 0 leaves the merge screen, first clearing the checked
 * flag on every listed PDF so no selection remains. Every other kind looks up the app's package
 * info, with its activities, through the settings fragment and discards the result. Any failure is
 * rethrown unchecked through sneakyThrow.
 */
package app.ui;

import android.content.pm.PackageManager;
import android.view.View;

import app.browse.SettingsFragment;
import com.pelvivik.read.all.document.pdfeditor.ela.MergePDFActivity;
import com.pelvivik.read.all.document.pdfeditor.ela.dataBase.models.PDFDetails;

public final class MergeClickListener implements View.OnClickListener {
    // Selects which click action this listener performs
    public final int kind;
    public final Object binding;

    public MergeClickListener(int kind, Object binding) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                MergePDFActivity mergePDFActivity = (MergePDFActivity) this.binding;
                if (mergePDFActivity.pdfDetailsList.isEmpty()) {
                    mergePDFActivity.onBackAction();
                    return;
                }
                // Items are unchecked before onBackAction runs, so it sees no selected items.
                for (PDFDetails details : mergePDFActivity.pdfDetailsList) {
                    details.setChecked(false);
                }
                mergePDFActivity.onBackAction();
                return;
            default:
                SettingsFragment settingsFragment = (SettingsFragment) this.binding;
                try {
                    PackageManager packageManager = settingsFragment.requireActivity().getPackageManager();
                    packageManager.getPackageInfo(settingsFragment.requireActivity().getPackageName(), PackageManager.GET_ACTIVITIES);
                } catch (Throwable th) {
                    // sneakyThrow throws by itself, so this throw is never reached; its return
                    // type only lets the call stand in a throw statement.
                    throw sneakyThrow(th);
                }
                return;
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged,
        // checked or not, without a throws clause on the caller.
        throw (T) thrown;
    }
}
