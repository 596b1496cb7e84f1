/*
 * MessageEncoder of last resort that always fails with an EncoderException naming the value's
 * class.
 */
package collect.proto;

import encoding.EncoderException;
import encoding.MessageEncoder;

public final class FallbackEncoder implements MessageEncoder {
  public static final FallbackEncoder INSTANCE = new FallbackEncoder();

  @Override
  public final void encode(Object value, Object ctx) {
    // String.valueOf turns a null canonical name, as anonymous classes have, into "null"; a null
    // value throws NullPointerException before that.
    throw new EncoderException("Couldn't find encoder for type ".concat(String.valueOf(value.getClass().getCanonicalName())));
  }
}
