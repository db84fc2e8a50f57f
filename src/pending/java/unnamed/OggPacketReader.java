/*
 * Rebuilds Ogg packets from pages: it reads page headers, sums lacing values into segment runs and
 * copies each run into `pageBuffer`. `currentSegmentIndex` is -1 when a new page must be read.
 * `packetContinues` is set once a run ends below 255, which completes the packet. The next
 * `readPacket` call clears the buffer before reading on.
 */
package unnamed;

import androidx.media3.datasource.DataSource;
import androidx.media3.extractor.ogg.OggPageHeader;
import androidx.media3.common.ParserException;

import java.io.EOFException;

public final class OggPacketReader {
    public int lacingOffset;
    public boolean packetContinues;
    public final OggPageHeader pageHeader;
    public final PacketBuffer pageBuffer;
    /**
     * -1 means no page is loaded; otherwise it is the next unread index in the page's segment
     * table.
     */
    public int currentSegmentIndex = -1;

    public OggPacketReader() {
        this.pageHeader = new OggPageHeader();
        // Sized 65025 bytes, the largest page body: 255 segments of 255 bytes.
        this.pageBuffer = new PacketBuffer(0, new byte[65025]);
    }

    /**
     * Sums lacing values from `laceIndex` up to and including the first value below 255, and
     * stores in `lacingOffset` how many segments it used. For example, laces [255, 255, 10] from
     * index 0 give 520 with `lacingOffset` 3. Past the table's end it returns 0 with offset 0.
     */
    public final int readLacingValue(int laceIndex) {
        int laceTotal = 0;
        lacingOffset = 0;

        int lacingValue;
        do {
            int offset = lacingOffset;
            int segmentIndex = laceIndex + offset;

            // Stop at the end of the page's segment table
            if (segmentIndex >= pageHeader.pageSegments) {
                return laceTotal;
            }

            offset++;
            lacingOffset = offset;
            lacingValue = pageHeader.laceValues[segmentIndex];
            laceTotal += lacingValue;
        } while (lacingValue == 255); // Continue until a lacing value less than 255 is found

        return laceTotal;
    }

    public final boolean readPacket(DataSource source) throws ParserException {
        ComposeUtils.checkArgument(source != null);

        // The previous call returned a finished packet, so the buffer starts empty for the next
        // one.
        if (packetContinues) {
            packetContinues = false;
            pageBuffer.reset(0);
        }

        while (!packetContinues) {
            int segmentIndex = currentSegmentIndex;
            // Load a new page or continue reading the current one
            if (segmentIndex < 0) {
                if (!pageHeader.seekNextPage(source, -1L) || !pageHeader.readPageHeader(source, true)) {
                    return false;
                }

                int packetStart = pageHeader.headerSize;

                // The continuation bit of the page header, with an empty buffer, means the first
                // run belongs to a packet this reader never started. Its bytes are added to
                // `packetStart`, so they are skipped together with the header.
                if ((pageHeader.headerType & 1) == 1 && pageBuffer.limit == 0) {
                    packetStart += readLacingValue(0);
                    segmentIndex = lacingOffset;
                } else {
                    segmentIndex = 0;
                }

                try {
                    // Declares EOFException so that the catch below compiles
                    if (false) {
                        throw (EOFException) null;
                    }
                    source.skipFully(packetStart);
                } catch (EOFException unused) {
                    return false;
                }

                currentSegmentIndex = segmentIndex;
            }

            // Sums the next run from the current segment; `nextLaceIndex` is the segment just
            // after that run.
            int readMe = readLacingValue(segmentIndex);
            int nextLaceIndex = currentSegmentIndex + lacingOffset;

            if (readMe > 0) {
                pageBuffer.ensureCapacity(pageBuffer.limit + readMe);
                try {
                    if (false) {
                        throw (EOFException) null;
                    }
                    source.readFully(pageBuffer.data, pageBuffer.limit, readMe);
                } catch (EOFException unused) {
                    return false;
                }

                pageBuffer.setLimit(pageBuffer.limit + readMe);
                // The packet is complete when the run's last lace is below 255. A run that ends at
                // 255 carries on into the next segment or page.
                packetContinues = pageHeader.laceValues[nextLaceIndex - 1] != 255;
            }

            // At the end of the segment table, -1 makes the next loop pass read a new page.
            currentSegmentIndex = (nextLaceIndex == pageHeader.pageSegments) ? -1 : nextLaceIndex;
        }

        return true;
    }
}
