package app.ui;

import app.browse.ContainerInjector;
import app.browse.FragmentInjector;
import app.browse.HomeFragmentInjector;
import app.browse.ScreenInjector;
import app.browse.SettingsFragmentInjector;
import app.browse.ViewInjector;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Component type that aggregates the fragment injector interfaces.
 */
public abstract class FragmentComponentBase implements FragmentInjector, ViewInjector,
        ContainerInjector, HomeFragmentInjector,
        SettingsFragmentInjector, ScreenInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {
}
