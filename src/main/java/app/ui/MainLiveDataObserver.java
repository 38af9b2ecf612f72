/*
 * A LiveData observer passes each emitted value straight to the function given to its constructor,
 * with no filtering or casting.
 */
package app.ui;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class MainLiveDataObserver implements Observer {
    public final Function1 callback;

    public MainLiveDataObserver(Function1 eventCallback) {
        this.callback = eventCallback;
    }

    @Override
    public final void onChanged(Object obj) {
        Function1 callback = this.callback;
        callback.invoke(obj);
    }
}
