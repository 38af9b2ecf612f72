package app.browse;

/**
 * Injection entry point that ListHiltFragment.inject calls for a HistoryFragment.
 */
public interface ContainerInjector {
    void inject(HistoryFragment historyFragment);
}
