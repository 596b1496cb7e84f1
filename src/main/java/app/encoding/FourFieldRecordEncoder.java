/*
 * Shared encoder for FourFieldRecord messages. INSTANCE is created before the static block runs,
 * since static initializers run in textual order. That block builds a Message schema with field
 * numbers 1 to 4.
 */
package app.encoding;

import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;
import schema.FieldChain;
import schema.SchemaBuilder;

public final class FourFieldRecordEncoder implements ObjectEncoder {
    public static final FourFieldRecordEncoder INSTANCE = new FourFieldRecordEncoder();

    static {
        Class<Message> fieldType = Message.class;
        Visibility visibility = Visibility.DEFAULT;
        // Reading from the innermost call outward: annotate starts from ProtoField 1, and each
        // FieldChain.append adds the next number, 2 through 4, with the same visibility. The
        // outermost result is passed to build.
        SchemaBuilder.build(SchemaBuilder.annotate(fieldType,
                FieldChain.append(SchemaBuilder.annotate(fieldType,
                FieldChain.append(SchemaBuilder.annotate(fieldType,
                FieldChain.append(SchemaBuilder.annotate(fieldType, new ProtoField(1, visibility)), 2, visibility)),
                3, visibility)), 4, visibility)));
    }

    @Override // encoding.ObjectEncoder
    public final void encode(Object message, Object context) {
        FourFieldRecord record = (FourFieldRecord) message;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
