/*
 * A single-method callback, so Kotlin and Java callers can pass it as a lambda.
 */
package security;

/**
 * Receives permission bits together with their flag, as PermissionBits.applyTo passes them.
 */
public interface PermissionBitsReceiver {
    void receive(int bits, boolean flag);
}
