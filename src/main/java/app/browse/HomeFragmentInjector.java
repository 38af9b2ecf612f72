package app.browse;

/**
 * Injection entry point that DetailHiltFragment.inject calls for a PdfListFragment.
 */
public interface HomeFragmentInjector {
    void inject(PdfListFragment pdfListFragment);
}
