/*
 * Clicks are handled for three places, chosen by kind: saving PDF metadata behind an interstitial
 * ad, choosing a language from a list, and picking a PDF from a list. Target and extra are untyped
 * and cast per kind, so callers must pair them correctly. Both list cases read the holder's
 * adapter position at click time and ignore the click while it is NO_POSITION. The chosen item
 * goes to a callback held by the adapter.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ads.interstitial.InterstitialManager;
import app.browse2.LanguageAdapter;
import app.browse2.PdfPickerAdapter;
import app.pdfutils.PdfMetadataEditor;
import com.pelvivik.read.all.document.pdfeditor.ela.MetaDataActivity;
import com.pelvivik.read.all.document.pdfeditor.ela.MetaDataSaveCallback;
import config.AppConfig;
import kotlin.jvm.functions.Function1;
import app.models.LanguageItem;

import java.util.Iterator;

public final class ListClickListener implements View.OnClickListener {
    public final Object target;

    public final Object extra;

    public final int kind;

    public ListClickListener(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                MetaDataActivity activity = (MetaDataActivity) target;
                PdfMetadataEditor metadataEditor = (PdfMetadataEditor) extra;
                // Saving is wrapped in a callback handed to the ad controller, which decides
                // whether an ad comes first. The save is not run directly here.
                activity.getInterstitialController().showIfAllowed(activity, AppConfig.metadataAd, new MetaDataSaveCallback(activity, metadataEditor));
                return;
            }
            case 1: {
                RecyclerView.ViewHolder holder = (LanguageAdapter.LanguageViewHolder) target;
                LanguageAdapter adapter = (LanguageAdapter) extra;
                int position = holder.getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    LanguageItem language = adapter.getLanguageList().get(position);
                    // The selection callback fires before the highlight moves, so it sees the list
                    // with the old selection still marked.
                    adapter.getOnLanguageSelected().invoke(language);
                    // Find and clear the previously selected language, if any
                    Iterator<LanguageItem> iterator = adapter.getLanguageList().iterator();
                    // The loop stops at the first item marked selected. For example, with items 0
                    // to 3 and item 2 selected it stops at 2. With nothing selected it ends at -1
                    // and nothing is cleared.
                    int selectedIndex = 0;
                    while (true) {
                        if (!iterator.hasNext()) {
                            selectedIndex = -1;
                            break;
                        }
                        if (iterator.next().isSelected()) {
                            break;
                        }
                        selectedIndex++;
                    }
                    if (selectedIndex != -1) {
                        adapter.getLanguageList().get(selectedIndex).setSelected(false);
                        adapter.notifyItemChanged(selectedIndex);
                    }
                    // If the clicked item was already selected, it is cleared above and set again
                    // here, and that row is notified twice.
                    language.setSelected(true);
                    adapter.notifyItemChanged(position);
                }
                return;
            }
            default: {
                RecyclerView.ViewHolder holder = (PdfPickerAdapter.PdfViewHolder) target;
                PdfPickerAdapter adapter = (PdfPickerAdapter) extra;
                if (holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    Function1 onItemClick = adapter.getClickHandler();
                    // The item is looked up in filteredPdfs by adapter position, so that list must
                    // stay in step with what the adapter shows.
                    Object item = adapter.getFilteredPdfs().get(holder.getAdapterPosition());
                    onItemClick.invoke(item);
                }
                return;
            }
        }
    }
}
