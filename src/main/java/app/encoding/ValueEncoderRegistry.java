/*
 * Keeps encoders keyed by class. Object encoders and value encoders live in separate maps, and a
 * fallback encoder is the same shared instance for every registry.
 */
package app.encoding;

import java.util.HashMap;

import encoderconfig.EncoderConfig;
import encoding.ObjectEncoder;

public final class ValueEncoderRegistry implements EncoderConfig {
    public final HashMap objectEncoders;
    public final HashMap valueEncoders;
    public final FallbackEncoder fallbackEncoder;

    public ValueEncoderRegistry() {
        this.objectEncoders = new HashMap();
        this.valueEncoders = new HashMap();
        this.fallbackEncoder = FallbackEncoder.INSTANCE;
    }

    @Override // encoderconfig.EncoderConfig
    public final EncoderConfig registerEncoder(Class cls, ObjectEncoder objectEncoder) {
        this.objectEncoders.put(cls, objectEncoder);
        // Each class keeps only one kind of encoder, so registering an object encoder drops any
        // value encoder for that class. The method returns this, which allows chained calls.
        this.valueEncoders.remove(cls);
        return this;
    }
}
