package app.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Asks the given FileReaderActivityBase to run its one-time injection.
 */
public final class ExtractTextInjectCallback implements OnContextAvailableListener {
    public final /* synthetic */ FileReaderActivityBase f$0;

    public /* synthetic */ ExtractTextInjectCallback(FileReaderActivityBase fileReaderActivityBase) {
        this.f$0 = fileReaderActivityBase;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.f$0.injectOnce();
    }
}
