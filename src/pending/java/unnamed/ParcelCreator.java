/*
 * One Parcelable.Creator shared by many parcelable types. switchingField is fixed at construction
 * and picks the type that createFromParcel builds and the array type that newArray allocates. Most
 * cases pass the Parcel to that type's constructor. The rest read fields inline, so their read
 * order must match the order in which those types were written.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.ResultReceiver;
import android.support.v4.media.RatingCompat;
import android.support.v4.media.session.MediaSessionCompat$QueueItem;
import android.support.v4.media.session.MediaSessionCompat$Token;
import android.support.v4.media.session.ParcelableVolumeInfo;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.versionedparcelable.ParcelImpl;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Objects;

public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Values 0 to 28 map to explicit cases; any other value falls through to l16.
     */
    public final byte switchingField;

    public ParcelCreator(byte b) {
        this.switchingField = b;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.switchingField) {
            case 0:
                return new es3(parcel);
            case 1:
                return new MediaSessionCompat$QueueItem(parcel);
            case 2:
                fs3 wrapper = new fs3();
                wrapper.r = ResultReceiver.CREATOR.createFromParcel(parcel);
                return wrapper;
            case 3:
                // requireNonNull makes a missing nested parcelable fail with NullPointerException
                // instead of building gs3 around null.
                return new gs3(Objects.requireNonNull(parcel.readParcelable(null)), null);
            case 4:
                return new MediaSessionCompat$Token(parcel.readParcelable(null));
            case 5:
                String name = parcel.readString();
                // getClass throws NullPointerException when the parcel held a null string, so a
                // null name or entry is rejected at once.
                name.getClass();
                // The count written before the entries sizes the map. Zero yields an empty map,
                // and a negative count makes the LinkedHashMap constructor throw.
                int size = parcel.readInt();
                LinkedHashMap linkedHashMap = new LinkedHashMap(size);
                // Entries are read as alternating key and value strings. A repeated key keeps its
                // first insertion position but takes the last value.
                for (int i = 0; i < size; i++) {
                    String key = parcel.readString();
                    key.getClass();
                    String value = parcel.readString();
                    value.getClass();
                    linkedHashMap.put(key, value);
                }
                return new jv3(name, linkedHashMap);
            case 6:
                return new xv3(parcel);
            case 7:
                return new qw3(parcel);
            case 8:
                return new yx3(parcel);
            case 9:
                return new d14(parcel);
            case 10:
                return new e14(parcel);
            case 11:
                e74 item = new e74(parcel);
                // r is read after the e74 constructor has consumed its own fields, so it must be
                // the last value written for this type.
                item.r = parcel.readInt();
                return item;
            case 12:
                return new ParcelImpl(parcel);
            case 13:
                return new ni4(parcel.readFloat());
            case 14:
                return new oi4(parcel.readInt());
            case 15:
                return new pi4(parcel.readLong());
            case 16:
                // Fields are read in the order r, t, u, v, s, and the writer must emit them in
                // exactly this order.
                si4 info = new si4();
                info.r = parcel.readInt();
                info.t = parcel.readInt();
                info.u = parcel.readInt();
                info.v = parcel.readInt();
                info.s = parcel.readInt();
                return info;
            case 17:
                // Same five-int layout and read order as case 16.
                ParcelableVolumeInfo parcelableVolumeInfo = new ParcelableVolumeInfo();
                parcelableVolumeInfo.r = parcel.readInt();
                parcelableVolumeInfo.t = parcel.readInt();
                parcelableVolumeInfo.u = parcel.readInt();
                parcelableVolumeInfo.v = parcel.readInt();
                parcelableVolumeInfo.s = parcel.readInt();
                return parcelableVolumeInfo;
            case 18:
                return new fl4(parcel);
            case 19:
                return new en4(parcel);
            case 20:
                return new PlaybackStateCompat(parcel);
            case 21:
                return new dn4(parcel);
            case 22:
                return new ux4(parcel);
            case 23:
                return new vx4(parcel);
            case 24:
                // Cases 24 and 25 both read an int and then a float.
                return new j55(parcel.readInt(), parcel.readFloat());
            case 25:
                return new RatingCompat(parcel.readInt(), parcel.readFloat());
            case 26:
                hf5 holder = new hf5();
                // A null binder leaves receiver null.
                IBinder readStrongBinder = parcel.readStrongBinder();
                int ignored = gf5.f;
                qe2 receiver = null;
                if (readStrongBinder != null) {
                    // If queryLocalInterface for descriptor qe2.d returns a qe2, that object is
                    // used directly. Otherwise a new pe2 proxy wraps the binder.
                    IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(qe2.d);
                    if (queryLocalInterface == null || !(queryLocalInterface instanceof qe2)) {
                        pe2 proxy = new pe2();
                        proxy.e = readStrongBinder;
                        receiver = proxy;
                    } else {
                        receiver = (qe2) queryLocalInterface;
                    }
                }
                holder.r = receiver;
                return holder;
            case 27:
                ArrayList list = new ArrayList();
                // List elements are read with y06's class loader so that parcelled y06 entries can
                // be rebuilt.
                parcel.readList(list, y06.class.getClassLoader());
                return new z06(list);
            case 28:
                // Two longs are read before the int even though y06's constructor takes the int
                // first; reads follow the write order, not the argument order.
                long readLong = parcel.readLong();
                long otherLong = parcel.readLong();
                int intValue = parcel.readInt();
                return new y06(intValue, readLong, otherLong);
            default:
                return new l16(parcel);
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (this.switchingField) {
            case 0:
                return new es3[i];
            case 1:
                return new MediaSessionCompat$QueueItem[i];
            case 2:
                return new fs3[i];
            case 3:
                return new gs3[i];
            case 4:
                return new MediaSessionCompat$Token[i];
            case 5:
                return new jv3[i];
            case 6:
                return new xv3[i];
            case 7:
                return new qw3[i];
            case 8:
                return new yx3[i];
            case 9:
                return new d14[i];
            case 10:
                return new e14[i];
            case 11:
                return new e74[i];
            case 12:
                return new ParcelImpl[i];
            case 13:
                return new ni4[i];
            case 14:
                return new oi4[i];
            case 15:
                return new pi4[i];
            case 16:
                return new si4[i];
            case 17:
                return new ParcelableVolumeInfo[i];
            case 18:
                return new fl4[i];
            case 19:
                return new en4[i];
            case 20:
                return new PlaybackStateCompat[i];
            case 21:
                return new dn4[i];
            case 22:
                return new ux4[i];
            case 23:
                return new vx4[i];
            case 24:
                return new j55[i];
            case 25:
                return new RatingCompat[i];
            case 26:
                return new hf5[i];
            case 27:
                return new z06[i];
            case 28:
                return new y06[i];
            default:
                return new l16[i];
        }
    }
}
