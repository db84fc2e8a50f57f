/*
 * Wraps a platform MediaController for the session whose token sits in sessionHolder, and tracks
 * whether that session's extra binder has been obtained. Construction requests the binder when it
 * is still missing. dispatchPending does nothing until the binder is present.
 */
package unnamed;

import android.content.Context;
import android.media.session.MediaController;
import android.media.session.MediaSession;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class MediaSessionController {

    public final MediaController controller;

    public final ArrayList pendingCommands = new ArrayList();

    public final Object lock = new Object();

    public final HashMap callbacks = new HashMap();

    public final SessionHolder sessionHolder;

    public MediaSessionController(Context context, SessionHolder sessionHolder) {
        this.sessionHolder = sessionHolder;
        Object sessionToken = sessionHolder.token;
        // Fails fast with NullPointerException when the holder has no token.
        sessionToken.getClass();
        MediaController mediaController = new MediaController(context, (MediaSession.Token) sessionToken);
        this.controller = mediaController;
        boolean z = false;
        // The binder is read under sessionHolder.lock, the same lock dispatchPending uses for its
        // check.
        synchronized (sessionHolder.lock) {
            if (sessionHolder.extraBinder == null) {
                z = true;
            }
        }
        // Ask the session for its extra binder when none is known yet
        if (z) {
            ExtraBinderCallback extraBinderCallback = new ExtraBinderCallback(null);
            // The callback points back through a WeakReference, so a pending command does not keep
            // this controller reachable.
            extraBinderCallback.controllerRef = new WeakReference(this);
            mediaController.sendCommand("android.support.v4.media.session.command.GET_EXTRA_BINDER", null, extraBinderCallback);
        }
    }

    public final void dispatchPending() {
        ArrayList arrayList = this.pendingCommands;
        boolean z = false;
        SessionHolder sessionHolder = this.sessionHolder;
        synchronized (sessionHolder.lock) {
            if (sessionHolder.extraBinder != null) {
                z = true;
            }
        }
        // Without the binder, queued entries stay in pendingCommands for a later call.
        if (!z) {
            return;
        }
        Iterator it = arrayList.iterator();
        if (!it.hasNext()) {
            // An empty queue returns here, before any callback is registered.
            arrayList.clear();
            return;
        }
        if (it.next() == null) {
            PendingCallback pendingCallback = new PendingCallback();
            this.callbacks.put(null, pendingCallback);
            throw null;
        }
        MediaLogger.log();
    }
}
