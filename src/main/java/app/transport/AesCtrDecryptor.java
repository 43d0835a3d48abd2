package app.transport;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.UUID;

import javax.crypto.Cipher;

import fi.iki.elonen.NanoHTTPD;

/**
 * A local HTTP server on 127.0.0.1 that serves files stored encrypted with AES/CTR, decrypting
 * them as they are read, so a VideoView, a WebView or the pdf viewer can open them by URL while
 * the file stays encrypted on disk. The cipher is set once (already initialised for decryption);
 * getFileUrl, serve and decrypt all give the URL of a file on this server. Range requests are
 * answered from the requested offset, so players can seek; a request without a range gets the
 * whole file, decrypted part by part as it is sent.
 */
public class AesCtrDecryptor extends NanoHTTPD {

    /** Largest part sent for an open-ended range request. */
    private static final int MAX_PART = 1024 * 1024;

    private Cipher cipher;

    /** How many bytes the cipher has decrypted since it was last reset, or -1 if not known. */
    private long decrypted = -1;

    private final String token = UUID.randomUUID().toString();

    public AesCtrDecryptor() {
        super("127.0.0.1", 0);
    }

    public void setCipher(Cipher cipher) {
        this.cipher = cipher;
    }

    /**
     * Starts listening in the background; a second call does nothing.
     */
    @Override
    public void start() {
        if (isAlive()) {
            return;
        }
        try {
            start(NanoHTTPD.SOCKET_READ_TIMEOUT, true);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public void initialize() {
        start();
    }

    public String getFileUrl(String path) {
        try {
            return "http://127.0.0.1:" + getListeningPort() + "/" + URLEncoder.encode(path, "UTF-8")
                    + "?token=" + token;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public String serve(String path) {
        return getFileUrl(path);
    }

    public String decrypt(String path) {
        return getFileUrl(path);
    }

    @Override
    public Response serve(IHTTPSession session) {
        try {
            if (!token.equals(session.getParms().get("token"))) {
                return newFixedLengthResponse(Response.Status.FORBIDDEN, MIME_PLAINTEXT, "Forbidden");
            }
            String path = session.getUri().substring(1);
            File file = new File(path);
            if (!file.isFile()) {
                return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "Not found");
            }
            long length = file.length();
            String mime = getMimeTypeForFile(path);
            String range = session.getHeaders().get("range");
            if (range == null || !range.startsWith("bytes=")) {
                Response response = newFixedLengthResponse(Response.Status.OK, mime, new InputStream() {
                    private byte[] part = new byte[0];
                    private int index;
                    private long position;

                    @Override
                    public int read() throws IOException {
                        byte[] one = new byte[1];
                        return read(one, 0, 1) == 1 ? one[0] & 0xff : -1;
                    }

                    @Override
                    public int read(byte[] b, int off, int len) throws IOException {
                        if (index == part.length) {
                            try {
                                part = AesCtrDecryptor.this.read(file, position, MAX_PART);
                            } catch (Exception e) {
                                throw new IOException(e);
                            }
                            position += part.length;
                            index = 0;
                            if (part.length == 0) {
                                return -1;
                            }
                        }
                        int n = Math.min(len, part.length - index);
                        System.arraycopy(part, index, b, off, n);
                        index += n;
                        return n;
                    }
                }, length);
                response.addHeader("Accept-Ranges", "bytes");
                return response;
            }
            String[] bounds = range.substring("bytes=".length()).split("-", -1);
            boolean suffix = bounds[0].isEmpty() && bounds.length > 1 && !bounds[1].trim().isEmpty();
            long start = suffix ? Math.max(0, length - Long.parseLong(bounds[1].trim()))
                    : bounds[0].isEmpty() ? 0 : Long.parseLong(bounds[0].trim());
            long end = suffix ? length - 1 : bounds.length > 1 && !bounds[1].trim().isEmpty()
                    ? Long.parseLong(bounds[1].trim()) : Math.min(length, start + MAX_PART) - 1;
            end = Math.min(end, length - 1);
            if (start > end) {
                Response response = newFixedLengthResponse(Response.Status.RANGE_NOT_SATISFIABLE, MIME_PLAINTEXT, "");
                response.addHeader("Content-Range", "bytes */" + length);
                return response;
            }
            byte[] part = read(file, start, end - start + 1);
            Response response = newFixedLengthResponse(Response.Status.PARTIAL_CONTENT, mime,
                    new ByteArrayInputStream(part), part.length);
            response.addHeader("Accept-Ranges", "bytes");
            response.addHeader("Content-Range", "bytes " + start + "-" + end + "/" + length);
            return response;
        } catch (Exception e) {
            return newFixedLengthResponse(Response.Status.INTERNAL_ERROR, MIME_PLAINTEXT, String.valueOf(e.getMessage()));
        }
    }

    /**
     * Decrypts count bytes of the file from offset. If the cipher already stands at offset (the
     * last call ended there), decryption goes on from there; else the cipher is reset to its
     * initial state first (doFinal does that), and CTR decryption runs from the start of the file
     * up to offset.
     */
    private byte[] read(File file, long offset, long count) throws Exception {
        synchronized (this) {
            long position = decrypted == offset ? offset : 0;
            decrypted = -1;
            if (position == 0) {
                cipher.doFinal();
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream((int) Math.min(count, Integer.MAX_VALUE));
            byte[] buffer = new byte[8192];
            try (InputStream input = new FileInputStream(file)) {
                input.skip(position);
                int read;
                while (position < offset + count
                        && (read = input.read(buffer, 0, (int) Math.min(buffer.length, offset + count - position))) != -1) {
                    byte[] plain = cipher.update(buffer, 0, read);
                    if (plain == null) {
                        continue;
                    }
                    long from = Math.max(offset - position, 0);
                    long to = Math.min(plain.length, offset + count - position);
                    if (from < to) {
                        out.write(plain, (int) from, (int) (to - from));
                    }
                    position += plain.length;
                }
            }
            decrypted = position;
            return out.toByteArray();
        }
    }
}
