package app.ui;

/**
 * Asks the given FileReaderActivityBase to run its one-time injection.
 */
public final class ExtractTextInjectCallback implements b.b_2 {
    public final /* synthetic */ FileReaderActivityBase f$0;

    public /* synthetic */ ExtractTextInjectCallback(FileReaderActivityBase fileReaderActivityBase) {
        this.f$0 = fileReaderActivityBase;
    }

    @Override
    public final void a() {
        this.f$0.injectOnce();
    }
}
