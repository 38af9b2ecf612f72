/*
 * Base class for FileReaderActivity. Its constructor registers a context-available listener, and
 * that listener triggers injectOnce, which passes this activity to the generated component's
 * FileReaderInjector.
 */
package app.ui;

import com.pelvivik.read.all.document.pdfeditor.ela.FileReaderActivity;

public abstract class FileReaderActivityBase extends BasePdfActivity {
    public boolean fileReaderInjected = false;

    public FileReaderActivityBase() {
        super();
        // The registered listener triggers the one-time injection.
        this.addOnContextAvailableListener(new FileReaderInjectCallback(this));
    }

    @Override
    public final void injectOnce() {
        // Once the flag is set, later calls return early, so the activity is injected only once.
        if (this.fileReaderInjected) return;
        this.fileReaderInjected = true;
        ((FileReaderInjector) this.generatedComponent()).injectFileReaderActivity((FileReaderActivity)((FileReaderActivityBase)this));
    }
}
