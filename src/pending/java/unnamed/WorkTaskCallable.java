/*
 * Callable with two modes chosen by the constructor. The byte-array constructor (type 0) hands the
 * bytes and their length to RoomQueryHelper.s. The AppContainer constructor (type 1) hands out the
 * next id from the next_job_scheduler_id preference in a WorkDatabase.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.io.IOException;
import java.util.concurrent.Callable;

public final class WorkTaskCallable implements Callable {

    public final byte type;
    public final Object target;

    /**
     * The owner argument is ignored; only the bytes are kept.
     */
    public WorkTaskCallable(ByteSourceOwner owner, byte[] bytes) {
        this.type = 0;
        this.target = bytes;
    }

    @Override
    public final Object call() throws IOException {
        byte type = this.type;
        Object target = this.target;
        switch (type) {
            case 0 -> {
                byte[] bytes = (byte[]) target;
                return RoomQueryHelper.s(bytes.length, bytes);
            }
            default -> {
                WorkDatabase database = (WorkDatabase) ((AppContainer) target).s;
                // A missing preference counts as 0, and the long is cast to int, keeping only its
                // low 32 bits.
                Long stored = database.s().a("next_job_scheduler_id");
                int id = 0;
                int current;
                if (stored != null) {
                    current = (int) stored.longValue();
                } else {
                    current = 0;
                }
                // Wraps around to 0 once the maximum id has been handed out
                int nextId = current == Integer.MAX_VALUE ? 0 : current + 1;
                PrefDao dao = database.s();
                Preference pref = new Preference("next_job_scheduler_id", (long) nextId);
                // The incremented value is stored before the current one is returned: stored 5
                // writes 6 and returns 5, and no stored value writes 1 and returns 0.
                Intrinsics.v0(dao.a, false, true, new PreferenceTransaction(dao, pref, (byte) 22));

                // A negative stored value returns 0 and overwrites the preference with 1 after the
                // increment write above: stored -3 first writes -2, then 1.
                if (current >= 0 && current <= Integer.MAX_VALUE) {
                    id = current;
                } else {
                    PrefDao dao1 = database.s();
                    Preference reset = new Preference("next_job_scheduler_id", 1L);
                    Intrinsics.v0(dao1.a, false, true, new PreferenceTransaction(dao1, reset, (byte) 22));
                }
                return id;
            }
        }
    }

    public WorkTaskCallable(AppContainer container) {
        this.type = 1;
        this.target = container;
    }
}
