package app.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Passes the ready signal on to BaseMergePDFActivity.injectOnce.
 */
public final class ActivityInjectionCallback implements OnContextAvailableListener {
    public final BaseMergePDFActivity owner;

    @Override
    public final void onContextAvailable(Context context) {
        owner.injectOnce();
    }

    public ActivityInjectionCallback(BaseMergePDFActivity owner) {
        this.owner = owner;
    }
}
