/*
 * A LiveData observer forwards every emitted value, unchanged and uncast, to the function given to
 * its constructor. It keeps no other state.
 */
package app.ui;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class FileReaderObserver implements Observer {
    public final Function1 callback;

    public FileReaderObserver(Function1 pdfDetailsLoadedHandler) {
        this.callback = pdfDetailsLoadedHandler;
    }

    @Override
    public final void onChanged(Object obj) {
        this.callback.invoke(obj);
    }
}
