/*
 * One handler type serving four callbacks, with payload typed by whichever constructor built it:
 * eu3, List, ka6 or tf. Each method casts payload to the type it expects, so calling a method that
 * does not match the construction throws ClassCastException. index and offsetUs carry the numbers
 * each callback needs: a track index and a time offset, or amounts added into maps.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;

public final class OffsetSampleHandler implements sg3, bu3, du3, iq0 {
    public final Object payload;
    public final int index;
    public final long offsetUs;

    public OffsetSampleHandler(int index, long offsetUs, Object payload) {
        this.payload = payload;
        this.index = index;
        this.offsetUs = offsetUs;
    }

    @Override
    public void a(rt4 listener, tr3 flags) {
        eu3 owner = (eu3) this.payload;
        long offset = this.offsetUs;
        rt4 listenerA = listener;
        // The owner's j result for this index is handed to the listener together with the stored
        // offset.
        listenerA.f(owner.j(flags, listenerA, this.index), offset);
    }

    @Override
    public Object j(qs3 player, tr3 event, int eventTime) {
        List mediaItems = (List) this.payload;
        int item = this.index;
        // An index of -1 takes both the item and the position from player.t (G() and a0()).
        // Otherwise the stored index and offsetUs are used.
        if (item == -1) {
            item = player.t.G();
        }
        return player.o(event, mediaItems, item, this.index == -1 ? player.t.a0() : this.offsetUs);
    }

    @Override
    public final void accept(Object x) {
        pu0 triple = (pu0) x;

        final ka6 sampleBind = (ka6) this.payload;
        ay1 currentLayer = sampleBind.h;
        ComposeUtils.requireNonNull(currentLayer);

        // The serialized bytes are loaded into the ka6 buffer c before a.b consumes that many
        // bytes from it.
        byte[] nalUnitHeaderBytesAndData = CodecHelper.serializeBundles(triple.a, triple.c);
        wi4 nalStartCodeArray = sampleBind.c;
        nalStartCodeArray.E(nalUnitHeaderBytesAndData.length, nalUnitHeaderBytesAndData);
        yl6 nalStartCodeArray2 = sampleBind.a;
        nalStartCodeArray2.b(sampleBind.c, nalUnitHeaderBytesAndData.length, 0);

        long timeUs = triple.b;
        long sampleTimeUs;
        final ay1 currentLayer2 = sampleBind.h;
        // The timeUs value Long.MIN_VALUE + 1 is allowed only while the layer's s is
        // Long.MAX_VALUE, and then the sample sits at offsetUs. For example, timeUs 1000 with
        // offsetUs 500 and s unset gives 1500. Once s is set, it replaces offsetUs.
        if (timeUs == -9223372036854775807L) {
            ComposeUtils.checkAssertion(currentLayer2.s == Long.MAX_VALUE);
            sampleTimeUs = this.offsetUs;
        } else if (currentLayer2.s == Long.MAX_VALUE) {
            sampleTimeUs = this.offsetUs + timeUs;
        } else {
            sampleTimeUs = timeUs + currentLayer2.s;
        }

        final yl6 nalStartCodeArray3 = sampleBind.a;
        // The sample is committed at its computed time, with index as the next argument and the
        // full payload length as its size.
        nalStartCodeArray3.a(sampleTimeUs, this.index, nalUnitHeaderBytesAndData.length, 0, null);
    }

    @Override
    public void invoke(Object p1) {
        tf interpolatorConfig = (tf) this.payload;
        jr3 bundlerCoder = (jr3) (uf) p1;
        HashMap boundsMap = bundlerCoder.g;
        HashMap targetDescription = bundlerCoder.h;

        gu3 groupIndex = interpolatorConfig.d;
        // When d is set, both maps are accumulated under the same key, treating a missing entry as
        // 0. For an absent key with offsetUs 300 and index 1, h gets 300 and g gets 1.
        if (groupIndex != null) {
            String uniqueKey = bundlerCoder.b.c(interpolatorConfig.b, groupIndex);

            Long startTimestamp = (Long) targetDescription.get(uniqueKey);
            Long referenceTimestamp = (Long) boundsMap.get(uniqueKey);
            long startTimestampLong = (startTimestamp == null) ? 0L : startTimestamp.longValue();
            targetDescription.put(uniqueKey, startTimestampLong + this.offsetUs);
            long referenceTimestampLong = (referenceTimestamp == null) ? 0L : referenceTimestamp.longValue();
            boundsMap.put(uniqueKey, referenceTimestampLong + index);
        }
    }

    /**
     * The trailing long is ignored, and only payload, index and offsetUs are kept.
     */
    public OffsetSampleHandler(tf payload, int index, long offsetUs, long unused) {
        this.payload = payload;
        this.index = index;
        this.offsetUs = offsetUs;
    }

    public OffsetSampleHandler(ka6 payload, long offsetUs, int index) {
        this.payload = payload;
        this.offsetUs = offsetUs;
        this.index = index;
    }
}
