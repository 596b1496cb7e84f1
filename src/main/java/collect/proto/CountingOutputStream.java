/*
 * OutputStream that discards every byte and only adds the number written to byteCount, so it
 * measures how long some output would be.
 */
package collect.proto;

import java.io.OutputStream;

public final class CountingOutputStream extends OutputStream {
    public long byteCount = 0;

    @Override
    public final void write(int i) {
        this.byteCount++;
    }

    @Override
    public final void write(byte[] bArr) {
        this.byteCount += (long) bArr.length;
    }

    @Override
    public final void write(byte[] bArr, int i, int i2) {
        // The negative-sum test catches int overflow; for example, offset 1 plus length
        // Integer.MAX_VALUE wraps negative.
        if (!((i < 0) || i > bArr.length || i2 < 0 || (i + i2) > bArr.length || (i + i2) < 0)) {
            this.byteCount += (long) i2;
            return;
        }
        throw new IndexOutOfBoundsException();
    }
}
