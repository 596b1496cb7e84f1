/*
 * Supplies one shared MessageEncoder instance for MessageY7 values and builds ProtobufTag
 * properties for field number 1 at class initialization.
 */
package collect.proto;

import app.camera.FrozenMaps;
import app.camera.PropertyMaps;
import app.camera.ProtobufTagBuilder;
import encoding.EncoderContext;
import encoding.MessageEncoder;

public final class ProtoEncoderY7 implements MessageEncoder {
  public static final ProtoEncoderY7 INSTANCE = new ProtoEncoderY7();

  static {
    // Tag property for field 1
    ProtobufTagBuilder builder = new ProtobufTagBuilder();
    builder.tag = 1;
    FrozenMaps.copyOf(PropertyMaps.of(ProtobufTag.class, builder.build()));
  }

  @Override
  public final void encode(Object obj, Object obj2) {
    // A non-MessageY7 argument throws ClassCastException here.
    MessageY7 message = (MessageY7) obj;
    EncoderContext context = (EncoderContext) obj2;
    throw null;
  }
}
