package app.ui;

/**
 * Holds an AppComponent and a ProviderModule together; both references are final.
 */
public final class PdfViewPair {
    public final AppComponent first;
    public final ProviderModule second;

    public PdfViewPair(AppComponent first, ProviderModule second) {
        this.first = first;
        this.second = second;
    }
}
