/*
 * Shared encoder for SixFieldRecord messages. INSTANCE is created before the static block runs,
 * since static initializers run in textual order. That block builds a Message schema with field
 * numbers 1 to 6.
 */
package app.encoding;

import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;
import schema.FieldChain;
import schema.SchemaBuilder;

public final class SixFieldRecordEncoder implements ObjectEncoder {
    public static final SixFieldRecordEncoder INSTANCE = new SixFieldRecordEncoder();

    static {
        Class<Message> fieldType = Message.class;
        Visibility visibility = Visibility.DEFAULT;
        // Reading from the innermost call outward: annotate starts from ProtoField 1, and each
        // FieldChain.append adds the next number, 2 through 6, all with default visibility. The
        // outermost annotate result is passed to build.
        SchemaBuilder.build(SchemaBuilder.annotate(fieldType,
                FieldChain.append(SchemaBuilder.annotate(fieldType,
                FieldChain.append(SchemaBuilder.annotate(fieldType,
                FieldChain.append(SchemaBuilder.annotate(fieldType,
                FieldChain.append(SchemaBuilder.annotate(fieldType,
                FieldChain.append(SchemaBuilder.annotate(fieldType, new ProtoField(1, visibility)), 2, visibility)),
                3, visibility)), 4, visibility)), 5, visibility)), 6, visibility)));
    }

    @Override // encoding.ObjectEncoder
    public final void encode(Object message, Object context) {
        SixFieldRecord record = (SixFieldRecord) message;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
