/*
 * Holds a 32-bit permission word and a boolean. The word comes from an int, from a big-endian
 * four-byte array, or from a default with the two lowest bits clear. Single bits can be set or
 * cleared, and both values are handed to a PermissionBitsReceiver.
 */
package security;

public final class PermissionBits implements TargetApplier {
    public int bits;
    public boolean flag = false;


    public PermissionBits(int bits) {
        this.bits = bits;
    }


    public PermissionBits() {
        this(0xFFFFFFFC);
    }


    public PermissionBits(byte[] bytes) {
        this.bits = 0;

        // bytes[0] ends up in the top eight bits, so {1, 2, 3, 4} gives 0x01020304; an array
        // shorter than four throws ArrayIndexOutOfBoundsException.
        this.bits |= (int) (bytes[0] & 0xFF);
        this.bits <<= 8;

        this.bits |= (int) (bytes[1] & 0xFF);
        this.bits <<= 8;

        this.bits |= (int) (bytes[2] & 0xFF);
        this.bits <<= 8;

        this.bits |= (int) (bytes[3] & 0xFF);
    }

    public void setFlag(int bit, boolean value) {
        // bit is 1-based: setFlag(3, true) ORs in 1 << 2 = 4.
        if (value)
            bits |= (1 << (bit - 1));
        else
            bits &= (0xFFFFFFFF ^ (1 << (bit - 1)));
    }

    public PermissionBits(int bits, boolean flag) {
        this.bits = bits;
        this.flag = flag;
    }

    @Override
    public void applyTo(Object o) {
        // The target must be a PermissionBitsReceiver, otherwise a ClassCastException is thrown.
        PermissionBitsReceiver target = (PermissionBitsReceiver) o;
        target.receive(bits, flag);
    }
}
