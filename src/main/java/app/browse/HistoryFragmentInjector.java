/*
 * HistoryHiltFragment casts its component to this type, then injects once.
 */
package app.browse;

/**
 * Injection entry point that HistoryHiltFragment.inject calls for a HistoryFragment.
 */
public interface HistoryFragmentInjector {
    void inject(HistoryFragment historyFragment);
}
