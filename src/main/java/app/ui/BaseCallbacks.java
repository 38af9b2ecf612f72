package app.ui;

import app.browse.ContainerInjector;
import app.browse.FragmentInjector;
import app.browse.HomeFragmentInjector;
import app.browse.ScreenInjector;
import app.browse.SettingsFragmentInjector;
import app.browse.ViewInjector;

/**
 * Component type that aggregates the fragment injector interfaces.
 */
public abstract class BaseCallbacks implements FragmentInjector, ViewInjector,
        ContainerInjector, HomeFragmentInjector,
        SettingsFragmentInjector, ScreenInjector, ub.b_2, xb.a_2 {
}
