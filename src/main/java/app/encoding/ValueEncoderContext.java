/*
 * Single-value encoder that writes through a ValueWriter. The caller sets field and writeFlag
 * first. The first add call marks the context as encoded and writes the value, and any later add
 * call throws EncodingException.
 */
package app.encoding;

import java.io.IOException;

import encoding.EncodingException;
import encoding.FieldDescriptor;
import encoding.ValueEncoder;

public final class ValueEncoderContext implements ValueEncoder {
    public FieldDescriptor field;
    public boolean encoded = false;
    public boolean writeFlag = false;
    public final ValueWriter writer;

    public ValueEncoderContext(ValueWriter valueWriter) {
        this.writer = valueWriter;
    }

    @Override // encoding.ValueEncoder
    public final ValueEncoder addString(String str) throws IOException {
        // A context holds at most one value, so a second add of either kind is rejected before
        // anything is written.
        if (this.encoded) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        this.encoded = true;
        this.writer.writeString(this.field, str, this.writeFlag);
        return this;
    }

    @Override // encoding.ValueEncoder
    public final ValueEncoder addBoolean(boolean z) throws IOException {
        if (this.encoded) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        this.encoded = true;
        // Booleans are written as integers: true becomes 1 and false becomes 0.
        this.writer.writeInt(this.field, z ? 1 : 0, this.writeFlag);
        return this;
    }
}
