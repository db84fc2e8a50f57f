/*
 * Renderer that reads metadata samples, decodes them with a decoder made from the stream's first
 * format, and hands each frame to the player once playback reaches its time. x() holds one decoded
 * frame at a time and emits it when due, looping so several due frames go out in one call; v()
 * records the offset that toRendererTime subtracts. Delivery goes through a Handler on the output
 * looper when one was given, otherwise inline.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class ew3 extends n00 implements Handler.Callback {

  public final RendererContext output;

  /**
   * Null when no output looper was given; delivery then runs inline on the thread calling x().
   */
  public final Handler handler;
  public final DecoderFactory decoderFactory;
  /**
   * Single buffer reused for every sample read and for each wrapped entry in decodeMetadata.
   */
  public final aw3 buffer;

  public boolean inputStreamEnded;
  public boolean outputStreamEnded;
  public long subsampleOffsetUs;
  public long offsetUs;
  /**
   * At most one decoded frame is held; while it is set, x() reads no more input.
   */
  public MetadataFrame pendingMetadata;
  public x43 decoder;

  public ew3(RendererContext output, Looper outputLooper) {
    super(5);
    this.output = output;
    if (outputLooper == null) {
      this.handler = null;
    } else {
      int sdkInt = py6.a;
      this.handler = new Handler(outputLooper, this);
    }
    this.decoderFactory = DecoderFactory.DEFAULT;
    buffer = new aw3(1);
    // Time offset is unset until a stream is attached.
    offsetUs = -9223372036854775807L;
  }

  @Override
  public final int B(TrackFormat format) {
    if (decoderFactory.supportsFormat(format)) {
      // Supported formats report 4 when drmType is 0 and 2 otherwise; unsupported ones report 0.
      return n00.b(format.drmType == 0 ? 4 : 2, 0, 0, 0);
    } else {
      return n00.b(0, 0, 0, 0);
    }
  }

  @Override
  public final String j() {
    return "MetadataRenderer";
  }

  @Override
  public final boolean l() {
    return outputStreamEnded;
  }

  @Override
  public final boolean n() {
    return true;
  }

  /**
   * After this reset toRendererTime fails its check until v() sets an offset again.
   */
  @Override
  public final void o() {
    pendingMetadata = null;
    decoder = null;
    offsetUs = -9223372036854775807L;
  }

  @Override
  public final void q(long positionUs, boolean joining) {
    pendingMetadata = null;
    inputStreamEnded = false;
    outputStreamEnded = false;
  }

  @Override
  public final void v(
      TrackFormat[] formats,
      long startPositionUs,
      long offsetUs,
      StreamMeta streamMeta) {
    TrackFormat format = formats[0];
    decoder = decoderFactory.createDecoder(format);
    if (pendingMetadata != null) {
      long subsamplePresentationTimeUs = pendingMetadata.presentationTimeUs;
      // Rebases the held frame onto the new offset so it stays due at the same moment; e.g. time
      // 1000, old offset 500 and new offset 800 give 700. A new frame is built only when the time
      // changes.
      long adjustedPresentationTimeUs = subsamplePresentationTimeUs + this.offsetUs - offsetUs;
      pendingMetadata =
          subsamplePresentationTimeUs == adjustedPresentationTimeUs
              ? pendingMetadata
              : new MetadataFrame(adjustedPresentationTimeUs, pendingMetadata.entries);
    }
    this.offsetUs = offsetUs;
  }

  @Override
  public final void x(long positionUs, long elapsedRealtimeUs) {
    boolean readMetadata = true;
    while (readMetadata) {
      if (!inputStreamEnded && pendingMetadata == null) {
        buffer.h();
        bf1 formatHolder = this.t;
        formatHolder.o();
        int result = w(formatHolder, buffer, 0);
        // -4: a buffer was read, -5: a format was read.
        if (result == -4) {
          // A buffer with e(4) set ends input instead of being decoded.
          if (buffer.e(4)) {
            inputStreamEnded = true;
          } else if (buffer.x >= C) {
            buffer.A = subsampleOffsetUs;
            buffer.k();
            int sdkInt = py6.a;
            MetadataFrame frame = decoder.f(buffer);
            if (frame != null) {
              ArrayList<MetadataEntry> entries = new ArrayList<>(frame.entries.length);
              // Wrapped entries are unpacked first; a frame that yields no entries is dropped.
              decodeMetadata(frame, entries);
              if (!entries.isEmpty()) {
                pendingMetadata =
                    new MetadataFrame(
                        toRendererTime(buffer.x), entries.toArray(new MetadataEntry[0]));
              }
            }
          }
        } else if (result == -5) {
          TrackFormat format = (TrackFormat) formatHolder.t;
          subsampleOffsetUs = format.subsampleOffsetUs;
        }
      }

      // Another pass runs only if a frame was just emitted, so reading resumes until nothing else
      // is due.
      readMetadata = false;
      // Due when its time is at or before the playback position converted by toRendererTime.
      if (pendingMetadata != null && pendingMetadata.presentationTimeUs <= toRendererTime(positionUs)) {
        MetadataFrame pending = pendingMetadata;
        if (handler != null) {
          handler.obtainMessage(1, pending).sendToTarget();
        } else {
          dispatchMetadata(pending);
        }
        pendingMetadata = null;
        readMetadata = true;
      }
      if (inputStreamEnded && pendingMetadata == null) {
        outputStreamEnded = true;
      }
    }
  }

  @Override
  public final boolean handleMessage(Message msg) {
    // Only message 1, posted by x(), is handled; anything else is logged and reported unhandled.
    if (msg.what == 1) {
      dispatchMetadata((MetadataFrame) msg.obj);
      return true;
    }
    LogUtils.warnUnhandled();
    return false;
  }

  /**
   * Decodes metadata recursively. If a {@link MetadataEntry} cannot be decoded by the {@link
   * #decoderFactory}, it is added to {@code decodedMetadataEntries} unchanged.
   */
  public final void decodeMetadata(
      MetadataFrame metadata, ArrayList<MetadataEntry> decodedMetadataEntries) {
    for (int i = 0; i < metadata.entries.length; i++) {
      MetadataEntry wrappedMetadataEntry = metadata.entries[i];
      TrackFormat wrappedMetadataFormat = wrappedMetadataEntry.wrappedFormat();
      if (wrappedMetadataFormat != null && decoderFactory.supportsFormat(wrappedMetadataFormat)) {
        x43 decoderForWrappedFormat =
            decoderFactory.createDecoder(wrappedMetadataFormat);
        byte[] wrappedMetadataBytes =
            wrappedMetadataEntry.wrappedBytes();
        // Clears and refills the shared buffer, overwriting whatever the outer read left in it.
        buffer.h();
        buffer.j(wrappedMetadataBytes.length);
        // This local shadows the field; this.buffer below still means the shared input buffer.
        ByteBuffer buffer =  this.buffer.v;
        int i2 = py6.a;
        buffer.put(wrappedMetadataBytes);
        this.buffer.k();
        MetadataFrame inner =
            decoderForWrappedFormat.f( this.buffer);
        if (inner != null) {
          decodeMetadata(inner, decodedMetadataEntries);
        }
      } else {
        decodedMetadataEntries.add(metadata.entries[i]);
      }
    }
  }

  public final long toRendererTime(long outputStreamPositionUs) {
    Checks.checkState(outputStreamPositionUs != -9223372036854775807L);
    Checks.checkState(offsetUs != -9223372036854775807L);
    // Both values must be set or checkState fails; e.g. position 5000 with offset 1000 gives 4000.
    return outputStreamPositionUs - offsetUs;
  }

  public final void dispatchMetadata(MetadataFrame metadata) {
    PlayerController player = output.player;
    MetadataBuilder builder = player.streamMetadata.a();
    for (int i = 0; i < metadata.entries.length; i++) {
      metadata.entries[i].populate(builder);
    }
    player.streamMetadata = new gr3(builder);
    gr3 newMediaMetadata = player.buildMediaMetadata();
    // Event 14 is queued only when the rebuilt media metadata differs; event 28 with the raw frame
    // is always queued, then all queued events are flushed.
    if (!newMediaMetadata.equals(player.mediaMetadata)) {
      player.mediaMetadata = newMediaMetadata;
      player.listeners.queueEvent(
          14,
          new ListenerEvent(output, (byte)14));
    }

    player.listeners.queueEvent(28, new ListenerEvent(metadata, (byte)15));
    player.listeners.flushEvents();
  }
}
