/*
 * Context handed to a value encoder: ProtobufWriter sets the target field and the default rule,
 * and e or f then writes a single String or boolean into that field through the writer.
 */
package app.protobuf;

import java.io.IOException;

public final class ValueContext implements h9.ValueEncoderContext {
    public final ProtobufWriter writer;
    public boolean hasValue;
    public h9.FieldDescriptor field;
    public boolean skipDefault;

    public ValueContext(final ProtobufWriter bsonWriter) {
        this.writer = bsonWriter;
        this.hasValue = false;
        this.skipDefault = false;
    }

    @Override
    public final h9.ValueEncoderContext e(String value)
      throws IOException {
        // The writer clears hasValue before each value-encoder call, so a second e or f within one
        // call throws.
        if (this.hasValue) {
          throw new h9.EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        this.hasValue = true;
        // The String goes through encodeValue, so an empty string is skipped when skipDefault is
        // set.
        writer.encodeValue(this.field, value, this.skipDefault);
        return this;
    }

    @Override
    public final h9.ValueEncoderContext f(final boolean value)
      throws IOException {
        if (this.hasValue) {
          throw new h9.EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        this.hasValue = true;
        this.writer.encodeTaggedInt(this.field, value ? 1 : 0, this.skipDefault);
        return this;
    }
}
