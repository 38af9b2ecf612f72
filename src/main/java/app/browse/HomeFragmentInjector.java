package app.browse;

/**
 * Injection entry point that PdfListHiltFragment.inject calls for a PdfListFragment.
 */
public interface HomeFragmentInjector {
    void inject(PdfListFragment pdfListFragment);
}
