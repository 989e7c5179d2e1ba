/*
 * Wraps an input stream and stops reading after limit bytes, where a negative limit means there is
 * no cap. position counts the bytes consumed through read and skip. mark and reset save and
 * restore that count along with the wrapped stream's own mark, so the count and the stream stay in
 * step.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream extends InputStream {
    public final long limit;
    public long position;
    public final InputStream wrapped;
    public long markPosition = -1;

    public LimitedInputStream(InputStream inputStream, long j) {
        this.limit = j;
        this.wrapped = inputStream;
    }

    @Override // java.io.InputStream
    public final int available() throws IOException {
        long j = this.limit;
        // Once the cap is reached nothing counts as available, even if the wrapped stream still
        // has data.
        if (j >= 0 && this.position >= j) {
            return 0;
        }
        return this.wrapped.available();
    }

    @Override // java.io.InputStream, java.io.Closeable, java.lang.AutoCloseable
    public final void close() throws IOException {
        this.wrapped.close();
    }

    @Override // java.io.InputStream
    public final synchronized void mark(int i) {
        this.wrapped.mark(i);
        this.markPosition = this.position;
    }

    @Override // java.io.InputStream
    public final boolean markSupported() {
        return this.wrapped.markSupported();
    }

    @Override // java.io.InputStream
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        long j = this.limit;
        if (j >= 0 && this.position >= j) {
            return -1;
        }
        // Shrinks the request to what remains: with limit 10, position 7 and a request of 8, at
        // most 3 bytes are read.
        if (j >= 0) {
            i2 = (int) Math.min(i2, j - this.position);
        }
        int read = this.wrapped.read(bArr, i, i2);
        // End of stream passes through without changing position.
        if (read == -1) {
            return -1;
        }
        this.position += read;
        return read;
    }

    @Override // java.io.InputStream
    public final synchronized void reset() throws IOException {
        this.wrapped.reset();
        this.position = this.markPosition;
    }

    @Override // java.io.InputStream
    public final long skip(long n) throws IOException {
        long j = this.limit;
        // At the cap toSkip is 0. position moves by what the wrapped stream reports it skipped,
        // not by n.
        long toSkip = j >= 0 ? Math.min(n, j - this.position) : n;
        long skipped = this.wrapped.skip(toSkip);
        this.position += skipped;
        return skipped;
    }

    @Override // java.io.InputStream
    public final int read() throws IOException {
        long j = this.limit;
        // Single-byte reads share the cap check but need no length clamp, since one byte can never
        // overshoot the limit.
        if (j >= 0 && this.position >= j) {
            return -1;
        }
        int read = this.wrapped.read();
        this.position++;
        return read;
    }

    @Override // java.io.InputStream
    public final int read(byte[] bArr) throws IOException {
        return read(bArr, 0, bArr.length);
    }

    @Override // java.lang.Object
    public final String toString() {
        return this.wrapped.toString();
    }
}
