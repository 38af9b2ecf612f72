/*
 * A generic LiveData Observer that forwards each changed value to a Kotlin one-argument function,
 * so a lambda can observe typed LiveData.
 */
package app.ui;

import androidx.lifecycle.Observer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MergeObserver<T> implements Observer<T> {
    public final Function1<T, Unit> callback;

    public MergeObserver(Function1<T, Unit> callback) {
        this.callback = callback;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(T value) {
        Function1<T, Unit> callback = this.callback;
        callback.invoke(value);
    }
}
