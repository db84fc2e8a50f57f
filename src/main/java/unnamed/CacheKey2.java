/*
 * Immutable composite key of a KeyType, a KeyArg and a string tag, compared field by field with a
 * null-safe helper. Its hash is computed once from the same three fields, so equal keys always
 * hash alike.
 * (A copy of Play services' ApiKey: the Api, its ApiOptions and the attribution tag, compared with
 * Objects.equal; no file builds one yet.)
 */
package unnamed;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.Objects;

import java.util.Arrays;

public final class CacheKey2 {
    public final Api first;
    public final Api.ApiOptions second;
    public final String tag;
    public final int hash;

    public CacheKey2(Api keyType, Api.ApiOptions keyArg, String str) {
        this.first = keyType;
        this.second = keyArg;
        this.tag = str;
        // The fields are final, so the hash can be computed once here and never goes stale; any of
        // the three values may be null.
        this.hash = Arrays.hashCode(new Object[]{keyType, keyArg, str});
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CacheKey2)) {
            return false;
        }
        CacheKey2 cacheKey2 = (CacheKey2) obj;
        // Each field pair is compared through areEqualNullSafe, so two keys with null tags still
        // match.
        return Objects.equal(this.first, cacheKey2.first) && Objects.equal(this.second, cacheKey2.second) && Objects.equal(this.tag, cacheKey2.tag);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.hash;
    }
}
