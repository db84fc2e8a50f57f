/*
 * Thin holder under the name ServiceFactory uses: checkProvided hands on to dagger's
 * Preconditions.checkNotNullFromProvides (a DAO from the database must not be null) and
 * databaseBuilder to Room.databaseBuilder.
 */
package unnamed;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import dagger.internal.Preconditions;

public final class ProviderUtils {
    private ProviderUtils() {
    }

    public static <T> T checkProvided(T value) {
        return Preconditions.checkNotNullFromProvides(value);
    }

    public static <T extends RoomDatabase> RoomDatabase.Builder<T> databaseBuilder(Context context, Class<T> klass, String name) {
        return Room.databaseBuilder(context, klass, name);
    }
}
