package app.ui;

/**
 * Component type implementing a single injector interface.
 */
public abstract class EmptyCallback implements qa.a_2,
        xb.a_2 {
}
