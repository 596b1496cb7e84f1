/*
 * Shared encoder for EmptyMarker messages. INSTANCE is created first, because static initializers
 * run in textual order. The static block then builds a Message schema with field numbers 1 to 3.
 */
package app.encoding;

import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;
import schema.FieldChain;
import schema.SchemaBuilder;

public final class EmptyMarkerEncoder implements ObjectEncoder {
    public static final EmptyMarkerEncoder INSTANCE = new EmptyMarkerEncoder();

    static {
        Class<Message> fieldType = Message.class;
        Visibility visibility = Visibility.DEFAULT;
        // Reading from the innermost call outward: annotate starts from ProtoField 1, and each
        // FieldChain.append adds the next number, 2 and then 3, with the same visibility. The
        // outermost result is passed to build.
        SchemaBuilder.build(SchemaBuilder.annotate(fieldType,
                FieldChain.append(SchemaBuilder.annotate(fieldType,
                FieldChain.append(SchemaBuilder.annotate(fieldType, new ProtoField(1, visibility)), 2, visibility)),
                3, visibility)));
    }

    @Override // encoding.ObjectEncoder
    public final void encode(Object message, Object context) {
        // Any other message or context type fails here with ClassCastException.
        EmptyMarker emptyMarker = (EmptyMarker) message;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
