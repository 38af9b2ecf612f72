/*
 * A click listener with three behaviours chosen by kind. Kind 0 records the orange colour choice
 * in an IntRef and shows only the orange checkmark in a page-number dialog. Kind 1 opens
 * ViewGeneratedPDFActivity for the tapped file in FileListAdapter. Any other kind runs an OK
 * callback and then dismisses a Dialog. The two objects given to the constructor must match what
 * the chosen case casts them to.
 */
package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import app.binding.PageNumberDialogHolder;
import app.browse2.FileListAdapter;
import com.pelvivik.read.all.document.pdfeditor.ela.R;
import com.pelvivik.read.all.document.pdfeditor.ela.ViewGeneratedPDFActivity;

import java.io.File;
import androidx.recyclerview.widget.RecyclerView;

public final class MultiClickListener2 implements View.OnClickListener {
    // Selects which of the click handlers below this instance runs.
    public final int kind;
    public final Object target;
    public final Object extra;

    public MultiClickListener2(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.extra = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Declared outside the switch, but only case 0 assigns and uses it.
        PageNumberDialogHolder this_apply;
        switch (this.kind) {
            case 0:
                // The IntRef is a mutable box, so writing element here makes the chosen colour
                // visible to any code holding the same IntRef.
                kotlin.jvm.internal.Ref.IntRef color = (kotlin.jvm.internal.Ref.IntRef) this.target;
                this_apply = (PageNumberDialogHolder) this.extra;
                color.element = R.color.oragen;
                // The four other checkmarks are hidden and only the orange one is shown, so
                // exactly one check is visible after the click.
                this_apply.fourthColorCheck.setVisibility(View.GONE);
                this_apply.firstColorCheck.setVisibility(View.GONE);
                this_apply.thirdColorCheck.setVisibility(View.GONE);
                this_apply.secondColorCheck.setVisibility(View.GONE);
                this_apply.orangeColorCheck.setVisibility(View.VISIBLE);
                return;
            case 1:
                FileListAdapter.FileViewHolder this$0 = (FileListAdapter.FileViewHolder) this.target;
                FileListAdapter this$1 = (FileListAdapter) this.extra;
                // When getAdapterPosition() returns NO_POSITION there is no row to index into, so the click is ignored.
                if (this$0.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    // The position indexes getPaths(), so that array must line up with the
                    // adapter's rows; the File is used only to split the path into the "path" and
                    // "name" extras.
                    File file = new File(this$1.getPaths()[this$0.getAdapterPosition()]);
                    Intent intent = new Intent(this$1.getActivity(), ViewGeneratedPDFActivity.class);
                    intent.putExtra("path", file.getPath());
                    intent.putExtra("name", file.getName());
                    this$1.getActivity().startActivity(intent);
                    return;
                }
                return;
            default:
                kotlin.jvm.functions.Function0 okClick = (kotlin.jvm.functions.Function0) this.target;
                Dialog dialog = (Dialog) this.extra;
                // okClick runs before the dialog is dismissed.
                okClick.invoke();
                dialog.dismiss();
                return;
        }
    }
}
