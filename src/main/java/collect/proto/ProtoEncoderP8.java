/*
 * Supplies one shared MessageEncoder instance for MessageP8 values. When the class initializes, it
 * builds ProtobufTag properties for field numbers 1 through 10 in sequence, the longest run of
 * field numbers among these encoders.
 */
package collect.proto;

import androidx.activity.e_2;
import app.camera.FrozenMaps;
import app.camera.PropertyMaps;
import app.camera.ProtobufTagBuilder;
import encoding.EncoderContext;
import encoding.MessageEncoder;

public final class ProtoEncoderP8 implements MessageEncoder {
  public static final ProtoEncoderP8 INSTANCE = new ProtoEncoderP8();

  static {
    // Tag properties for fields 1 to 10
    ProtobufTagBuilder builder = new ProtobufTagBuilder();
    // Only the first builder is created directly; builders 2 through 10 are the values that e_2.n
    // returns.
    builder.tag = 1;
    // Each built tag is wrapped in a map keyed by ProtobufTag.class before being passed on, so
    // every step depends on the one before it, and the numbers must stay in ascending order to
    // match the builder chain.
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
    ProtobufTagBuilder builder7 = e_2.n(PropertyMaps.of(ProtobufTag.class, builder6.build()));
    builder7.tag = 7;
    ProtobufTagBuilder builder8 = e_2.n(PropertyMaps.of(ProtobufTag.class, builder7.build()));
    builder8.tag = 8;
    ProtobufTagBuilder builder9 = e_2.n(PropertyMaps.of(ProtobufTag.class, builder8.build()));
    builder9.tag = 9;
    ProtobufTagBuilder builder10 = e_2.n(PropertyMaps.of(ProtobufTag.class, builder9.build()));
    builder10.tag = 10;
    FrozenMaps.copyOf(PropertyMaps.of(ProtobufTag.class, builder10.build()));
  }

  @Override
  public final void encode(Object obj, Object obj2) {
    // Both casts throw ClassCastException unless the arguments are a MessageP8 and an
    // EncoderContext.
    MessageP8 message = (MessageP8) obj;
    EncoderContext context = (EncoderContext) obj2;
    throw null;
  }
}
