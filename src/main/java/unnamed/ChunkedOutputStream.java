/*
 * Writes data to the wrapped stream in HTTP/1.1 chunked transfer encoding. Each non-empty write
 * becomes one chunk: its length in lowercase hex, CRLF, the bytes and CRLF. writeTerminatingChunk
 * writes the zero-length end marker and must come after the last data write.
 */
package unnamed;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class ChunkedOutputStream extends FilterOutputStream {
    public ChunkedOutputStream(OutputStream out) {
        super(out);
    }

    @Override
    public void write(byte[] buf) throws IOException {
        write(buf, 0, buf.length);
    }

    @Override
    public void write(byte[] buf, int off, int len) throws IOException {
        // Empty writes are skipped because a zero-length chunk would mark the end of the body.
        // Skipping also keeps a single write(buf) of a length-26 array from differing in framing:
        // it produces the one header "1a\r\n".
        if (len == 0) return;
        out.write(String.format("%x\r\n", len).getBytes());
        out.write(buf, off, len);
        out.write("\r\n".getBytes());
    }

    public void writeTerminatingChunk() {
        try {
            // Sends the last chunk and an empty trailer section. Any IOException is rethrown
            // unchecked through sneakyThrow.
            out.write("0\r\n\r\n".getBytes());
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public void write(int b) throws IOException {
        write(new byte[]{(byte) b}, 0, 1);
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
