/*
 * Handles clicks for two views chosen by kind. Kind 0 marks black as the chosen colour in the
 * page-number dialog; any other kind handles a tap on a row of the PDF list adapter. In selection
 * mode a tap toggles the row's checked flag and calls the adapter's refresh callback; otherwise it
 * opens the row according to its pdfType. Target and host must match the kind, or the casts throw
 * on click.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.PageNumberDialogHolder;
import app.browse2.PdfListAdapter;
import com.pelvivik.read.all.document.pdfeditor.ela.FileReaderActivity;
import com.pelvivik.read.all.document.pdfeditor.ela.PasswordActivity;
import com.pelvivik.read.all.document.pdfeditor.ela.R;
import com.pelvivik.read.all.document.pdfeditor.ela.dataBase.models.PDFDetails;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class PdfListClickListener implements View.OnClickListener {
    /**
     * 0 selects the colour dialog; every other value treats target as a PdfViewHolder and host as
     * its PdfListAdapter.
     */
    public final int kind;
    public final Object target;
    public final Object host;

    public PdfListClickListener(int kind, Object target, Object host) {
        this.kind = kind;
        this.target = target;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                // Black picked: show only the black check mark
                Ref.IntRef colorSelection = (Ref.IntRef) target;
                PageNumberDialogHolder pageNumberDialogHolder = (PageNumberDialogHolder) host;
                Intrinsics.checkNotNullParameter(colorSelection, "$color");
                Intrinsics.checkNotNullParameter(pageNumberDialogHolder, "$this_apply");
                // The resource id goes into the shared IntRef, so any holder of that reference
                // sees black chosen.
                colorSelection.element = R.color.black;
                // Only the black check mark stays shown.
                pageNumberDialogHolder.redCheck.setVisibility(View.GONE);
                pageNumberDialogHolder.blackCheck.setVisibility(View.VISIBLE);
                pageNumberDialogHolder.blueCheck.setVisibility(View.GONE);
                pageNumberDialogHolder.greenCheck.setVisibility(View.GONE);
                pageNumberDialogHolder.yellowCheck.setVisibility(View.GONE);
                return;
            }
            default: {
                RecyclerView.ViewHolder viewHolder = (PdfListAdapter.PdfViewHolder) target;
                PdfListAdapter pdfListAdapter = (PdfListAdapter) host;
                Intrinsics.checkNotNullParameter(viewHolder, "this$0");
                Intrinsics.checkNotNullParameter(pdfListAdapter, "this$1");
                int adapterPosition = viewHolder.getAdapterPosition();
                // A tap on an unbound holder is ignored.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    // In selection mode a tap only toggles the row and never opens a file.
                    if (pdfListAdapter.getSelectionMode()) {
                        pdfListAdapter.getVisibleList().get(adapterPosition).setChecked(!pdfListAdapter.getVisibleList().get(adapterPosition).isChecked());
                        pdfListAdapter.notifyItemChanged(adapterPosition);
                        // onSelectCallback must be set before any tap in selection mode. If it is
                        // null, the click throws UninitializedPropertyAccessException naming
                        // refresh, after the row has already been toggled and redrawn.
                        Function0<Unit> function0 = pdfListAdapter.onSelectCallback;
                        if (function0 != null) {
                            function0.invoke();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("refresh");
                            throw null;
                        }
                    } else {
                        // The row is looked up in the visible list at the same position that
                        // selection mode toggles.
                        Object obj = pdfListAdapter.getVisibleList().get(adapterPosition);
                        Intrinsics.checkNotNullExpressionValue(obj, "listSelected[position]");
                        PDFDetails pDFDetails = (PDFDetails) obj;
                        // There are three cases by pdfType: 0 opens PasswordActivity, 1 shows the
                        // read-error toast, and any other value opens FileReaderActivity.
                        int pdfType = pDFDetails.getPdfType();
                        if (pdfType != 0) {
                            if (pdfType != 1) {
                                KeyboardHider inputController = pdfListAdapter.getMInputController();
                                // The keyboard is hidden through a newly created View built from
                                // the activity before the reader is launched.
                                inputController.hideKeyboard(new View(pdfListAdapter.getActivity()));
                                Intent intent = new Intent(pdfListAdapter.getActivity(), FileReaderActivity.class);
                                // Only filter type 2 adds ignore=true; other filter types send no
                                // ignore extra at all.
                                if (pdfListAdapter.getFilterType() == 2) {
                                    intent.putExtra("ignore", true);
                                }
                                // Both launch paths pass the row's pdf id under the key id.
                                Intent putExtra = intent.putExtra("id", pDFDetails.getPdfId());
                                pdfListAdapter.getActivity().startActivity(putExtra);
                            } else {
                                Context context = pdfListAdapter.getActivity();
                                Toast.makeText(context, context.getResources().getString(R.string.pdf_read_error), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Intent intent = new Intent(pdfListAdapter.getActivity(), PasswordActivity.class);
                            intent.putExtra("id", pDFDetails.getPdfId());
                            // view_file=true is sent only to PasswordActivity; the
                            // FileReaderActivity path never sends it.
                            intent.putExtra("view_file", true);
                            pdfListAdapter.getActivity().startActivity(intent);
                        }
                    }
                }
                return;
            }
        }
    }
}
