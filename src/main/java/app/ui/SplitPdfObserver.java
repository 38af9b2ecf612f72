/*
 * A generic LiveData observer forwards each value of type T to the callback given to its
 * constructor, keeping the element type instead of a raw Object.
 */
package app.ui;

import androidx.lifecycle.Observer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SplitPdfObserver<T> implements Observer<T> {
    public final Function1<T, Unit> callback;

    public SplitPdfObserver(Function1<T, Unit> detailsObserver) {
        this.callback = detailsObserver;
    }

    @Override
    public final void onChanged(T obj) {
        this.callback.invoke(obj);
    }
}
