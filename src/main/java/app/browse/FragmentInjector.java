/*
 * Has one method taking the PdfBaseFragment whose shared members get injected.
 */
package app.browse;

/**
 * Injection entry point for the shared members of PdfBaseFragment.
 */
public interface FragmentInjector {
    void injectBaseFragment(PdfBaseFragment pdfBaseFragment);
}
