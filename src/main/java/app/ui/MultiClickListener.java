/*
 * Clicks for five unrelated controls are handled by kind: sharing a file from text extraction,
 * opening a choice dialog for a merge-list item, opening the screen for a tool in the tools list,
 * confirming removal of a favorite, and toggling a settings row. Target and extra are untyped and
 * cast per kind, and which object goes where changes from kind to kind. Every kind above 3, and
 * any negative kind, takes the settings branch.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.SettingsBinding;
import app.browse.SettingsFragment;
import app.browse2.MergeNextAdapter;
import app.browse2.MergeNextAdapter.NextViewHolder;
import app.browse2.ToolListAdapter;
import app.browse2.ToolListAdapter.ToolViewHolder;
import app.dialog.ChoiceDialog;
import app.dialog.RemoveFavoriteDialog;
import com.pelvivik.read.all.document.pdfeditor.ela.CommonActivity;
import com.pelvivik.read.all.document.pdfeditor.ela.ExtrectTextNewActivity;
import com.pelvivik.read.all.document.pdfeditor.ela.ImageToPdfActivity;
import com.pelvivik.read.all.document.pdfeditor.ela.MergePDFActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.io.File;

public final class MultiClickListener implements View.OnClickListener {
    /**
     * What this holds depends on kind: the path for 0, the adapter for 1, the view holder for 2,
     * the dialog for 3 and the settings binding otherwise.
     */
    public final Object target;
    /**
     * This holds, in the same kind order, the activity, the view holder, the adapter, the removal
     * callback or the fragment.
     */
    public final Object extra;
    public final int kind;

    public MultiClickListener(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                String path = (String) target;
                BasePdfActivity activity = (ExtrectTextNewActivity) extra;
                // The path is wrapped in a File and then rebuilt from getPath, so the file shared
                // is the one the string names.
                File file = new File(String.valueOf(path));
                FileUtils.shareFile(activity.getActivity(), new File(file.getPath()));
                return;
            }
            case 1: {
                MergeNextAdapter adapter = (MergeNextAdapter) target;
                NextViewHolder holder = (NextViewHolder) extra;
                // Checked at click time, before the dialog opens. With one file left the button is
                // disabled, but two or more leave it as it was, since nothing here enables it
                // again.
                if (adapter.getDisplayList().size() < 2) {
                    adapter.getActivity().binding.mergeButton.setEnabled(false);
                }
                // The dialog's action is an inner ItemClickAction of the clicked holder, tied to
                // this adapter.
                ChoiceDialog choiceDialog = new ChoiceDialog(adapter.getActivity(), adapter.getSettings(), holder.new ItemClickAction(holder, adapter));
                // Showing a dialog on a finishing or destroyed activity fails, so the dialog is
                // built but shown only while the activity is alive.
                if (!adapter.getActivity().isFinishing() && !adapter.getActivity().isDestroyed()) {
                    choiceDialog.showDialog();
                }
                return;
            }
            case 2: {
                ToolViewHolder holder = (ToolViewHolder) target;
                ToolListAdapter adapter = (ToolListAdapter) extra;
                int position = holder.getAdapterPosition();
                // NO_POSITION: the holder is not bound to a current item, so
                // the click is ignored.
                if (position != RecyclerView.NO_POSITION) {
                    // The intent is built here and handed to the adapter's callback instead of
                    // being started directly.
                    Function1 onItemClick = adapter.getOnIntentClick();
                    Intent intent;
                    // Each tool type opens its own screen
                    switch (adapter.getCurrentList().get(position).getType()) {
                        case 0:
                            intent = new Intent(adapter.getActivity(), MergePDFActivity.class);
                            break;
                        case 1:
                            intent = new Intent(adapter.getActivity(), CommonActivity.class).putExtra("type", 6);
                            break;
                        case 2:
                            intent = new Intent(adapter.getActivity(), CommonActivity.class).putExtra("type", 10);
                            break;
                        case 3:
                            intent = new Intent(adapter.getActivity(), ImageToPdfActivity.class);
                            break;
                        case 4:
                            intent = new Intent(adapter.getActivity(), CommonActivity.class).putExtra("type", 1);
                            break;
                        case 5:
                            intent = new Intent(adapter.getActivity(), CommonActivity.class).putExtra("type", 2);
                            break;
                        case 6:
                            intent = new Intent(adapter.getActivity(), CommonActivity.class).putExtra("type", 3);
                            break;
                        case 7:
                            intent = new Intent(adapter.getActivity(), CommonActivity.class).putExtra("type", 9);
                            break;
                        case 8:
                            intent = new Intent(adapter.getActivity(), CommonActivity.class).putExtra("type", 7);
                            break;
                        case 9:
                            intent = new Intent(adapter.getActivity(), CommonActivity.class).putExtra("type", 8);
                            break;
                        case 10:
                            intent = new Intent(adapter.getActivity(), CommonActivity.class).putExtra("type", 4);
                            break;
                        case 11:
                            intent = new Intent(adapter.getActivity(), CommonActivity.class).putExtra("type", 5);
                            break;
                        case 12:
                            intent = new Intent(adapter.getActivity(), CommonActivity.class).putExtra("type", 11);
                            break;
                        default:
                            // Unknown type codes fall back to the merge screen, the same as code
                            // 0.
                            intent = new Intent(adapter.getActivity(), MergePDFActivity.class);
                            break;
                    }
                    onItemClick.invoke(intent);
                }
                return;
            }
            case 3: {
                RemoveFavoriteDialog removeDialog = (RemoveFavoriteDialog) target;
                Function0 removeClick = (Function0) extra;
                // The dialog is closed before the removal callback runs.
                removeDialog.dialog.dismiss();
                removeClick.invoke();
                return;
            }
            default: {
                SettingsBinding binding = (SettingsBinding) target;
                SettingsFragment fragment = (SettingsFragment) extra;
                SwitchCompat settingSwitch = binding.settingSwitch;
                // A click anywhere on the row flips the switch, so on becomes off and off becomes
                // on.
                settingSwitch.setChecked(!settingSwitch.isChecked());
                // A change flag is published on shared app state, which other code can observe.
                AppState.settingsChanged.setValue(Boolean.TRUE);
                fragment.applyThemeColors();
                return;
            }
        }
    }
}
