/*
 * Parcelable value holding three CoseKey values and an int protocol number. Equality and hashing
 * cover all four fields. toString and writeToParcel both turn each key into bytes through toBytes
 * and use null for an absent key.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class HmacSecretExtension extends ParcelableBase {

    /**
     * Reading from a Parcel goes through a ParcelCreator constructed with tag 13.
     */
    public static final Parcelable.Creator<HmacSecretExtension> CREATOR = new ParcelCreator((byte) 13);
    public final int pinUvAuthProtocol;
    public final CoseKey coseKeyAgreement;
    public final CoseKey saltEnc;
    public final CoseKey saltAuth;

    public HmacSecretExtension(CoseKey coseKeyAgreement, CoseKey saltEnc, CoseKey saltAuth, int pinUvAuthProtocol) {

        this.coseKeyAgreement = coseKeyAgreement;
        this.saltEnc = saltEnc;
        this.saltAuth = saltAuth;
        this.pinUvAuthProtocol = pinUvAuthProtocol;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof HmacSecretExtension)) {
            return false;
        }
        HmacSecretExtension other = (HmacSecretExtension) obj;
        // Keys are compared through MediaUiHelpers2.equal and the protocol by value. hashCode uses
        // the same four fields, so equal objects hash alike.
        return MediaUiHelpers2.equal(this.coseKeyAgreement, other.coseKeyAgreement) && MediaUiHelpers2.equal(this.saltEnc, other.saltEnc) && MediaUiHelpers2.equal(this.saltAuth, other.saltAuth) && this.pinUvAuthProtocol == other.pinUvAuthProtocol;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.coseKeyAgreement, this.saltEnc, this.saltAuth, Integer.valueOf(this.pinUvAuthProtocol)});
    }

    @Override
    public final String toString() {
        CoseKey coseKey = this.coseKeyAgreement;
        // Each key is rendered by handing its byte encoding to cz0.X, or null when the key is
        // absent.
        String keyAgreementText = cz0.X(coseKey == null ? null : coseKey.toBytes());
        CoseKey coseKey2 = this.saltEnc;
        String saltEncText = cz0.X(coseKey2 == null ? null : coseKey2.toBytes());
        CoseKey coseKey3 = this.saltAuth;
        String saltAuthText = cz0.X(coseKey3 != null ? coseKey3.toBytes() : null);
        StringBuilder sb = new StringBuilder();
        sb.append("HmacSecretExtension{coseKeyAgreement=");
        sb.append(keyAgreementText);
        sb.append(", saltEnc=");
        sb.append(saltEncText);
        sb.append(", saltAuth=");
        sb.append(saltAuthText);
        sb.append(", getPinUvAuthProtocol=");
        sb.append(this.pinUvAuthProtocol);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Opens a header with the constant 20293 and keeps its start position, so finishHeader can
        // close it after the last field.
        int headerStart = NodeUtils.beginHeader(dest, 20293);
        CoseKey coseKey = this.coseKeyAgreement;
        byte[] keyAgreementBytes = coseKey == null ? null : coseKey.toBytes();
        // Field numbers 1 to 3 carry the three key encodings in this fixed order, each null when
        // its key is absent.
        NodeUtils.writeBytes(dest, 1, keyAgreementBytes);
        CoseKey coseKey2 = this.saltEnc;
        byte[] saltEncBytes = coseKey2 == null ? null : coseKey2.toBytes();
        NodeUtils.writeBytes(dest, 2, saltEncBytes);
        CoseKey coseKey3 = this.saltAuth;
        byte[] saltAuthBytes = coseKey3 != null ? coseKey3.toBytes() : null;
        NodeUtils.writeBytes(dest, 3, saltAuthBytes);
        // Field 4 is declared with a size of 4, matching the single int written next.
        NodeUtils.writeHeader(dest, 4, 4);
        dest.writeInt(this.pinUvAuthProtocol);
        NodeUtils.finishHeader(dest, headerStart);
    }
}
