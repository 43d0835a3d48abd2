/*
 * Defines a contract for handing out bytes and accepting byte ranges.
 */
package app.buffer;

public interface ByteStore {
    byte[] takeBytes();

    void putBytes(byte[] buff, int offset, int len);
}
