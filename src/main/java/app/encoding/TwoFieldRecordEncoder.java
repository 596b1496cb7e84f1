/*
 * Shared encoder for TwoFieldRecord messages. INSTANCE is created before the static block runs,
 * and that block builds a Message schema with field numbers 1 and 2.
 */
package app.encoding;

import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;
import schema.FieldChain;
import schema.SchemaBuilder;

public final class TwoFieldRecordEncoder implements ObjectEncoder {
    public static final TwoFieldRecordEncoder INSTANCE = new TwoFieldRecordEncoder();

    static {
        Class<Message> fieldType = Message.class;
        Visibility visibility = Visibility.DEFAULT;
        // The inner annotate starts from ProtoField 1, and FieldChain.append adds field 2 with the
        // same visibility. The outer annotate result is passed to build.
        SchemaBuilder.build(SchemaBuilder.annotate(fieldType,
                FieldChain.append(SchemaBuilder.annotate(fieldType, new ProtoField(1, visibility)), 2, visibility)));
    }

    @Override // encoding.ObjectEncoder
    public final void encode(Object message, Object context) {
        TwoFieldRecord record = (TwoFieldRecord) message;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
