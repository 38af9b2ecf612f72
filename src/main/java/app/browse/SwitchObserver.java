/*
 * Adapts a Kotlin function to a LiveData Observer and stores an int variant, chosen at
 * construction, next to the callback.
 */
package app.browse;

import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SwitchObserver implements Observer {
    public final int variant;
    public final Function1 function;

    public SwitchObserver(Function1 function, int variant) {
        this.variant = variant;
        this.function = function;
    }

    @Override
    public final void onChanged(Object p) {
        // Variant 0 and every other value take separate branches, but each branch null-checks the
        // callback and passes the value to it unchanged.
        switch (this.variant) {
            case 0:
                Function1 callback = this.function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(p);
                break;
            default:
                Function1 callback2 = this.function;
                Intrinsics.checkNotNullParameter(callback2, "$tmp0");
                callback2.invoke(p);
                break;
        }
    }
}
