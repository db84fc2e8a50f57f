/*
 * A callback bound to MainActivity whose a() runs one action chosen by kind and always returns
 * rw6.a. Kind 0 enters picture-in-picture with the parameters from buildPipParams. Other kinds
 * clear pipRequested, then launch a StartupTaskCoroutine of kind 0 or 1 through a60.J.
 */
package unnamed;

import kotlin.Unit;

import com.obdadex.iptvstream.MainActivity;

public final class PipModeAction implements c02 {
    public final byte kind;
    public final MainActivity activity;

    public PipModeAction(MainActivity activity, byte kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Object a() {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      MainActivity activity = this.activity;
      switch (kind) {
         case 0: {
            int flag = MainActivity.defaultFlag;
            try {
               // Any exception from entering picture-in-picture is only printed, so the caller
               // still receives rw6.a.
               activity.enterPictureInPictureMode(activity.buildPipParams());
            } catch (Exception e) {
               e.printStackTrace();
            }
            break;
         }
         case 1:
            // The flag is cleared before the coroutine is launched, so code observing pipRequested
            // sees false first.
            activity.showLowMemoryNotice.setValue(Boolean.FALSE);
            a60.J(o53.w(activity), null, null, new StartupTaskCoroutine(activity, null, (byte)0), 3);
            break;
         default:
            activity.showLowMemoryNotice.setValue(Boolean.FALSE);
            a60.J(o53.w(activity), null, null, new StartupTaskCoroutine(activity, null, (byte)1), 3);
      }

      return unit;
   }
}
