/*
 * Client info whose client type is always ClientType.ANDROID_FIREBASE, so toString, equals and
 * hashCode vary only with the wrapped AndroidClientInfo.
 */
package unnamed;

import com.google.android.datatransport.cct.internal.AndroidClientInfo;

public final class ClientInfo extends com.google.android.datatransport.cct.internal.ClientInfo {

    public final AndroidClientInfo androidClientInfo;

    public ClientInfo(AndroidClientInfo androidClientInfo) {
        this.androidClientInfo = androidClientInfo;
    }

    @Override
    public final ClientType getClientType() {
        return ClientType.ANDROID_FIREBASE;
    }

    @Override
    public final AndroidClientInfo getAndroidClientInfo() {
        return androidClientInfo;
    }

    @Override
    public final String toString() {
        return "ClientInfo{clientType=" + ClientType.ANDROID_FIREBASE + ", androidClientInfo=" + androidClientInfo + "}";
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof com.google.android.datatransport.cct.internal.ClientInfo) {
            com.google.android.datatransport.cct.internal.ClientInfo that = (com.google.android.datatransport.cct.internal.ClientInfo) o;
            ClientType type = ClientType.ANDROID_FIREBASE;
            // Equality requires the other object's client type to match the constant type and
            // the wrapped androidClientInfo to be equal.
            if (type.equals(that.getClientType()) && this.androidClientInfo.equals(that.getAndroidClientInfo())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the constant type's hash with 1000003 and then XORs in the androidClientInfo hash.
        return ((ClientType.ANDROID_FIREBASE.hashCode() ^ 1000003) * 1000003)
                ^ androidClientInfo.hashCode();
    }
}
