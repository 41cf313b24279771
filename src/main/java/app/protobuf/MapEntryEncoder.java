/*
 * Encodes one map entry as a nested message: the key under field number 1 and the value under
 * field number 2, through the context's a method.
 */
package app.protobuf;

import java.io.IOException;
import java.util.Map;

public final class MapEntryEncoder implements h9.ObjectEncoder {
    public MapEntryEncoder() {
    }

    @Override
    public final void a(Object obj, Object obj2) throws IOException {
        Map.Entry entry = (Map.Entry) obj;
        h9.ObjectEncoderContext h9e = (h9.ObjectEncoderContext) obj2;
        h9e.a(ProtobufWriter.KEY_FIELD, entry.getKey());
        h9e.a(ProtobufWriter.VALUE_FIELD, entry.getValue());
    }
}
