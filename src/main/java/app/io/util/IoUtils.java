/*
 * Static helpers for hex formatting, quiet closing, array widening and stream copying, plus thin
 * wrappers over android.system.Os file-descriptor calls and MediaMetadataRetriever.setDataSource.
 * No state is shared between calls. Each copy method allocates its own 8192-byte buffer.
 * copyExactly requires every chunk to be filled completely, while copyStream runs until end of
 * stream.
 */
package app.io.util;

import android.media.MediaDataSource;
import android.media.MediaMetadataRetriever;
import android.system.ErrnoException;
import android.system.Os;

import java.io.Closeable;
import java.io.FileDescriptor;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.Formatter;

public final class IoUtils {

    /**
     * Each byte becomes two lowercase hex digits, with a negative byte shown as its unsigned
     * value, so {0x0a, -1} gives "0aff". An empty array gives an empty string, and a null array
     * throws when its length is read.
     */
    public static String toHexString(final byte[] bytes) {
        final StringBuilder stringBuilder = new StringBuilder(bytes.length * 2);

        final Formatter formatter = new Formatter(stringBuilder);

        for (final byte b : bytes) {
            formatter.format("%02x", b);
        }

        final String hex = stringBuilder.toString();

        formatter.close();

        return hex;
    }

    /**
     * A null argument is a no-op. Checked exceptions thrown by close are swallowed, but
     * RuntimeExceptions still propagate to the caller.
     */
    public static void closeQuietly(final Closeable obj) {
        if (obj == null) {
            return;
        }

        try {
            obj.close();
        } catch (final RuntimeException rethrown) {
            throw rethrown;
        } catch (final Exception ignore) {
        }
    }

    /**
     * An int[] is widened element by element into a new long[], a long[] is returned as the same
     * array, and anything else, including null, yields null.
     */
    public static long[] toLongArray(final Serializable input) {
        if (input instanceof int[]) {
            final int[] arr = (int[]) input;

            final long[] result = new long[arr.length];

            for (int i = 0; i < arr.length; i++) {
                result[i] = arr[i];
            }

            return result;
        } else if (input instanceof long[]) {
            return (long[]) input;
        } else {
            return null;
        }
    }

    /**
     * Each read must return exactly the requested chunk size, so a short read throws even if more
     * data would follow. For example, length 10000 reads 8192 and then 1808. A length of zero or
     * less writes nothing.
     */
    public static void copyExactly(final ByteSource.Reader reader,
                                     final OutputStream os,
                                     int length) throws IOException {
        final byte[] buf = new byte[8192];

        while (length > 0) {
            final int amtToRead = Math.min(length, 8192);
            final int amtRead = reader.read(buf, 0, amtToRead);

            if (amtRead != amtToRead) {
                throw new IOException("Failed to copy the given amount of bytes from the input" +
                        "stream to the output stream.");
            }

            length -= amtRead;

            // Bytes are written only after the count check passes, so a short chunk is never
            // written.
            os.write(buf, 0, amtRead);
        }
    }

    /**
     * Copies until read returns -1, reusing one buffer. Neither stream is closed here.
     */
    public static void copyStream(final InputStream is,
                                  final OutputStream os) throws IOException {
        final byte[] buf = new byte[8192];

        int bytesRead;

        while ((bytesRead = is.read(buf)) != -1) {
            os.write(buf, 0, bytesRead);
        }
    }

    /**
     * Direct pass-throughs to android.system.Os, with failures surfacing as ErrnoException.
     */
    public static final class FileDescriptorOs {

        public static FileDescriptor dup(final FileDescriptor fd) throws ErrnoException {
            return Os.dup(fd);
        }

        /**
         * Returns the offset reported by lseek, and whence is passed through unchanged.
         */
        public static long seek(final FileDescriptor fd,
                                final long offset,
                                final int whence) throws ErrnoException {
            return Os.lseek(fd, offset, whence);
        }

        public static void close(final FileDescriptor fd) throws ErrnoException {
            Os.close(fd);
        }
    }

    /**
     * Forwards a MediaDataSource to the retriever's setDataSource.
     */
    public static final class MediaRetrieverHelper {

        public static void setDataSource(final MediaMetadataRetriever retriever,
                                         final MediaDataSource dataSource) {
            retriever.setDataSource(dataSource);
        }
    }
}
