/*
 * Adapts a Kotlin one-argument function to a LiveData Observer and forwards each value after
 * checking that the stored callback is not null.
 */
package app.browse;

import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ChangeObserver implements Observer {
    public final Function1 function;

    public ChangeObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object p) {
        Function1 callback = this.function;
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(p);
    }
}
