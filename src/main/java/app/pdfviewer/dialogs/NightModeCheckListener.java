package app.pdfviewer.dialogs;

import android.widget.CompoundButton;

import com.github.barteksc.pdfviewer.PDFView;

import app.ui.PdfPreferences;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stores the night-mode choice and applies it to the PDF view.
 */
public final class NightModeCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final PdfPreferences saveValue;
    public final PDFView pdfView;

    public NightModeCheckListener(PdfPreferences saveValue, PDFView pdfView) {
        this.saveValue = saveValue;
        this.pdfView = pdfView;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        NightModeCheckListener.applyNightMode(this.saveValue, this.pdfView, button, checked);
    }

    /**
     * This fires for programmatic setChecked as well as taps, so the preference is written on
     * every state change.
     */
    private static final void applyNightMode(PdfPreferences saveValue, PDFView pdfView, CompoundButton button, boolean checked) {
        Intrinsics.checkNotNullParameter(saveValue, "$saveValue");
        Intrinsics.checkNotNullParameter(pdfView, "$pdfView");
        // Same key as the night-mode row in SwitchClickListener.
        saveValue.getEditor().putBoolean("is_night_mode_page", checked).apply();
        // The view gets the new mode first, then its pages are reloaded.
        pdfView.setNightMode(checked);
        pdfView.loadPages();
    }
}
