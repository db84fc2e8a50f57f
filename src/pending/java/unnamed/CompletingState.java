/*
 * Tracks a finishing job's state: the p84 list given at construction, a completing flag, a root
 * cause and a holder of further exceptions. The three mutable fields are read and written only
 * through Unsafe volatile access at offsets resolved once in the static initializer. addException
 * records the first exception as the root cause and stacks later distinct ones in the holder.
 * collectExceptions drains them into one list, root cause first, and then stores mw2.e in the
 * holder.
 */
package unnamed;

import java.util.ArrayList;

import sun.misc.Unsafe;

public final class CompletingState implements wg2 {
    public static final long isCompletingOffset;
    public static final long rootCauseOffset;
    public static final long exceptionsHolderOffset;
    /**
     * The holder is null, a single Throwable, an ArrayList, or mw2.e once collectExceptions has
     * run.
     */
    private volatile Object _exceptionsHolder$volatile;
    public final p84 list;
    private volatile int _isCompleting$volatile;
    private volatile Object _rootCause$volatile;

    static {
        // Offsets are looked up by field name, so renaming a field without updating its string
        // fails class initialization; the error is rethrown unchanged through sneakyThrow.
        try {
            Unsafe unsafe = nt.a;
            isCompletingOffset = unsafe.objectFieldOffset(CompletingState.class.getDeclaredField("_isCompleting$volatile"));
            rootCauseOffset = unsafe.objectFieldOffset(CompletingState.class.getDeclaredField("_rootCause$volatile"));
            exceptionsHolderOffset = unsafe.objectFieldOffset(CompletingState.class.getDeclaredField("_exceptionsHolder$volatile"));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * A non-null th makes the state start out cancelling, with the completing flag at 0.
     */
    public CompletingState(p84 p84Var, Throwable th) {
        this.list = p84Var;
        this._isCompleting$volatile = 0;
        this._rootCause$volatile = th;
    }

    public final void addException(Throwable exception) {
        Throwable rootCause = getRootCause();
        // With no root cause yet, the exception becomes the root cause and the holder is
        // untouched.
        if (rootCause == null) {
            nt.a.putObjectVolatile(this, rootCauseOffset, exception);
            return;
        }
        // Repeats of the root cause are dropped by identity; the holder goes from null to one
        // Throwable to an ArrayList as distinct exceptions arrive.
        if (exception != rootCause) {
            Unsafe unsafe = nt.a;
            long offset = exceptionsHolderOffset;
            Object holder = unsafe.getObjectVolatile(this, offset);
            if (holder == null) {
                unsafe.putObjectVolatile(this, offset, exception);
                return;
            }
            if (!(holder instanceof Throwable)) {
                if (holder instanceof ArrayList) {
                    ((ArrayList) holder).add(exception);
                    return;
                }
                // A holder that is neither Throwable nor ArrayList is passed to dq0.l with a
                // message prefix.
                dq0.l(holder, "State is ");
                return;
            }
            // Adding the same instance twice keeps a single entry.
            if (exception != holder) {
                // Promote the single stored exception to a list.
                ArrayList exceptions = new ArrayList<>(4);
                exceptions.add(holder);
                exceptions.add(exception);
                unsafe.putObjectVolatile(this, offset, exceptions);
                return;
            }
        }
    }

    @Override // unnamed.wg2
    public final boolean b() {
        // True while no root cause is set, the negation of isCancelling.
        return getRootCause() == null;
    }

    public final Throwable getRootCause() {
        return (Throwable) nt.a.getObjectVolatile(this, rootCauseOffset);
    }

    @Override // unnamed.wg2
    public final p84 d() {
        return this.list;
    }

    public final boolean isCancelling() {
        return getRootCause() != null;
    }

    public final boolean isCompleting() {
        // The flag is stored as an int, and only 1 counts as completing.
        return nt.a.getIntVolatile(this, isCompletingOffset) == 1;
    }

    public final ArrayList collectExceptions(Throwable exception) {
        Unsafe unsafe = nt.a;
        long offset = exceptionsHolderOffset;
        Object holder = unsafe.getObjectVolatile(this, offset);
        ArrayList exceptions;
        if (holder == null) {
            exceptions = new ArrayList<>(4);
        } else if (holder instanceof Throwable) {
            exceptions = new ArrayList<>(4);
            exceptions.add(holder);
        } else {
            if (!(holder instanceof ArrayList)) {
                dq0.l(holder, "State is ");
                return null;
            }
            exceptions = (ArrayList) holder;
        }
        Throwable rootCause = getRootCause();
        if (rootCause != null) {
            // The root cause goes to index 0 ahead of the stored exceptions; when the holder was
            // an ArrayList, that same list is modified and returned.
            exceptions.add(0, rootCause);
        }
        // The argument is appended unless it equals the root cause, and a null argument adds
        // nothing.
        if (exception != null && !exception.equals(rootCause)) {
            exceptions.add(exception);
        }
        // After draining, the holder is set to mw2.e, so a later call no longer sees the drained
        // exceptions.
        unsafe.putObjectVolatile(this, offset, mw2.e);
        return exceptions;
    }

    @Override
    public final String toString() {
        return "Finishing[cancelling=" + isCancelling() + ", completing=" + isCompleting() + ", rootCause=" + getRootCause() + ", exceptions="
                + nt.a.getObjectVolatile(this, exceptionsHolderOffset) + ", list=" + this.list + "]";
    }

    /**
     * Casting to the type variable lets any Throwable, checked or not, be thrown without a throws
     * clause. The RuntimeException return type lets callers write throw sneakyThrow(...), which
     * the static initializer needs so its final offsets count as definitely assigned.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
