/*
 * Runs one action on its fl0 host, chosen by kind: kind 0 passes the host to fl0.l, and any other
 * value calls invalidateOptionsMenu.
 */
package unnamed;

public final class DispatchRunnable2 implements Runnable {
    public final byte kind;
    public final fl0 host;

    public DispatchRunnable2(fl0 host, byte kind) {
      this.kind = kind;
      this.host = host;
   }

   @Override
   public final void run() {
      byte kind = this.kind;
      fl0 host = this.host;
      switch (kind) {
         case 0:
            fl0.l(host);
            break;
         default:
            host.invalidateOptionsMenu();
      }
   }
}
