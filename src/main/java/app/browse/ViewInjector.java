package app.browse;

/**
 * Injection entry point that ItemHiltFragment.inject calls for a FavoritesFragment.
 */
public interface ViewInjector {
    void inject(FavoritesFragment favoritesFragment);
}
