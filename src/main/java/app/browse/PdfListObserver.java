/*
 * Wraps a Kotlin function as a LiveData Observer and calls it with each new value once the
 * callback passes a not-null check.
 */
package app.browse;

import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PdfListObserver implements Observer {
    public final Function1 function;

    public PdfListObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object p) {
        Function1 callback = this.function;
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(p);
    }
}
