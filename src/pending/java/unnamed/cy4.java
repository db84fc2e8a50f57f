/*
 * A Callable that appends the list rl2.v0 reads for the tag from the owner's WorkDatabase to the
 * caller's results list, then returns what w().d(tag) gives.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class cy4 implements Callable {
    public final dy4 a;
    public final ArrayList b;
    public final String c;

    public cy4(dy4 owner, ArrayList results, String tag) {
        this.a = owner;
        this.b = results;
        this.c = tag;
    }

    @Override
    public final Object call() {
        WorkDatabase workDatabase = this.a.e;
        e87 dao = workDatabase.x();
        String tag = this.c;
        List list = (List) rl2.v0(dao.a, true, false, new wr5(tag, (byte) 28));
        // Appends to the very list passed to the constructor.
        this.b.addAll(list);
        return workDatabase.w().d(tag);
    }
}
