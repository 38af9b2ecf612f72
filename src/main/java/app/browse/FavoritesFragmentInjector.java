/*
 * FavoritesHiltFragment casts its component to this type, then injects once.
 */
package app.browse;

/**
 * Injection entry point that FavoritesHiltFragment.inject calls for a FavoritesFragment.
 */
public interface FavoritesFragmentInjector {
    void inject(FavoritesFragment favoritesFragment);
}
