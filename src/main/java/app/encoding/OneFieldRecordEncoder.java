/*
 * Shared encoder for OneFieldRecord messages. INSTANCE is created before the static block runs,
 * and that block builds a Message schema holding a single field.
 */
package app.encoding;

import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;
import schema.SchemaBuilder;

public final class OneFieldRecordEncoder implements ObjectEncoder {
    public static final OneFieldRecordEncoder INSTANCE = new OneFieldRecordEncoder();

    static {
        Class<Message> fieldType = Message.class;
        Visibility visibility = Visibility.DEFAULT;
        // Annotates Message with ProtoField number 1 at default visibility and passes the result
        // to build. No FieldChain step is needed for one field.
        SchemaBuilder.build(SchemaBuilder.annotate(fieldType, new ProtoField(1, visibility)));
    }

    @Override // encoding.ObjectEncoder
    public final void encode(Object message, Object context) {
        OneFieldRecord record = (OneFieldRecord) message;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
