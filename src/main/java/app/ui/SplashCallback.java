package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts a Function1 to OnSuccessListener by passing the received object straight through.
 */
public final class SplashCallback implements com.google.android.gms.tasks.OnSuccessListener<Object> {
    public final Function1 callback;

    @Override
    public final void onSuccess(Object obj) {
        Function1 callback = this.callback;
        // A null callback is caught here, on each call, not at construction.
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(obj);
    }

    public SplashCallback(Function1 booleanCallback) {
        this.callback = booleanCallback;
    }
}
