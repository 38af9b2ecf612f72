package app.ui;

/**
 * Component type implementing the app class injector and its entry points.
 */
public abstract class BaseComponentHolder implements AppClassInjector,
        sb.a_2.a_3, dagger.hilt.android.internal.managers.c_2.a_2, xb.a_2 {
}
