/*
 * Shared encoder for TenFieldRecord messages. INSTANCE is created before the static block runs,
 * since static initializers run in textual order. That block builds a Message schema with field
 * numbers 1 to 10, all at one visibility.
 */
package app.encoding;

import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;
import schema.FieldChain;
import schema.SchemaBuilder;

public final class TenFieldRecordEncoder implements ObjectEncoder {
    public static final TenFieldRecordEncoder INSTANCE = new TenFieldRecordEncoder();

    static {
        Class<Message> fieldType = Message.class;
        Visibility visibility = Visibility.DEFAULT;
        // Reading from the innermost call outward: annotate starts from ProtoField 1, and each of
        // the nine FieldChain.append calls adds the next number in turn (2, 3, and so on up to
        // 10), each with default visibility. The result of the outermost annotate call is passed
        // to build. A new field 11 would need one more annotate and append pair around the
        // outside.
        SchemaBuilder.build(SchemaBuilder.annotate(fieldType,
                FieldChain.append(SchemaBuilder.annotate(fieldType,
                FieldChain.append(SchemaBuilder.annotate(fieldType,
                FieldChain.append(SchemaBuilder.annotate(fieldType,
                FieldChain.append(SchemaBuilder.annotate(fieldType,
                FieldChain.append(SchemaBuilder.annotate(fieldType,
                FieldChain.append(SchemaBuilder.annotate(fieldType,
                FieldChain.append(SchemaBuilder.annotate(fieldType,
                FieldChain.append(SchemaBuilder.annotate(fieldType,
                FieldChain.append(SchemaBuilder.annotate(fieldType, new ProtoField(1, visibility)), 2, visibility)),
                3, visibility)), 4, visibility)), 5, visibility)), 6, visibility)),
                7, visibility)), 8, visibility)), 9, visibility)), 10, visibility)));
    }

    @Override // encoding.ObjectEncoder
    public final void encode(Object message, Object context) {
        TenFieldRecord record = (TenFieldRecord) message;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
