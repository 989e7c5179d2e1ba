/*
 * Contract for a cipher set up with two byte arrays through initialize that turns input bytes into
 * output bytes, possibly failing with a security exception.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface AeadCipher {
    void initialize(byte[] primary, byte[] secondary);

    byte[] process(byte[] input) throws GeneralSecurityException;
}
