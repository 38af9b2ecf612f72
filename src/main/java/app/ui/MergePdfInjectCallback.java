/*
 * Listener bound to one BaseMergePDFActivity at construction. Each onContextAvailable call invokes
 * its injectOnce(), and the Context is not read.
 */
package app.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Passes the ready signal on to BaseMergePDFActivity.injectOnce.
 */
public final class MergePdfInjectCallback implements OnContextAvailableListener {
    public final BaseMergePDFActivity owner;

    @Override
    public final void onContextAvailable(Context context) {
        owner.injectOnce();
    }

    public MergePdfInjectCallback(BaseMergePDFActivity owner) {
        this.owner = owner;
    }
}
