package app.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Asks the given FileReaderActivityBase to run its one-time injection.
 */
public final class ExtractTextInjectCallback implements OnContextAvailableListener {
    public final FileReaderActivityBase owner;

    public ExtractTextInjectCallback(FileReaderActivityBase fileReaderActivityBase) {
        this.owner = fileReaderActivityBase;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.owner.injectOnce();
    }
}
