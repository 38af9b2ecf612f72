/*
 * Holds one untyped, mutable list that starts empty and is filled by callers.
 */
package security;

import java.util.ArrayList;

public final class PageHolder {
    public final ArrayList items = new ArrayList();
}
