/*
 * Forwards the activity's context-available event to SplitPdfActivityBase.injectOnce, whose flag
 * makes repeated events inject only once.
 */
package app.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class InjectionCallback implements OnContextAvailableListener {
    public final SplitPdfActivityBase owner;

    public InjectionCallback(SplitPdfActivityBase splitPdfActivityBase) {
        this.owner = splitPdfActivityBase;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.owner.injectOnce();
    }
}
