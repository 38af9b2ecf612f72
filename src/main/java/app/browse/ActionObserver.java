/*
 * Adapts a Kotlin one-argument function to a LiveData Observer by handing each changed value
 * straight to it.
 */
package app.browse;

import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;

public final class ActionObserver implements Observer {
    public final Function1 function;

    public ActionObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object p) {
        this.function.invoke(p);
    }
}
