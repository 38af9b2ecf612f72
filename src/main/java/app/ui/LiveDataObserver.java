/*
 * Adapts a Kotlin one-argument function to a LiveData Observer. Each changed value is passed to
 * the function unchanged, and its result is ignored.
 */
package app.ui;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class LiveDataObserver implements Observer {
    public final Function1 callback;

    public LiveDataObserver(Function1 pdfListObserver) {
        this.callback = pdfListObserver;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        this.callback.invoke(value);
    }
}
