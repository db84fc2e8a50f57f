/*
 * Supplies one of two storage locations for the repository, chosen by kind. Kind 0 opens the
 * SharedPreferences file "vod_info_cache". Any other kind gives a "catalog_snapshots" path under
 * the app's files directory.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.content.SharedPreferences;

import java.io.File;

import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl;

public final class CacheLocationProvider implements Function0 {
    public final byte kind;
    public final IptvRepositoryImpl repository;

    public CacheLocationProvider(IptvRepositoryImpl iptvRepositoryImpl, byte b) {
        this.kind = b;
        this.repository = iptvRepositoryImpl;
    }

    @Override
    public final Object invoke() {
        SharedPreferences sharedPreferences;
        File file;
        switch (this.kind) {
            case 0:
                // Mode 0 is Context.MODE_PRIVATE.
                sharedPreferences = this.repository.context.getSharedPreferences("vod_info_cache", 0);
                return sharedPreferences;
            default:
                // Only builds the File path; the directory is not created here.
                file = new File(this.repository.context.getFilesDir(), "catalog_snapshots");
                return file;
        }
    }
}
