package app.ui;

import androidx.lifecycle.Observer;

import functions.BooleanCallback;

/**
 * Adapts a LiveData observer to the main event callback and passes each value through unchanged.
 */
public final class MainLiveDataObserver implements Observer {
    public final BooleanCallback callback;

    public MainLiveDataObserver(MainEventCallback eventCallback) {
        this.callback = eventCallback;
    }

    @Override
    public final void onChanged(Object obj) {
        BooleanCallback callback = this.callback;
        callback.invoke(obj);
    }
}
