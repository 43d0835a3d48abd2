/*
 * Supplies Cipher instances, built from given key bytes or a default setup.
 */
package app.transport;

import javax.crypto.Cipher;

public interface CipherProvider {
    Cipher createCipher(byte[] key);
    Cipher createDefaultCipher();
}
