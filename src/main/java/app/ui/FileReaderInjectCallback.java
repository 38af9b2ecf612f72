/*
 * Holds one FileReaderActivityBase and calls its injectOnce() on each context-available event from
 * androidx. The Context argument is not read, and no state is kept beyond the owner.
 */
package app.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Asks the given FileReaderActivityBase to run its one-time injection.
 */
public final class FileReaderInjectCallback implements OnContextAvailableListener {
    public final FileReaderActivityBase owner;

    public FileReaderInjectCallback(FileReaderActivityBase fileReaderActivityBase) {
        this.owner = fileReaderActivityBase;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.owner.injectOnce();
    }
}
