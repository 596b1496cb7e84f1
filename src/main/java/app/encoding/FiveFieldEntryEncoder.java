/*
 * Shared encoder for FiveFieldEntry messages. INSTANCE is created before the static block runs,
 * since static initializers run in textual order. That block builds a Message schema with field
 * numbers 1 to 5.
 */
package app.encoding;

import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;
import schema.FieldChain;
import schema.SchemaBuilder;

public final class FiveFieldEntryEncoder implements ObjectEncoder {
    public static final FiveFieldEntryEncoder INSTANCE = new FiveFieldEntryEncoder();

    static {
        Class<Message> fieldType = Message.class;
        Visibility visibility = Visibility.DEFAULT;
        // Reading from the innermost call outward: annotate starts from ProtoField 1, and each
        // FieldChain.append adds the next number, 2 through 5, all with default visibility. The
        // outermost annotate result is passed to build.
        SchemaBuilder.build(SchemaBuilder.annotate(fieldType,
                FieldChain.append(SchemaBuilder.annotate(fieldType,
                FieldChain.append(SchemaBuilder.annotate(fieldType,
                FieldChain.append(SchemaBuilder.annotate(fieldType,
                FieldChain.append(SchemaBuilder.annotate(fieldType, new ProtoField(1, visibility)), 2, visibility)),
                3, visibility)), 4, visibility)), 5, visibility)));
    }

    @Override // encoding.ObjectEncoder
    public final void encode(Object message, Object context) {
        FiveFieldEntry entry = (FiveFieldEntry) message;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
