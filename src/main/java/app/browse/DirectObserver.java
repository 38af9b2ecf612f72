package app.browse;

import androidx.lifecycle.Observer;

/**
 * Forwards each observed value straight to the handler, with no extra step.
 */
public final class DirectObserver implements Observer {
    public final lc.l_2 function;

    public DirectObserver(DirectHandlers.OnChanged function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object p) {
        this.function.invoke(p);
    }
}
