/*
 * A ThreadLocal whose initial per-thread value depends on kind. Kind 0 gives the thread's Compose
 * AndroidUiDispatcher context (dispatcher plus its frame clock) from the library's own
 * currentThread, as the dispatcher's constructor is private. Kind 1 gives a strict HTTP-date
 * formatter in the US locale, kind 2 a Random, kind 3 false, and any other kind the long 0.
 */
package unnamed;

import android.os.Looper;
import android.view.Choreographer;

import androidx.compose.ui.platform.AndroidUiDispatcher;
import kotlin.coroutines.CoroutineContext;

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
            Choreographer choreographer = Choreographer.getInstance();
            Looper looper = Looper.myLooper();
            CoroutineContext context;
            if (looper != null) {
               context = AndroidUiDispatcher.Companion.getCurrentThread();
            } else {
               // Without a Looper, h.r throws IllegalStateException with this message.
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
            format.setTimeZone(okhttp3.internal.Util.UTC);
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
