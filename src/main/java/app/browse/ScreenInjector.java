package app.browse;

/**
 * Injection entry point that ScreenHiltFragment.inject calls for a ToolsFragment.
 */
public interface ScreenInjector {
    void inject(ToolsFragment toolsFragment);
}
