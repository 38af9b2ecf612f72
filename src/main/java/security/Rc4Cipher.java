/*
 * Implements the RC4 stream cipher. initKey resets the 256-entry permutation from a key of 1 to 32
 * bytes and zeroes i and j. Each writeEncrypted call then advances i and j, swaps two entries and
 * writes one input byte XORed with the next keystream byte. Because XOR is its own inverse, the
 * same calls also decrypt. The state belongs to the instance and carries over between writes.
 */
package security;

import java.io.IOException;
import java.io.OutputStream;

public final class Rc4Cipher {
    public final int[] state;
    public int i;
    public int j;

    public Rc4Cipher() {
        this.state = new int[256];
    }


    public void initKey(byte[] key) {
        this.i = 0;
        this.j = 0;

        if (key.length < 1 || key.length > 32) {
            throw new IllegalArgumentException("number of bytes must be between 1 and 32");
        }

        for (int i = 0; i < state.length; i++) {
            state[i] = i;
        }

        // Key schedule; uses its own swap index so the stream indices stay at zero.
        for (int i = 0, k = 0, swap = 0; i < state.length; i++) {
            // Java bytes are signed, so adding 256 maps -1 to 255 and keeps the sum in the range 0
            // to 255.
            int b = (key[k] < 0) ? (key[k] + 256) : key[k];
            swap = (swap + b + state[i]) % 256;
            int tmp = state[i];
            state[i] = state[swap];
            state[swap] = tmp;
            k = ++k % key.length;
        }
    }

    public void writeEncrypted(byte data, OutputStream os) {
        i = (i + 1) % 256;
        j = (j + state[i]) % 256;
        int tmp = state[i];
        state[i] = state[j];
        state[j] = tmp;
        byte out = (byte) (state[(state[i] + state[j]) % 256] ^ data);
        try {
            os.write((int) out);
        } catch (IOException e) {
            // An IOException from the stream is rethrown unchanged but undeclared, so callers are
            // not forced to catch it.
            throw sneakyThrow(e);
        }
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
