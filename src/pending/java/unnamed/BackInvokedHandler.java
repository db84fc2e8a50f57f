/*
 * Turns an enabled flag into registering or unregistering one back callback with the window's back
 * dispatcher at a fixed priority.
 */
package unnamed;

import android.os.Build;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public final class BackInvokedHandler extends BackCallbackBase {
  /**
   * Tracks registration so repeated enable or disable calls register or unregister at most once.
   */
  public boolean registered;
  public final OnBackInvokedDispatcher dispatcher;
  public final int priority;
  public final OnBackInvokedCallback callback;

  @Override
  public final void setEnabled(boolean z) {
    OnBackInvokedCallback onBackInvokedCallback = this.callback;
    if (z && !this.registered) {
      this.dispatcher.registerOnBackInvokedCallback(this.priority, onBackInvokedCallback);
      this.registered = true;
    } else if (!z && this.registered) {
      this.dispatcher.unregisterOnBackInvokedCallback(onBackInvokedCallback);
      this.registered = false;
    }
  }

  public BackInvokedHandler(OnBackInvokedDispatcher onBackInvokedDispatcher, int i) {
    this.dispatcher = onBackInvokedDispatcher;
    this.priority = i;
    // API level 33 gets the plain bridge callback; every other level gets the animated callback.
    this.callback = Build.VERSION.SDK_INT == 33 ? new BackCallbackBridge(this, (byte) 1) : new AnimatedBackCallback(this);
  }
}
