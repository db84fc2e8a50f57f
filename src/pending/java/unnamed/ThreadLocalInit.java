/*
 * A ThreadLocal whose initial per-thread value depends on kind. Kind 0 builds an xl dispatcher
 * from the thread's Choreographer and a handler for its Looper, then turns it into an ss0 through
 * fi.N. Kind 1 gives a strict HTTP-date formatter in the US locale, kind 2 a Random, kind 3 false,
 * and any other kind the long 0.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Random;

public final class ThreadLocalInit extends ThreadLocal {
   public final byte kind;

   public ThreadLocalInit(byte kind) {
      this.kind = kind;
   }

   @Override
   public final Object initialValue() {
      switch (kind) {
         case 0: {
            Object shared = xl.D;
            Choreographer choreographer = Choreographer.getInstance();
            Looper looper = Looper.myLooper();
            ss0 context;
            if (looper != null) {
               Handler handler = r60.o(looper);
               xl dispatcher = new xl(choreographer, handler);
               context = fi.N(dispatcher, dispatcher.C);
            } else {
               // Without a Looper, h.r is called with a message and the thread's value is null.
               h.r("no Looper on this thread");
               context = null;
            }
            return context;
         }
         case 1: {
            Locale locale = Locale.US;
            DateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", locale);
            // Non-lenient parsing rejects out-of-range fields such as day 32 instead of rolling
            // them over. Each thread gets its own instance because SimpleDateFormat is not
            // thread-safe.
            format.setLenient(false);
            format.setTimeZone(oy6.e);
            return format;
         }
         case 2:
            return new Random();
         case 3:
            return Boolean.FALSE;
         default:
            return 0L;
      }
   }
}
