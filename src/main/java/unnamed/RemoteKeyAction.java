/*
 * Click action that sends one fixed remote-control command name to a shared handler, with the
 * command chosen by a type byte.
 */
package unnamed;

import kotlin.Unit;

public final class RemoteKeyAction implements Thunk {
  public final byte type;
  public final SuspendFunction2 onCommand;

  /**
   * The handler receives the command string as its first argument and null as its second.
   */
  public RemoteKeyAction(SuspendFunction2 onCommand, byte type) {
    this.type = type;
    this.onCommand = onCommand;
  }

  @Override
  public final Object call() {
    // Types 0 to 10 each map to one command such as seek_fwd or play_pause; 11 and any other value
    // send seek_back, so an unknown type still issues a command.
    switch (this.type) {
      case 0:
        this.onCommand.invoke("seek_fwd", null);
        return Unit.INSTANCE;
      case 1:
        this.onCommand.invoke("vol_up", null);
        return Unit.INSTANCE;
      case 2:
        this.onCommand.invoke("mute", null);
        return Unit.INSTANCE;
      case 3:
        this.onCommand.invoke("vol_down", null);
        return Unit.INSTANCE;
      case 4:
        this.onCommand.invoke("channel_up", null);
        return Unit.INSTANCE;
      case 5:
        this.onCommand.invoke("channel_down", null);
        return Unit.INSTANCE;
      case 6:
        this.onCommand.invoke("back", null);
        return Unit.INSTANCE;
      case 7:
        this.onCommand.invoke("home", null);
        return Unit.INSTANCE;
      case 8:
        this.onCommand.invoke("prev", null);
        return Unit.INSTANCE;
      case 9:
        this.onCommand.invoke("play_pause", null);
        return Unit.INSTANCE;
      case 10:
        this.onCommand.invoke("next", null);
        return Unit.INSTANCE;
      default:
        this.onCommand.invoke("seek_back", null);
        return Unit.INSTANCE;
    }
  }
}
