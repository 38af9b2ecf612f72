package l5;

/**
 * Takes a target object and applies this value to it; PermissionBits is the one implementation.
 */
public interface ts0 {
    void d_5(Object o);
}
