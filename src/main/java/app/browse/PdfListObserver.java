package app.browse;

import androidx.lifecycle.Observer;

/**
 * Forwards every LiveData change to the wrapped list update handler, passing the value through
 * unchanged.
 */
public final class PdfListObserver implements Observer {
    public final lc.l_2 function;

    public PdfListObserver(PdfListUpdateHandler function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object p) {
        lc.l_2 callback = this.function;
        int flag = PdfListFragment.initialFlag;
        mc.j_2.e(callback, "$tmp0");
        callback.invoke(p);
    }
}
