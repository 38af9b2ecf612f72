package app.ui;

import app.browse.HistoryFragmentInjector;
import app.browse.FragmentInjector;
import app.browse.HomeFragmentInjector;
import app.browse.ToolsFragmentInjector;
import app.browse.SettingsFragmentInjector;
import app.browse.FavoritesFragmentInjector;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Component type that aggregates the fragment injector interfaces.
 */
public abstract class FragmentComponentBase implements FragmentInjector, FavoritesFragmentInjector,
        HistoryFragmentInjector, HomeFragmentInjector,
        SettingsFragmentInjector, ToolsFragmentInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {
}
