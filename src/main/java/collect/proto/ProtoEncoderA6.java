/*
 * Supplies one shared MessageEncoder instance for MessageA6 values. When the class initializes, it
 * builds ProtobufTag properties for field numbers 1 through 6 in order, one ProtobufTagBuilder per
 * number.
 */
package collect.proto;

import androidx.activity.e_2;
import app.camera.FrozenMaps;
import app.camera.PropertyMaps;
import app.camera.ProtobufTagBuilder;
import encoding.EncoderContext;
import encoding.MessageEncoder;

public final class ProtoEncoderA6 implements MessageEncoder {
  public static final ProtoEncoderA6 INSTANCE = new ProtoEncoderA6();

  static {
    // Tag properties for fields 1 to 6
    ProtobufTagBuilder builder = new ProtobufTagBuilder();
    builder.tag = 1;
    // Each built tag goes into a map keyed by ProtobufTag.class, and that map is passed to e_2.n;
    // the builder it returns is given the next field number.
    ProtobufTagBuilder builder2 = e_2.n(PropertyMaps.of(ProtobufTag.class, builder.build()));
    builder2.tag = 2;
    ProtobufTagBuilder builder3 = e_2.n(PropertyMaps.of(ProtobufTag.class, builder2.build()));
    builder3.tag = 3;
    ProtobufTagBuilder builder4 = e_2.n(PropertyMaps.of(ProtobufTag.class, builder3.build()));
    builder4.tag = 4;
    ProtobufTagBuilder builder5 = e_2.n(PropertyMaps.of(ProtobufTag.class, builder4.build()));
    builder5.tag = 5;
    ProtobufTagBuilder builder6 = e_2.n(PropertyMaps.of(ProtobufTag.class, builder5.build()));
    builder6.tag = 6;
    FrozenMaps.copyOf(PropertyMaps.of(ProtobufTag.class, builder6.build()));
  }

  @Override
  public final void encode(Object obj, Object obj2) {
    // Both casts throw ClassCastException when the arguments are not a MessageA6 and an
    // EncoderContext.
    MessageA6 message = (MessageA6) obj;
    EncoderContext context = (EncoderContext) obj2;
    throw null;
  }
}
