package app.ui;

/**
 * Triggers the owner's one-time injection whenever a() is called.
 */
public final class ConvertPdfToImgHook  implements b.b_2 {
    public final ExtractTextActivityBase owner;

    public ConvertPdfToImgHook(ExtractTextActivityBase owner) {
        this.owner = owner;
    }
    @Override
    public final void a(){
        owner.injectOnce();
    }
}
