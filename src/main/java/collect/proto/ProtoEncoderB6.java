/*
 * Supplies one shared MessageEncoder instance for MessageB6 values, and at class initialization
 * builds ProtobufTag properties for field numbers 1 through 3.
 */
package collect.proto;

import androidx.activity.e_2;
import app.camera.FrozenMaps;
import app.camera.PropertyMaps;
import app.camera.ProtobufTagBuilder;
import encoding.EncoderContext;
import encoding.MessageEncoder;

public final class ProtoEncoderB6 implements MessageEncoder {
  public static final ProtoEncoderB6 INSTANCE = new ProtoEncoderB6();

  static {
    // Tag properties for fields 1 to 3
    ProtobufTagBuilder builder = new ProtobufTagBuilder();
    builder.tag = 1;
    // The map holding tag 1 is handed to e_2.n, and the builder it returns is set to tag 2.
    ProtobufTagBuilder builder2 = e_2.n(PropertyMaps.of(ProtobufTag.class, builder.build()));
    builder2.tag = 2;
    ProtobufTagBuilder builder3 = e_2.n(PropertyMaps.of(ProtobufTag.class, builder2.build()));
    builder3.tag = 3;
    FrozenMaps.copyOf(PropertyMaps.of(ProtobufTag.class, builder3.build()));
  }

  @Override
  public final void encode(Object obj, Object obj2) {
    // A non-MessageB6 argument makes this cast throw ClassCastException.
    MessageB6 message = (MessageB6) obj;
    EncoderContext context = (EncoderContext) obj2;
    throw null;
  }
}
