/*
 * Bridges a Kotlin one-argument function to a LiveData Observer and invokes it with every changed
 * value after a not-null check on the callback.
 */
package app.browse;

import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ValueObserver implements Observer {
    public final Function1 function;

    public ValueObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object p) {
        Function1 callback = this.function;
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(p);
    }
}
