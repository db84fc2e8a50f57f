/*
 * A coroutine body that checks the POST_NOTIFICATIONS permission for context. When the check
 * result is nonzero, it passes that permission name to notifier.U.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import androidx.activity.result.ActivityResultLauncher;

import android.content.Context;

public final class NotificationPermissionCheck extends SuspendLambda implements TwoArgFunction {
    public final Context context;
    public final ActivityResultLauncher notifier;

    public NotificationPermissionCheck(Context context, ActivityResultLauncher notifier, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.notifier = notifier;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each run gets a fresh instance carrying the same context and notifier.
        return new NotificationPermissionCheck(this.context, this.notifier, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        NotificationPermissionCheck notificationPermissionCheck = (NotificationPermissionCheck) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so running it directly with Unit completes all of its work
        // before invoke returns Unit.
        notificationPermissionCheck.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Any nonzero result from x33.l counts as not granted. PERMISSION_GRANTED is 0 on Android.
        if (x33.l(this.context, "android.permission.POST_NOTIFICATIONS") != 0) {
            this.notifier.launch("android.permission.POST_NOTIFICATIONS");
        }
        return Unit.INSTANCE;
    }
}
