/*
 * Declares a device availability check and a credential request that takes a cancellation signal,
 * an executor and a callback and may throw PackageManager.NameNotFoundException.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.CancellationSignal;

import java.util.concurrent.Executor;

public interface CredentialProvider {
    boolean isAvailableOnDevice();

    void onGetCredential(Context context, CredentialRequest request, CancellationSignal cancellationSignal, Executor executor, CredentialResultCallback callback) throws PackageManager.NameNotFoundException;
}
