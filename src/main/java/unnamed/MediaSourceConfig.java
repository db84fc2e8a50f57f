/*
 * Holds the settings of one media source in final fields: a Uri, a MIME type, optional DRM and ads
 * configs, stream keys, a cache key, a subtitle list and a duration. equals and hashCode cover the
 * same eight values, so two configs built from equal inputs compare equal and hash alike.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.common.MediaItem;
import androidx.media3.common.util.Util;

import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.Objects;

public final class MediaSourceConfig {

    public static final String URI_KEY;

    public static final String MIME_TYPE_KEY;

    public static final String DRM_KEY;

    public static final String ADS_KEY;

    public static final String STREAM_KEYS_KEY;

    public static final String CUSTOM_CACHE_KEY_KEY;

    public static final String SUBTITLES_KEY;

    public static final String DURATION_KEY;

    public final Uri uri;

    public final String mimeType;

    public final MediaItem.DrmConfiguration drmConfiguration;

    public final MediaItem.AdsConfiguration adsConfiguration;

    public final List streamKeys;

    public final String customCacheKey;

    public final ImmutableList subtitleConfigurations;

    public final long durationUs;

    static {
        int i = Util.SDK_INT;
        // Integer.toString in radix 36 turns 0 to 7 into the one-character keys "0" to "7",
        // assigned in field order.
        URI_KEY = Integer.toString(0, 36);
        MIME_TYPE_KEY = Integer.toString(1, 36);
        DRM_KEY = Integer.toString(2, 36);
        ADS_KEY = Integer.toString(3, 36);
        STREAM_KEYS_KEY = Integer.toString(4, 36);
        CUSTOM_CACHE_KEY_KEY = Integer.toString(5, 36);
        SUBTITLES_KEY = Integer.toString(6, 36);
        DURATION_KEY = Integer.toString(7, 36);
    }

    public MediaSourceConfig(Uri uri, String mimeType, MediaItem.DrmConfiguration drm, MediaItem.AdsConfiguration ads, List streamKeys, String customCacheKey, ImmutableList subtitles, long durationUs) {
        this.uri = uri;
        // Only the result of MimeTypeUtil.normalize is stored, so equals and hashCode work on
        // normalized values, not on what the caller passed.
        this.mimeType = MimeTypeUtil.normalize(mimeType);
        this.drmConfiguration = drm;
        this.adsConfiguration = ads;
        this.streamKeys = streamKeys;
        this.customCacheKey = customCacheKey;
        this.subtitleConfigurations = subtitles;
        ImmutableList.Builder builder = ImmutableList.builder();
        for (int i = 0; i < subtitles.size(); i++) {
            MediaItem.SubtitleConfiguration subtitle = (MediaItem.SubtitleConfiguration) subtitles.get(i);
            // buildUpon copies uri, mimeType, language, selectionFlags, roleFlags, label and id.
            MediaItem.SubtitleConfiguration.Builder copy = subtitle.buildUpon();
            builder.add(copy.build());
        }
        builder.build();
        this.durationUs = durationUs;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MediaSourceConfig)) {
            return false;
        }
        MediaSourceConfig them = (MediaSourceConfig) o;
        // uri is compared first and dereferenced directly, so a null uri throws here. The nullable
        // fields are compared through Objects.equals instead.
        if (!this.uri.equals(them.uri)) {
            return false;
        }
        int i = Util.SDK_INT;
        // durationUs is boxed and compared with Long.equals against the autoboxed other value, so
        // this is plain value equality on the two longs.
        return Objects.equals(this.mimeType, them.mimeType) &&
               Objects.equals(this.drmConfiguration, them.drmConfiguration) &&
               Objects.equals(this.adsConfiguration, them.adsConfiguration) &&
               this.streamKeys.equals(them.streamKeys) &&
               Objects.equals(this.customCacheKey, them.customCacheKey) &&
               this.subtitleConfigurations.equals(them.subtitleConfigurations) &&
               Long.valueOf(this.durationUs).equals(them.durationUs);
    }

    @Override
    public final int hashCode() {
        // Uses a multiply-by-31 chain over the same fields equals checks, with null fields adding
        // 0. This keeps the hashes of equal objects equal.
        int hash = this.uri.hashCode() * 31;
        int hash2 = (hash + (this.mimeType == null ? 0 : this.mimeType.hashCode())) * 31;
        int hash3 = (hash2 + (this.drmConfiguration == null ? 0 : this.drmConfiguration.hashCode())) * 31;
        int hash4 = (hash3 + (this.adsConfiguration == null ? 0 : this.adsConfiguration.hashCode())) * 31;
        int hash5 = (hash4 + this.streamKeys.hashCode()) * 31;
        int hash6 = (hash5 + (this.customCacheKey == null ? 0 : this.customCacheKey.hashCode())) * 31;
        int hash7 = (hash6 + this.subtitleConfigurations.hashCode()) * 31;
        // Adds the long duration to hash7 times 31 in long arithmetic, then keeps the low 32 bits.
        // hash7 already ends in a times-31 step, so the subtitle term is multiplied by 31 twice.
        return (int) (this.durationUs + (hash7 * 31));
    }
}
