/*
 * Encodes a TimeWindow as two fields through an ObjectEncoderContext: startMs with protobuf tag 1
 * and endMs with tag 2. The single instance and both descriptors are built once in the static
 * block and shared by every call.
 */
package unnamed;

import com.google.android.datatransport.runtime.firebase.transport.TimeWindow;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;

public final class TimeRangeEncoder implements ObjectEncoder {
    public static final TimeRangeEncoder INSTANCE;
    public static final FieldDescriptor START_MS_DESCRIPTOR;
    public static final FieldDescriptor END_MS_DESCRIPTOR;

    static {
        INSTANCE = new TimeRangeEncoder();

        Protobuf startTag = AtProtobuf.builder().tag(1).build();
        FieldDescriptor.Builder startProperties = FieldDescriptor.builder("startMs");

        // The same Protobuf class key maps to a different tag in each field's property map. This
        // is what keeps startMs and endMs apart on the wire.
        startProperties.withProperty(startTag);

        // The builder copies its map before wrapping it as unmodifiable, so later changes to
        // startProperties never reach the descriptor.
        START_MS_DESCRIPTOR = startProperties.build();

        Protobuf endTag = AtProtobuf.builder().tag(2).build();
        FieldDescriptor.Builder endProperties = FieldDescriptor.builder("endMs");

        endProperties.withProperty(endTag);

        END_MS_DESCRIPTOR = endProperties.build();
    }

    @Override // unnamed.ObjectEncoder
    public final void encode(Object obj, Object obj2) throws IOException {
        TimeWindow timeRange = (TimeWindow) obj;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) obj2;

        encoderContext.add(START_MS_DESCRIPTOR, timeRange.getStartMs());
        encoderContext.add(END_MS_DESCRIPTOR, timeRange.getEndMs());
    }
}
