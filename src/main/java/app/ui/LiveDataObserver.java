package app.ui;

import androidx.lifecycle.Observer;

import functions.BooleanCallback;

/**
 * Passes each emitted value to the PdfListObserver given at construction.
 */
public final class LiveDataObserver implements Observer {
    public final BooleanCallback callback;

    public LiveDataObserver(PdfListObserver pdfListObserver) {
        this.callback = pdfListObserver;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        this.callback.invoke(value);
    }
}
