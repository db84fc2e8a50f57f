/*
 * CancellationException tied to an optional job, compared and hashed by message, job and cause. A
 * null job is treated as NonCancellable.INSTANCE in equals, hashCode and toString, and no stack trace is
 * recorded.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.NonCancellable;

public final class ew2 extends CancellationException
  {
    /**
     * Marked transient, so the job is left out of Java serialization.
     */
    public final transient Job job;

    public ew2(String str, Throwable paramThrowable, Job paramJob)
    {
      super(str);
      job = paramJob;
      // Skipped for a null cause, so the cause stays unset.
      if (paramThrowable != null) {
        initCause(paramThrowable);
      }
    }

    @Override
    public final boolean equals(Object param1Object)
    {
      if (param1Object == this) {
        return true;
      } else if (param1Object instanceof ew2)
      {
        if (rl2.g(((ew2)param1Object).getMessage(), getMessage()))
        {
          if (rl2.g((((ew2)param1Object).job == null) ? (NonCancellable.INSTANCE) : ((ew2)param1Object).job, (job == null) ? NonCancellable.INSTANCE : job))
          {
            if (rl2.g(((ew2)param1Object).getCause(), getCause())) return true;
          }
        }
      }

      return false;
    }

    @Override
    public final Throwable fillInStackTrace()
    {
      // Replaces the trace with an empty array instead of capturing the current stack.
      setStackTrace(new StackTraceElement[0]);
      return this;
    }

    @Override
    public final int hashCode()
    {
      String message = getMessage();
      int i = message.hashCode() * 31;
      Object localObject = this.job;
      if (localObject == null) localObject = NonCancellable.INSTANCE;

      // Combines as (messageHash * 31 + jobHash) * 31 + causeHash, a null job contributing NONE's
      // hash and a null cause 0.
      int u = (i + (localObject != null ? localObject.hashCode() : 0)) * 31;
      Throwable cause = getCause();
      return u + (cause != null ? cause.hashCode() : 0);
    }

    @Override
    public final String toString()
    {
      StringBuilder localStringBuilder = new StringBuilder();
      localStringBuilder.append(super.toString());
      localStringBuilder.append("; job=");
      localStringBuilder.append(job == null ? NonCancellable.INSTANCE : job);
      return localStringBuilder.toString();
    }
  }
