/*
 * Injection entry point that SettingsHiltFragment.inject calls for a SettingsFragment.
 */
package app.browse;

public interface SettingsFragmentInjector {
    void inject(SettingsFragment settingsFragment);
}
