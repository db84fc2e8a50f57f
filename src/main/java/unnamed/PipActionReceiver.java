/*
 * Written from its caller (MainActivity registers `new PipActionReceiver(this, (byte) 2)` at run
 * time, not exported, for the three com.example.iptvstream.PIP_* actions its PiP buttons send to
 * this package): hands each button on to PlayerController, then lets the activity rebuild its PiP
 * buttons so the play/pause icon follows the new state.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.obdadex.iptvstream.MainActivity;

public final class PipActionReceiver extends BroadcastReceiver {
    public final Object owner;
    public final byte kind;

    public PipActionReceiver(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent != null ? intent.getAction() : null;
        if (action == null || !PlayerController.handle(action)) {
            return;
        }
        if (owner instanceof MainActivity) {
            ((MainActivity) owner).updatePipParams();
        }
    }
}
