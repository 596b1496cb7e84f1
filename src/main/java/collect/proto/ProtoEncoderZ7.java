/*
 * Supplies one shared MessageEncoder instance for MessageZ7 values. Class initialization builds
 * ProtobufTag properties for field numbers 1 through 5, each from a ProtobufTagBuilder.
 */
package collect.proto;

import androidx.activity.e_2;
import app.camera.FrozenMaps;
import app.camera.PropertyMaps;
import app.camera.ProtobufTagBuilder;
import encoding.EncoderContext;
import encoding.MessageEncoder;

public final class ProtoEncoderZ7 implements MessageEncoder {
  public static final ProtoEncoderZ7 INSTANCE = new ProtoEncoderZ7();

  static {
    // Tag properties for fields 1 to 5
    ProtobufTagBuilder builder = new ProtobufTagBuilder();
    builder.tag = 1;
    // Each built tag is put in a map keyed by ProtobufTag.class and passed to e_2.n, whose
    // returned builder takes the next number.
    ProtobufTagBuilder builder2 = e_2.n(PropertyMaps.of(ProtobufTag.class, builder.build()));
    builder2.tag = 2;
    ProtobufTagBuilder builder3 = e_2.n(PropertyMaps.of(ProtobufTag.class, builder2.build()));
    builder3.tag = 3;
    ProtobufTagBuilder builder4 = e_2.n(PropertyMaps.of(ProtobufTag.class, builder3.build()));
    builder4.tag = 4;
    ProtobufTagBuilder builder5 = e_2.n(PropertyMaps.of(ProtobufTag.class, builder4.build()));
    builder5.tag = 5;
    FrozenMaps.copyOf(PropertyMaps.of(ProtobufTag.class, builder5.build()));
  }

  @Override
  public final void encode(Object obj, Object obj2) {
    // Both casts throw ClassCastException if given anything other than a MessageZ7 and an
    // EncoderContext.
    MessageZ7 message = (MessageZ7) obj;
    EncoderContext context = (EncoderContext) obj2;
    throw null;
  }
}
