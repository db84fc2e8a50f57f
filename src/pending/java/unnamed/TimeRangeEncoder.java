/*
 * Encodes a TimeRange as two fields through an ObjectEncoderContext: startMs with protobuf tag 1
 * and endMs with tag 2. The single instance and both descriptors are built once in the static
 * block and shared by every call.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.Protobuf;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;

public final class TimeRangeEncoder implements ObjectEncoder {
    public static final TimeRangeEncoder INSTANCE;
    public static final FieldDescriptor START_MS_DESCRIPTOR;
    public static final FieldDescriptor END_MS_DESCRIPTOR;

    static {
        INSTANCE = new TimeRangeEncoder();

        ProtobufTag startTag = new ProtobufTag(1);
        HashMap startProperties = new HashMap();

        // The same Protobuf class key maps to a different tag in each field's property map. This
        // is what keeps startMs and endMs apart on the wire.
        Class<?> key = Protobuf.class;
        startProperties.put(key, startTag);

        // The map is copied before being wrapped as unmodifiable, so later changes to
        // startProperties never reach the descriptor.
        START_MS_DESCRIPTOR = new FieldDescriptor("startMs",
                Collections.unmodifiableMap(new HashMap<>(startProperties)));

        ProtobufTag endTag = new ProtobufTag(2);
        HashMap endProperties = new HashMap();

        endProperties.put(key, endTag);

        END_MS_DESCRIPTOR = new FieldDescriptor("endMs",
                Collections.unmodifiableMap(new HashMap<>(endProperties)));
    }

    @Override // unnamed.ObjectEncoder
    public final void a(Object obj, Object obj2) throws IOException {
        TimeRange timeRange = (TimeRange) obj;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) obj2;

        encoderContext.d(START_MS_DESCRIPTOR, timeRange.startMs);
        encoderContext.d(END_MS_DESCRIPTOR, timeRange.endMs);
    }
}
