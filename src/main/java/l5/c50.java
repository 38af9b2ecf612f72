package l5;

/**
 * Receives permission bits together with their flag, as PermissionBits.d_5 passes them.
 */
public interface c50 {
    void y(int bits, boolean flag);
}
