/*
 * Keeps a BaseMergePDFNextActivity and calls its injectOnce() when androidx reports a context
 * through onContextAvailable. The listener holds no flag and never reads the Context.
 */
package app.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Runs the merge-next activity's one-time injection when the callback fires.
 */
public final class MergePdfNextInjectCallback implements OnContextAvailableListener {
    public final BaseMergePDFNextActivity activity;

    public MergePdfNextInjectCallback(BaseMergePDFNextActivity activity) {
        this.activity = activity;
    }

    /**
     * Repeated firings do nothing extra, because injectOnce injects only on its first call.
     */
    @Override
    public final void onContextAvailable(Context context) {
        activity.injectOnce();
    }
}
