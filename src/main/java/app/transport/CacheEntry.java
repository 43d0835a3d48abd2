/*
 * Describes a cached item by key, size, modification time and content type, with its data as a
 * stream, optional cipher, and a remote URI with expiry.
 */
package app.transport;

import java.io.InputStream;
import java.net.URI;

import javax.crypto.Cipher;

public interface CacheEntry {
    String getKey();
    long getSize();
    long getLastModified();
    InputStream openStream();
    void setCipher(Cipher cipher);
    boolean isEncrypted();
    void setRemote(URI remote, long expireEpochSeconds);
    long getExpiration();
    boolean isComplete();
    boolean isValid();
    String getContentType();
}
