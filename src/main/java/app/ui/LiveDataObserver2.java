/*
 * Adapts a Kotlin Function1 to a LiveData Observer: each onChanged passes the new value, which may
 * be null, straight to the callback, and its result is dropped.
 */
package app.ui;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LiveDataObserver2 implements Observer {
    public final Function1 callback;

    public LiveDataObserver2(Function1 callback2) {
        this.callback = callback2;
    }

    @Override
    public final void onChanged(Object obj) {
        Function1 function = this.callback;
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(obj);
    }
}
