/*
 * Google Play services client for the sign-in service. The constructor rebuilds the given sign-in
 * options with the client settings' required scopes, a new log session id and the scope rules
 * applied, then stores the result. The remaining overrides provide the service descriptor, the
 * action string and the binder-to-interface conversion the base class uses when it connects.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class GoogleSignInClient extends com.google.android.gms.common.internal.a {
    public final GoogleSignInOptions signInOptions;

    public GoogleSignInClient(Context context, Looper looper, ClientSettings clientSettings, GoogleSignInOptions googleSignInOptions, ConnectionListener connectionListener, ConnectionListener failureListener) {
        super(context, looper, 91, clientSettings, connectionListener, failureListener);
        // Reading `requiredScopes` assumes `clientSettings` is not null.
        Set requiredScopes = (Set) clientSettings.requiredScopes;
        OptionsBuilder optionsBuilder;
        if (googleSignInOptions != null) {
            optionsBuilder = new OptionsBuilder();
            optionsBuilder.scopes = new HashSet();
            optionsBuilder.extensions = new HashMap();
            optionsBuilder.scopes = new HashSet(googleSignInOptions.s);
            optionsBuilder.serverAuthCodeRequested = googleSignInOptions.v;
            optionsBuilder.forceCodeForRefreshToken = googleSignInOptions.w;
            optionsBuilder.idTokenRequested = googleSignInOptions.u;
            optionsBuilder.serverClientId = googleSignInOptions.x;
            optionsBuilder.account = googleSignInOptions.t;
            optionsBuilder.hostedDomain = googleSignInOptions.y;
            optionsBuilder.extensions = GoogleSignInOptions.c(googleSignInOptions.z);
            optionsBuilder.logSessionId = googleSignInOptions.A;
        } else {
            optionsBuilder = new OptionsBuilder();
            optionsBuilder.scopes = new HashSet();
            optionsBuilder.extensions = new HashMap();
        }
        // The log session id is always replaced with a new token, even when the given options
        // carried one.
        optionsBuilder.logSessionId = TokenGenerator.generateToken();
        if (!requiredScopes.isEmpty()) {
            for (Scope scope : (Set<Scope>) requiredScopes) {
                // The extra array is empty, so only `scope` itself is added each time.
                Scope[] extraScopes = new Scope[0];
                HashSet scopes = optionsBuilder.scopes;
                scopes.add(scope);
                scopes.addAll(Arrays.asList(extraScopes));
            }
        }
        HashSet hashSet = optionsBuilder.scopes;
        // When scope `E` is present, scope `D` is dropped; the two are never sent together.
        if (hashSet.contains(GoogleSignInOptions.E)) {
            Scope scope = GoogleSignInOptions.D;
            if (hashSet.contains(scope)) {
                hashSet.remove(scope);
            }
        }
        // When an id token is requested, scope `C` is added unless there is an account and no
        // other scopes.
        if (optionsBuilder.idTokenRequested && (optionsBuilder.account == null || !hashSet.isEmpty())) {
            hashSet.add(GoogleSignInOptions.C);
        }
        // The scope set is copied into a new list, so later changes to the builder do not reach
        // `signInOptions`.
        this.signInOptions = new GoogleSignInOptions(3, new ArrayList(hashSet), optionsBuilder.account, optionsBuilder.idTokenRequested, optionsBuilder.serverAuthCodeRequested, optionsBuilder.forceCodeForRefreshToken, optionsBuilder.serverClientId, optionsBuilder.hostedDomain, optionsBuilder.extensions, optionsBuilder.logSessionId);
    }

    @Override
    public final int h() {
        return 12451000;
    }

    @Override
    public final IInterface m(IBinder iBinder) {
        // A null binder gives null.
        if (iBinder == null) {
            return null;
        }
        IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.auth.api.signin.internal.ISignInService");
        // Reuses an interface object from the same process when the binder already provides one of
        // this type, and wraps a remote binder in a new proxy otherwise.
        if (localInterface instanceof SignInServiceProxy) {
            return (SignInServiceProxy) localInterface;
        }
        return new SignInServiceProxy(iBinder, "com.google.android.gms.auth.api.signin.internal.ISignInService", (byte) 1);
    }

    @Override
    public final String r() {
        // The same descriptor string that `m` uses for `queryLocalInterface`.
        return "com.google.android.gms.auth.api.signin.internal.ISignInService";
    }

    @Override
    public final String s() {
        return "com.google.android.gms.auth.api.signin.service.START";
    }
}
