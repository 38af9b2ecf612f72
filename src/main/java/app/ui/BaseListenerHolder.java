package app.ui;

/**
 * Component type implementing a single entry point interface.
 */
public abstract class BaseListenerHolder implements ub.f_2.a_2, xb.a_2 {
}
