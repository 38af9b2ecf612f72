package app.browse;

import androidx.lifecycle.Observer;

/**
 * Passes every observed value to the change handler exactly as received.
 */
public final class ChangeObserver implements Observer {
    public final lc.l_2 function;

    public ChangeObserver(ChangeHandler function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object p) {
        lc.l_2 callback = this.function;
        mc.j_2.e(callback, "$tmp0");
        callback.invoke(p);
    }
}
