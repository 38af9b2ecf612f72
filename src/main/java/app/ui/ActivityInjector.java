/*
 * Activity component type with one extra injection method for BaseFragment.
 */
package app.ui;

import app.base.BaseFragment;
import dagger.hilt.android.components.ActivityComponent;

/**
 * The activity component type; it also injects the shared services into a BaseFragment.
 */
public interface ActivityInjector extends ActivityComponent {
    void injectSomeFragment(BaseFragment baseFragment);
}
