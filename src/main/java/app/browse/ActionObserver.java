package app.browse;

import androidx.lifecycle.Observer;

/**
 * Forwards each observed value straight to the action handler, unchanged.
 */
public final class ActionObserver implements Observer {
    public final lc.l_2 function;

    public ActionObserver(ActionHandlers.OnChanged function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object p) {
        this.function.invoke(p);
    }
}
