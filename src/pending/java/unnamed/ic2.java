/*
 * Decodes header fields against a static table kc2.a and a size-bounded dynamic table held in d.
 * Integers use a prefix form read by e(), and strings read by d() are either raw bytes or Huffman
 * codes walked through the tree rooted at ae2.c. c() records every entry in b and inserts it as
 * the newest dynamic entry, evicting the oldest through a() whenever g would exceed a.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;

public final class ic2 {
    /**
     * f counts live dynamic entries and g sums their c sizes; a caps g.
     */
    public int f;
    public int g;
    public int a = 4096;
    public final ArrayList b = new ArrayList<>();
    public final a65 c;
    /**
     * d fills from its last slot downward: e is the next free slot, so live entries sit in e + 1
     * through d.length - 1, newest first.
     */
    public f72[] d;
    public int e;

    public ic2(cd2 source) {
        c = new a65(source);
        d = new f72[8];
        e = 7;
    }

    /**
     * Evicts from the end of d, the oldest entries, until bytesToFree bytes are released or no
     * entries remain; returns how many went.
     */
    public final int a(int bytesToFree) {
        int evicted = 0;
        if (bytesToFree > 0) {
            int index = this.d.length - 1;
            int head;
            while (true) {
                head = this.e;
                if (index < head || bytesToFree <= 0) {
                    break;
                }
                f72 entry = this.d[index];
                entry.getClass();
                int size = entry.c;
                bytesToFree -= size;
                g -= size;
                this.f--;
                evicted++;
                index--;
            }
            f72[] table = this.d;
            head++;
            // Shifts the f survivors up so they stay packed at the end; with 8 slots, e = 4 and
            // entries in 5 to 7, evicting one moves slots 5 and 6 to 6 and 7 and sets e to 5.
            System.arraycopy(table, head, table, head + evicted, this.f);
            this.e += evicted;
            return evicted;
        }
        return evicted;
    }

    public final u70 b(int index) throws IOException {
        if (index >= 0) {
            f72[] staticTable = kc2.a;
            if (index <= staticTable.length - 1) {
                return staticTable[index].a;
            }
        }
        // Indexes past the static table map to the dynamic table, newest first: index kc2.a.length
        // is slot e + 1. An empty slot fails at getClass().
        int dynamicIndex = index - kc2.a.length;
        int position = e + 1 + dynamicIndex;
        if (position >= 0) {
            f72[] table = this.d;
            if (position < table.length) {
                f72 entry = table[position];
                entry.getClass();
                return entry.a;
            }
        }
        throw new IOException("Header index too large " + (index + 1));
    }

    public final void c(f72 entry) {
        b.add(entry);
        int size = entry.c;
        int maxSize = this.a;
        // An entry larger than a empties the table, yet has already been added to b.
        if (size > maxSize) {
            f72[] table = this.d;
            jt.E0(0, table.length, null, table);
            e = this.d.length - 1;
            this.f = 0;
            g = 0;
            return;
        }
        a(g + size - maxSize);
        int count = this.f + 1;
        f72[] table = this.d;
        if (count > table.length) {
            f72[] grown = new f72[table.length * 2];
            // Growth copies the old array into the upper half, keeping the order; a full 8-slot
            // table has e = -1, and the ninth entry gets 16 slots with e = 7.
            System.arraycopy(table, 0, grown, table.length, table.length);
            e = this.d.length - 1;
            this.d = grown;
            table = grown;
        }
        table[e--] = entry;
        this.f++;
        g += size;
    }

    public final u70 d() {
        a65 source = this.c;
        byte first = source.readByte();
        byte[] sharedBytes = oy6.a;
        int bits = 0;
        int huffman = (first & 0x80) == 128 ? 1 : 0;
        long length = e(first & 0xff, 127);
        if (huffman != 0) {
            l50 buffer = new l50();
            gb4 root = ae2.c;
            gb4 node = root;
            int bitCount = 0;
            for (long read = 0L; read < length; read += 1L) {
                byte next = source.readByte();
                byte[] sharedBytes1 = oy6.a;
                bits = bits << 8 | next & 0xff;
                bitCount += 8;
                while (bitCount >= 8) {
                    gb4[] children = (gb4[]) node.t;
                    children.getClass();
                    // Uses the next eight unread bits as a child index. A child whose t is null
                    // ends a symbol: its r is appended and only its s bits are consumed.
                    node = children[bits >>> bitCount - 8 & 0xff];
                    node.getClass();
                    if ((gb4[]) node.t == null) {
                        buffer.Z(node.r);
                        bitCount -= node.s;
                        node = root;
                        continue;
                    }
                    bitCount -= 8;
                }
            }
            // remaining bits that still complete a symbol
            while (bitCount > 0) {
                gb4[] children = (gb4[]) node.t;
                children.getClass();
                gb4 child = children[bits << 8 - bitCount & 0xff];
                child.getClass();
                int childBits = child.s;
                // The lookup must land on a finished symbol needing no more bits than remain;
                // anything else is padding and is dropped.
                if ((gb4[]) child.t != null || childBits > bitCount) {
                    break;
                }
                buffer.Z(child.r);
                bitCount -= childBits;
                node = root;
            }
            return buffer.j(buffer.s);
        }
        return source.j(length);
    }

    public final int e(int firstByte, int prefixMask) {
        int prefix = firstByte & prefixMask;
        if (prefix < prefixMask) {
            return prefix;
        }
        int shift = 0;
        while (true) {
            byte next = c.readByte();
            byte[] sharedBytes = oy6.a;
            int unsigned = next & 0xff;
            // With prefixMask 127, bytes 0x81 then 0x01 give 127 + 1 = 128, then 128 + (1 << 7) =
            // 256.
            if ((next & 0x80) == 0) {
                return prefixMask + (unsigned << shift);
            }
            prefixMask += (next & 0x7f) << shift;
            shift += 7;
        }
    }
}
