/*
 * A one-method interface: callers hand over any object, untyped, to have the value applied to it.
 */
package security;

/**
 * Takes a target object and applies this value to it; PermissionBits is the one implementation.
 */
public interface TargetApplier {
    void applyTo(Object o);
}
