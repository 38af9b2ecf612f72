package app.ui;

import com.pelvivik.read.all.document.pdfeditor.ela.SplashActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts a Function1 to b6.e_2 by passing the received object straight through.
 */
public final class SplashCallback implements b6.e_2 {
    public final Function1 callback;

    @Override
    public final void a(Object obj) {
        Function1 callback = this.callback;
        int i = SplashActivity.$r8$clinit;
        // A null callback is caught here, on each call, not at construction.
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(obj);
    }

    public SplashCallback(BooleanCallback booleanCallback) {
        this.callback = booleanCallback;
    }
}
