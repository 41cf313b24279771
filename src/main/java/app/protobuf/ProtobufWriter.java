/*
 * Encodes objects as protobuf wire-format bytes on an output stream. encodeValue picks the
 * encoding from the value's runtime type: strings and byte arrays are length-delimited, and
 * doubles and floats are fixed-width little-endian. Other numbers, booleans and enums become
 * varints, collections become repeated fields, and maps become nested key/value entries. Any other
 * type goes to a registered object encoder, to a registered value encoder through the shared
 * ValueContext, or to the fallback. Nested messages are length-prefixed by encoding them once into
 * a ByteCountingStream and then again into the real stream. Field numbers come from each
 * descriptor's Protobuf annotation, and each tag is number << 3 | wire type.
 */
package app.protobuf;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ProtobufWriter implements h9.ObjectEncoderContext {
    public static final Charset CHARSET = Charset.forName("UTF-8");
    public final ValueContext valueContext;
    public final Map<Class<?>, h9.ObjectEncoder<?>> objectEncoders;
    public final Map<Class<?>, h9.ValueEncoder<?>> valueEncoders;
    public final h9.ObjectEncoder<Object> fallbackEncoder;
    /**
     * Not final: encodeNested swaps this to a counting stream while it measures and restores it
     * afterwards, so every write must go through this field.
     */
    public OutputStream output;

    public ProtobufWriter(
      final ByteArrayOutputStream stream,
      final Map<Class<?>, h9.ObjectEncoder<?>> objEncoders,
      final Map<Class<?>, h9.ValueEncoder<?>> valEncoders,
      final h9.ObjectEncoder<Object> fallbackEnc) {


        // A single context per writer, reused for each value-encoder call; encodeValue resets its
        // state before each use.
        this.valueContext = new ValueContext(this);
        this.output = stream;
        this.objectEncoders = objEncoders;
        this.valueEncoders = valEncoders;
        this.fallbackEncoder = fallbackEnc;
    }

    @Override
    public final h9.ObjectEncoderContext a(h9.FieldDescriptor descriptor, Object value)
      throws IOException {
        // Top-level fields skip defaults: null, an empty string or byte array, zero, false, and a
        // nested object that encodes to no bytes.
        return encodeValue(descriptor, value, /*skipDefault=*/ true);
    }

    @Override
    public final h9.ObjectEncoderContext b(final h9.FieldDescriptor descriptor, long value)
      throws IOException {
        // Zero writes nothing; for example, field 2 with value 5 writes tag 2<<3|0 = 16 and then
        // 5, two bytes in all.
        if (value != 0) {
            /* field << 3 | type */
            final int tag = getFieldTag(descriptor) << 3 | 0;
            writeVarint32(tag);
            writeVarint64(value);
        }
        return this;
    }

    public final ProtobufWriter encodeValue(
      final h9.FieldDescriptor descriptor, final Object val,
      final boolean suppressEmptyRepeat
    ) throws IOException {
        if (val == null) return this;

        if (val instanceof CharSequence) {
            final CharSequence charSequence = (CharSequence) val;
            if (suppressEmptyRepeat && charSequence.length() == 0) return this;
            // Wire type 2 writes the tag, the UTF-8 byte length and then the bytes; field 1 with
            // "hi" gives 0x0A 0x02 'h' 'i'.
            final int tag = getFieldTag(descriptor) << 3 | 2;
            writeVarint32(tag);
            final byte[] bytes = charSequence.toString().getBytes(CHARSET);
            writeVarint32(bytes.length);
            output.write(bytes);
            return this;
        }

        if (val instanceof Collection) {
            for (Object v : (Collection) val) {
                // Each element becomes its own occurrence of the same field, and false keeps zero
                // or empty elements; an empty collection writes nothing.
                encodeValue(descriptor, v, false);
            }
            return this;
        }

        if (val instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) val).entrySet()) {
                // Each entry becomes a nested message with the key as field 1 and the value as
                // field 2, written even when it encodes to no bytes.
                encodeNested(MAP_ENTRY_ENCODER, descriptor, entry, false);
            }
            return this;
        }

        // Double and Float are tested before Number, which would otherwise send them down the
        // varint path; -0.0 equals 0 and is skipped too.
        if (val instanceof Double) {
            final double doubleValue = (double) val;
            if (suppressEmptyRepeat && doubleValue == 0) return this;
            final int tag = getFieldTag(descriptor) << 3 | 1;
            writeVarint32(tag);
            final ByteBuffer bytes = ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(doubleValue);
            output.write(bytes.array());
            return this;
        }

        if (val instanceof Float) {
            final float floatValue = (float) val;
            if (suppressEmptyRepeat && floatValue == 0) return this;
            // Wire type 5 with four little-endian bytes, as opposed to the eight bytes of wire
            // type 1 above.
            final int tag = getFieldTag(descriptor) << 3 | 5;
            writeVarint32(tag);
            final ByteBuffer bytes = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(floatValue);
            output.write(bytes.array());
            return this;
        }

        if (val instanceof Number) {
            // Every other Number is converted with longValue, so a fractional value loses its
            // fraction.
            final long num = ((Number) val).longValue();
            if (suppressEmptyRepeat && num == 0) return this;
            final int tag = getFieldTag(descriptor) << 3 | 0;
            writeVarint32(tag);
            writeVarint64(num);
            return this;
        }

        // allow boolean as a number type
        if (val instanceof Boolean) {
            encodeTaggedInt(descriptor, ((Boolean) val) ? 1 : 0, suppressEmptyRepeat);
            return this;
        }

        final byte[] bArray;
        if (val instanceof byte[]) {
            bArray = (byte[]) val;
            if (suppressEmptyRepeat && bArray.length == 0) return this;
            writeVarint32((getFieldTag(descriptor) << 3) | 2 /* length-delimited */);
            writeVarint32(bArray.length);
            output.write(bArray);
            return this;
        }

        // Lookups use the exact runtime class, so a subclass of a registered type falls through to
        // the later checks.
        h9.ObjectEncoder oe = objectEncoders.get(val.getClass());
        if (oe != null) {
            encodeNested(oe, descriptor, val, suppressEmptyRepeat);
            return this;
        }

        h9.ValueEncoder ve = valueEncoders.get(val.getClass());
        if (ve != null) {
            // The context is reset so that the value encoder can write at most one value, to this
            // field, under this default rule.
            final var cx = this.valueContext;
            cx.hasValue = false;
            cx.field = descriptor;
            cx.skipDefault = suppressEmptyRepeat;
            ve.a(val, cx);
            return this;
        }

        if (val instanceof ProtocolEnum) {  // protocol enums are written by their own number.
            encodeTaggedInt(descriptor, ((ProtocolEnum) val).getNumber(), true);
            return this;
        } else if (val instanceof Enum) {
            // Both enum cases always skip zero, whatever suppressEmptyRepeat says.
            encodeTaggedInt(descriptor, ((Enum) val).ordinal(), true);
            return this;
        }

        // fallback
        encodeNested(fallbackEncoder, descriptor, val, suppressEmptyRepeat);
        return this;
    }

    @Override
    public final h9.ObjectEncoderContext c(h9.FieldDescriptor descriptor, int value)
      throws IOException {
        encodeTaggedInt(descriptor, value, true);
        return this;
    }

    @Override
    public final h9.ObjectEncoderContext d(h9.FieldDescriptor field, boolean value)
      throws IOException {
        encodeTaggedInt(field, value ? 1 : 0, true);
        return this;
    }

    public final void encodeTaggedInt(final h9.FieldDescriptor descriptor, final int value, final boolean suppressEmpty) throws IOException {
        if (suppressEmpty && value == 0) return;

        /* field << 3 | type==int(TYPE_INTEGER) */
        final int tag = getFieldTag(descriptor) << 3 | 0;
        writeVarint32(tag);
        // A negative int is written as its 32-bit pattern, which takes five bytes.
        writeVarint32(value);
    }

    public final void encodeNested(
      final h9.ObjectEncoder oe,
      final h9.FieldDescriptor descriptor,
      final Object val,
      final boolean suppressEmptyRepeat
    )
      throws IOException {

        long size;
        // Calculate size of object
        try (ByteCountingStream byteCountingStream = new ByteCountingStream()) {
            final OutputStream originalOutputStream = output;
            output = byteCountingStream;
            try {
                oe.a(val, this);
            } finally {
                output = originalOutputStream;
            }
            size = byteCountingStream.byteCount;
        }

        // A zero-byte object is skipped when defaults are suppressed; otherwise it is written as
        // its tag plus length 0.
        if (suppressEmptyRepeat && size == 0) return;

        // Write size of this object's contents and object itself to the output stream
        writeVarint32((getFieldTag(descriptor) << 3) | 2 /* embedded object codec */);
        writeVarint64(size);
        // Second pass into the real stream, which must produce the same bytes as the first or the
        // length prefix is wrong; each nesting level doubles the runs.
        oe.a(val, this);
    }  // end encodeNested

    /**
     * Reads the number from the descriptor's Protobuf annotation; a descriptor without one throws
     * EncodingException.
     */
    public static int getFieldTag(final h9.FieldDescriptor field) {
        final Protobuf tag;
        if ((tag = (Protobuf) field.b.get(Protobuf.class)) == null) {
            throw new h9.EncodingException("Field has no @Protobuf config");
        }
        return ((ProtobufImpl) tag).number;
    }

    /** Writes a varint */
    public final void writeVarint32(int val) throws IOException {
        while (true) {
            // Emits seven bits per byte, lowest first, with 0x80 on every byte but the last; 300
            // gives 0xAC 0x02, and the unsigned shift ends a negative value after five bytes.
            if ((val & ~0x7F) == 0) {
                output.write(val);
                return;
            } else {
                output.write((val & 0x7F) | 0x80);
                val >>>= 7;
            }
        }
    }

    public final void writeVarint64(long val) throws IOException {
        while (true) {
            // The same scheme for a long, where a negative value takes ten bytes.
            if ((val & ~0x7FL) == 0) {
                output.write(((int)val) & 0x7F);
                return;
            } else {
                output.write(((int) val) & 0x7F | 0x80);
                val >>>= 7;
            }
        }
    }

    static {
        // Fields numbered 1 and 2, which MapEntryEncoder uses for each map entry's key and value.
        ProtobufImpl annotation_1 = new ProtobufImpl(1);
        var _map1 = new HashMap<Class<? extends Annotation>, Annotation>();
        _map1.put(Protobuf.class, annotation_1);
        KEY_FIELD = new h9.FieldDescriptor("key", Collections.unmodifiableMap(new HashMap<>(_map1)));

        ProtobufImpl annotation_2 = new ProtobufImpl(2);
        var _map2 = new HashMap<Class<? extends Annotation>, Annotation>();
        _map2.put(Protobuf.class, annotation_2);
        VALUE_FIELD = new h9.FieldDescriptor("value", Collections.unmodifiableMap(new HashMap<>(_map2)));
    }

    public static final h9.FieldDescriptor KEY_FIELD;
    public static final h9.FieldDescriptor VALUE_FIELD;


    public static final MapEntryEncoder MAP_ENTRY_ENCODER = new MapEntryEncoder();
}
