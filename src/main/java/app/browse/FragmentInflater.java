package app.browse;

/**
 * The fragment layouts are inflated the same way as the activity layouts (ViewInflater.inflate).
 */
public final class FragmentInflater extends ViewInflater {
}
