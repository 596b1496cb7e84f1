/*
 * Serializes values into protocol buffer wire format on the stream held in out. appendField
 * dispatches on runtime type. Strings and byte arrays become length-delimited fields, doubles and
 * floats become fixed-width fields, and other numbers and booleans go through the integer writers.
 * Anything else goes to a registered encoder, an enum number or the fallback. Message encoders
 * call back through the add overloads. writeNestedField swaps the shared out field, so one writer
 * must not be used by two threads at once.
 */
package collect.proto;

import app.camera.PropertyMaps;
import app.camera.ProtobufTagBuilder;
import encoding.EncoderContext;
import encoding.EncoderException;
import encoding.FieldInfo;
import encoding.MessageEncoder;
import encoding.ScalarEncoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class ProtoWriter implements EncoderContext {
  /**
   * Descriptors named key and value, numbered 1 and 2, which is the layout protocol buffers use
   * for map entries.
   */
  public static final FieldInfo KEY_DESCRIPTOR;
  public static final FieldInfo VALUE_DESCRIPTOR;
  public static final Charset UTF_8 = Charset.forName("UTF-8");
  public static final DefaultConfig DEFAULT_CONFIG;
  public final Map objectEncoders;
  public final Map valueEncoders;
  public final MessageEncoder fallbackEncoder;
  /**
   * One ProtoContext is reused for every scalar encoder call, and appendField resets its field,
   * nested and skipDefault values before each call.
   */
  public final ProtoContext context = new ProtoContext(this);
  public OutputStream out;

  static {
    ProtobufTagBuilder keyBuilder = new ProtobufTagBuilder();
    keyBuilder.tag = 1;
    HashMap keyProperties = PropertyMaps.of(ProtobufTag.class, keyBuilder.build());
    KEY_DESCRIPTOR = new FieldInfo("key", PropertyMaps.freeze(keyProperties));
    ProtobufTagBuilder valueBuilder = new ProtobufTagBuilder();
    valueBuilder.tag = 2;
    HashMap valueProperties = PropertyMaps.of(ProtobufTag.class, valueBuilder.build());
    VALUE_DESCRIPTOR = new FieldInfo("value", PropertyMaps.freeze(valueProperties));
    DEFAULT_CONFIG = DefaultConfig.INSTANCE;
  }

  public ProtoWriter(ByteArrayOutputStream out, Map objectEncoders, Map valueEncoders, MessageEncoder fallbackEncoder) {
    this.out = out;
    this.objectEncoders = objectEncoders;
    this.valueEncoders = valueEncoders;
    this.fallbackEncoder = fallbackEncoder;
  }

  /**
   * Reads the field number from the field's ProtobufTag annotation, which must be a
   * ProtobufTagImpl; a field without one fails with EncoderException.
   */
  public static int getFieldNumber(FieldInfo field) {
    ProtobufTag annotation = field.getAnnotation(ProtobufTag.class);
    if (annotation != null) {
      return ((ProtobufTagImpl) annotation).tag;
    }
    throw new EncoderException("Field has no @Protobuf config");
  }

  /**
   * The add overloads pass true for skipping defaults, so 0, false, an empty string or an empty
   * nested message produces no bytes.
   */
  @Override
  public final EncoderContext add(FieldInfo field, Object obj) throws IOException {
    appendField(field, obj, true);
    return this;
  }

  @Override
  public final EncoderContext add(FieldInfo field, long j) throws IOException {
    writeInt64Field(field, j, true);
    return this;
  }

  @Override
  public final EncoderContext add(FieldInfo field, int i) throws IOException {
    writeInt32Field(field, i, true);
    return this;
  }

  @Override
  public final EncoderContext add(FieldInfo field, boolean z) throws IOException {
    writeInt32Field(field, z ? 1 : 0, true);
    return this;
  }

  /**
   * Null is skipped whatever ignoreDefaults says; for other values the flag decides whether zero
   * numbers and empty text, byte arrays or nested messages are omitted.
   */
  public final void appendField(FieldInfo field, Object obj, boolean ignoreDefaults) throws IOException {
    if (obj == null) {
      return;
    }
    if (obj instanceof CharSequence) {
      CharSequence charSequence = (CharSequence) obj;
      if (ignoreDefaults && charSequence.length() == 0) {
        return;
      }
      // Wire type 2 means length-delimited, so field 3 gives the key byte (3 << 3) | 2 = 26. The
      // length counts UTF-8 bytes, so a one-character "é" has length 2.
      writeVarint32((getFieldNumber(field) << 3) | 2);
      byte[] bytes = charSequence.toString().getBytes(UTF_8);
      writeVarint32(bytes.length);
      out.write(bytes);
      return;
    }
    // Each element is written as its own field under the same number, and defaults are kept so
    // zero or empty elements are not lost.
    if (obj instanceof Collection) {
      Iterator iterator = ((Collection) obj).iterator();
      while (iterator.hasNext()) {
        appendField(field, iterator.next(), false);
      }
      return;
    }
    // Each entry is written as a nested message through DEFAULT_CONFIG, with defaults kept so
    // empty entries still appear.
    if (obj instanceof Map) {
      Iterator<Map.Entry> it = ((Map) obj).entrySet().iterator();
      while (it.hasNext()) {
        writeNestedField(DEFAULT_CONFIG, field, it.next(), false);
      }
      return;
    }
    // Double and Float are tested before Number so that longValue does not truncate them. Java
    // treats -0.0 as equal to 0.0, so negative zero is dropped when defaults are skipped.
    if (obj instanceof Double) {
      double d = (Double) obj;
      if (!ignoreDefaults || d != 0.0d) {
        writeVarint32((getFieldNumber(field) << 3) | 1);
        out.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(d).array());
      }
      return;
    }
    if (obj instanceof Float) {
      float f = (Float) obj;
      if (!ignoreDefaults || f != 0.0f) {
        writeVarint32((getFieldNumber(field) << 3) | 5);
        out.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(f).array());
      }
      return;
    }
    if (obj instanceof Number) {
      writeInt64Field(field, ((Number) obj).longValue(), ignoreDefaults);
      return;
    }
    if (obj instanceof Boolean) {
      writeInt32Field(field, ((Boolean) obj).booleanValue() ? 1 : 0, ignoreDefaults);
      return;
    }
    if (obj instanceof byte[]) {
      byte[] bytes = (byte[]) obj;
      if (ignoreDefaults && bytes.length == 0) {
        return;
      }
      writeVarint32((getFieldNumber(field) << 3) | 2);
      writeVarint32(bytes.length);
      out.write(bytes);
      return;
    }
    // Encoders are looked up by exact runtime class, so a subclass needs its own registration. An
    // object encoder takes precedence over a scalar encoder for the same class.
    MessageEncoder objectEncoder = (MessageEncoder) objectEncoders.get(obj.getClass());
    if (objectEncoder != null) {
      writeNestedField(objectEncoder, field, obj, ignoreDefaults);
      return;
    }
    ScalarEncoder valueEncoder = (ScalarEncoder) valueEncoders.get(obj.getClass());
    if (valueEncoder != null) {
      ProtoContext ctx = context;
      ctx.nested = false;
      ctx.field = field;
      ctx.skipDefault = ignoreDefaults;
      valueEncoder.encode(obj, ctx);
      return;
    }
    if (obj instanceof ProtoEnum) {
      writeInt32Field(field, ((ProtoEnum) obj).getNumber(), true);
    } else if (obj instanceof Enum) {
      writeInt32Field(field, ((Enum) obj).ordinal(), true);
    } else {
      writeNestedField(fallbackEncoder, field, obj, ignoreDefaults);
    }
  }

  /**
   * Writes one integer field using the form chosen by the tag's intEncoding; any encoding other
   * than the three handled writes nothing.
   */
  public final void writeInt32Field(FieldInfo field, int value, boolean skipDefault) throws IOException {
    if (skipDefault && value == 0) {
      return;
    }
    ProtobufTag annotation = field.getAnnotation(ProtobufTag.class);
    if (annotation == null) {
      throw new EncoderException("Field has no @Protobuf config");
    }
    ProtobufTagImpl tagImpl = (ProtobufTagImpl) annotation;
    // 0: plain varint, 1: zigzag varint, 2: fixed 32-bit
    int ordinal = tagImpl.intEncoding.ordinal();
    int fieldNumber = tagImpl.tag;
    if (ordinal == 0) {
      writeVarint32(fieldNumber << 3);
      // Field 2 with value 150 writes 0x10, then 0x96 0x01. The shift is unsigned, so -1 takes
      // five bytes: 0xFF 0xFF 0xFF 0xFF 0x0F.
      writeVarint32(value);
    } else if (ordinal != 1) {
      if (ordinal != 2) {
        return;
      }
      writeVarint32((fieldNumber << 3) | 5);
      out.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(value).array());
    } else {
      writeVarint32(fieldNumber << 3);
      // Zigzag keeps small magnitudes short: 0 becomes 0, -1 becomes 1, 1 becomes 2 and -2 becomes
      // 3.
      writeVarint32((value + value) ^ (value >> 31));
    }
  }

  public final void writeInt64Field(FieldInfo field, long value, boolean skipDefault) throws IOException {
    if (skipDefault && value == 0) {
      return;
    }
    ProtobufTag annotation = field.getAnnotation(ProtobufTag.class);
    if (annotation == null) {
      throw new EncoderException("Field has no @Protobuf config");
    }
    ProtobufTagImpl tagImpl = (ProtobufTagImpl) annotation;
    // 0: plain varint, 1: zigzag varint, 2: fixed 64-bit
    int ordinal = tagImpl.intEncoding.ordinal();
    int fieldNumber = tagImpl.tag;
    if (ordinal == 0) {
      writeVarint32(fieldNumber << 3);
      writeVarint64(value);
    } else if (ordinal != 1) {
      if (ordinal != 2) {
        return;
      }
      writeVarint32((fieldNumber << 3) | 1);
      out.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(value).array());
    } else {
      writeVarint32(fieldNumber << 3);
      writeVarint64((value + value) ^ (value >> 63));
    }
  }

  /**
   * The encoder runs twice, once to measure and once to write, so it must produce the same bytes
   * both times and tolerate being repeated.
   */
  public final void writeNestedField(MessageEncoder encoder, FieldInfo field, Object value, boolean skipDefault) throws IOException {
    // Encodes once into a counting stream to learn the length prefix, then encodes again for real.
    CountingOutputStream out = new CountingOutputStream();
    long size;
    try {
      OutputStream savedOut = this.out;
      this.out = out;
      try {
        encoder.encode(value, this);
      } finally {
        this.out = savedOut;
      }
      size = out.byteCount;
    } catch (Throwable th2) {
      try {
        out.close();
      } catch (Throwable th4) {
        try {
          Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(th2, th4);
        } catch (Exception unused2) {
        }
      }
      throw th2;
    }
    out.close();
    // An empty nested message is dropped only when defaults are skipped; inside collections and
    // maps it is still written as a zero-length field.
    if (skipDefault && size == 0) {
      return;
    }
    writeVarint32((getFieldNumber(field) << 3) | 2);
    // A 3-byte message in field 1 comes out as 0x0A 0x03, followed by the three bytes from the
    // second encode.
    writeVarint64(size);
    encoder.encode(value, this);
  }

  /**
   * Emits seven bits per byte, low bits first, and sets 0x80 on every byte except the last, so 300
   * becomes 0xAC 0x02.
   */
  public final void writeVarint32(int value) throws IOException {
    while ((value & -128) != 0) {
      out.write((value & 127) | 128);
      value >>>= 7;
    }
    out.write(value & 127);
  }

  public final void writeVarint64(long value) throws IOException {
    while (((-128) & value) != 0) {
      out.write((((int) value) & 127) | 128);
      value >>>= 7;
    }
    out.write(((int) value) & 127);
  }
}
