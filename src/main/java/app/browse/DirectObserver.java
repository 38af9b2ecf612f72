/*
 * Adapts a Kotlin one-argument function to a LiveData Observer that passes each value on with no
 * checks.
 */
package app.browse;

import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;

public final class DirectObserver implements Observer {
    public final Function1 function;

    public DirectObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object p) {
        this.function.invoke(p);
    }
}
