package app.browse;

import androidx.lifecycle.Observer;

/**
 * One observer type with two branches; variant 0 takes the first, any other value takes the
 * default.
 */
public final class SwitchObserver implements Observer {
    public final int variant;
    public final lc.l_2 function;

    public SwitchObserver(lc.l_2 function, int variant) {
        this.variant = variant;
        this.function = function;
    }

    @Override
    public final void onChanged(Object p) {
        // Both branches hand the observed value to function unchanged.
        switch (this.variant) {
            case 0:
                lc.l_2 callback = this.function;
                int flag = PdfListFragment.initialFlag;
                mc.j_2.e(callback, "$tmp0");
                callback.invoke(p);
                break;
            default:
                lc.l_2 callback2 = this.function;
                int flag2 = ToolsFragment.NO_RESULT;
                mc.j_2.e(callback2, "$tmp0");
                callback2.invoke(p);
                break;
        }
    }
}
