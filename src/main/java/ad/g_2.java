package ad;

/**
 * Base of security.PageHolder, which adds its own item list; nothing else is called on it.
 */
public class g_2 {
}
