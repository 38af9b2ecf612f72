package app.ui;

import androidx.lifecycle.Observer;

import functions.BooleanCallback;

/**
 * Raw Observer that passes each emitted value to the callback unchanged, null included.
 */
public final class MergeObserver implements Observer {
    public final BooleanCallback callback;

    public MergeObserver(BooleanCallback callback) {
        this.callback = callback;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        BooleanCallback callback = this.callback;
        callback.invoke(value);
    }
}
