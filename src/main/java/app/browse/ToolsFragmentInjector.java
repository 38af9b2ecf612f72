/*
 * Declares the one call that fills a ToolsFragment's injected members.
 */
package app.browse;

/**
 * Injection entry point that ToolsHiltFragment.inject calls for a ToolsFragment.
 */
public interface ToolsFragmentInjector {
    void inject(ToolsFragment toolsFragment);
}
