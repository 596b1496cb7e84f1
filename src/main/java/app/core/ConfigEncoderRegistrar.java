/*
 * The shared INSTANCE serves as a Firebase ObjectEncoder for ConfigPayload values. Loading the
 * class runs the static block once, which nests FieldTag values for tags 1, 2 and 3 through the b0
 * helpers.
 */
package app.core;

public final class ConfigEncoderRegistrar implements com.google.firebase.encoders.ObjectEncoder {
  public static final ConfigEncoderRegistrar INSTANCE = new ConfigEncoderRegistrar();

  // Field descriptor built from tags 1, 2 and 3.
  static {
    Class<FieldTag> firstTagType = FieldTag.class;
    Class<FieldTag> secondTagType = FieldTag.class;
    b0.h0_2.k(androidx.activity.e_2.r(FieldTag.class,
        b0.v1_2.f(androidx.activity.e_2.r(secondTagType, b0.v1_2.f(androidx.activity.e_2.r(firstTagType, new FieldTagImpl(1)), 2)), 3)));
  }

  @Override
  public final void encode(Object obj, Object obj2) {
    // A value of any other type fails here with ClassCastException.
    ConfigPayload payload = (ConfigPayload) obj;
    com.google.firebase.encoders.ObjectEncoderContext context = (com.google.firebase.encoders.ObjectEncoderContext) obj2;
    throw null;
  }
}
