package app.ui;

import androidx.lifecycle.Observer;

import functions.BooleanCallback;

/**
 * Adapts a LiveData observer to a BooleanCallback and passes each new value through unchanged.
 */
public final class CallbackObserver implements Observer {
    public final BooleanCallback callback;

    public CallbackObserver(MainStateCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object obj) {
        BooleanCallback callback = this.callback;
        callback.invoke(obj);
    }
}
