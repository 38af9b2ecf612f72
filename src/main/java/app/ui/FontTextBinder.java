/*
 * Supplies the app-wide preferences to a CustomTextView: applyTo reads the owner component's
 * preferences provider on each call and assigns the result to the view.
 */
package app.ui;

import com.pelvivik.read.all.document.pdfeditor.ela.views.CustomTextView;

public final class FontTextBinder extends ViewComponentBase {
    public final AppComponent owner;

    public FontTextBinder(AppComponent appComponent) {
        this.owner = appComponent;
    }

    @Override
    public final void applyTo(CustomTextView customTextView) {
        customTextView.preferences = owner.preferences.get();
    }
}
