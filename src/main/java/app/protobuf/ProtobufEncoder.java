package app.protobuf;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Top-level entry point: encode builds a ProtobufWriter over the given stream with the shared
 * encoder tables and runs the object encoder registered for the v3.a_2 class.
 */
public final class ProtobufEncoder {

  public final Map<Class<?>, h9.ObjectEncoder<?>> objectEncoders;
  public final Map<Class<?>, h9.ValueEncoder<?>> valueEncoders;
  public final h9.ObjectEncoder<Object> fallbackEncoder;

  public ProtobufEncoder(
    final HashMap objEncoders,
    final HashMap valEncoders,
    final UnknownTypeEncoder fallbackEnc) {

    this.objectEncoders = objEncoders;
    this.valueEncoders = valEncoders;
    this.fallbackEncoder = fallbackEnc;
  } // end ProtobufEncoder::new

  public final void encode(final v3.a_2 message, final ByteArrayOutputStream stream)
    throws IOException {

    // Each call gets a new writer, so no output state carries over between encodes.
    final var writer = new ProtobufWriter(stream, objectEncoders, valueEncoders, fallbackEncoder);

    final h9.ObjectEncoder<Object> encoder =
      (h9.ObjectEncoder<Object>) this.objectEncoders.get(v3.a_2.class);
    // With no encoder registered for that class, an EncodingException is thrown before anything is
    // written.
    if (encoder != null) encoder.a(message, writer);

    else throw new h9.EncodingException("No encoder for " + v3.a_2.class);
  } // end encode

  public static final class EncoderConfig implements i9.a_2<EncoderConfig> {

    /**
     * A single shared fallback instance, which throws for any type it is given.
     */
    public static final UnknownTypeEncoder FALLBACK_ENCODER = new UnknownTypeEncoder();
  } // end static final class EncoderConfig
} // end final class ProtobufEncoder
