/*
 * Records a MessageEncoder for each class as an EncoderConfigurator and holds the shared
 * FallbackEncoder.
 */
package collect.proto;

import encoding.MessageEncoder;
import encodingconfig.EncoderConfigurator;

import java.util.HashMap;

public final class EncoderRegistry implements EncoderConfigurator {
  public final HashMap objectEncoders = new HashMap();
  public final HashMap encoderCache = new HashMap();
  public final FallbackEncoder fallbackEncoder = FallbackEncoder.INSTANCE;

  @Override
  public final EncoderConfigurator registerEncoder(Class cls, MessageEncoder encoder) {
    // Registering a class again overwrites its encoder and clears its encoderCache entry;
    // returning this lets calls chain.
    objectEncoders.put(cls, encoder);
    encoderCache.remove(cls);
    return this;
  }
}
