/*
 * Base for local Binder objects whose incoming transactions are decoded according to a kind byte
 * fixed at construction. Every kind first offers codes above the last user code (0x00FFFFFF) to
 * Binder's own handler and checks the interface token for ordinary codes. It then decodes fixed
 * sign-in callbacks, delegates to handleRequest, reads one int for a result listener, or falls
 * back to handleDefaultTransaction. Kinds 0 and 2 cast this to a specific subclass, so only those
 * subclasses may use them.
 */
package unnamed;

import androidx.versionedparcelable.ParcelUtils;

import android.os.BadParcelableException;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public abstract class BinderStub extends Binder implements IInterface {
  /**
   * Selects the onTransact branch; any value other than 0, 1 and 2 routes to
   * handleDefaultTransaction.
   */
  public final byte kind;

  public BinderStub(String str, byte kind) {
    this.kind = kind;
    // Attaching the descriptor lets a local queryLocalInterface call return this object directly;
    // the one-argument constructor skips that.
    attachInterface(this, str);
  }

  public BinderStub(byte kind) {
    this.kind = kind;
  }

  @Override
  public final IBinder asBinder() {
    return this;
  }

  /**
   * Returns false, which makes the dispatch report the code as unhandled; subclasses using the
   * default kind override it.
   */
  public boolean handleDefaultTransaction(int i, Parcel parcel, Parcel parcel2) {
    return false;
  }

  public abstract boolean handleRequest(int i, Parcel parcel, Parcel parcel2);

  @Override
  public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
    switch (this.kind) {
      case 0:
        // System transactions such as interface queries use codes above this limit and go to
        // Binder first; if it declines, the code continues into the same dispatch as ordinary
        // codes.
        if (i > 16777215) {
          if (super.onTransact(i, parcel, parcel2, i2)) {
            return true;
          }
        } else {
          // Throws a SecurityException when the caller wrote a different interface token, so
          // mismatched callers never reach the decoding below.
          parcel.enforceInterface(getInterfaceDescriptor());
        }
        switch (i) {
          case 3: {
            ResultInfo info = (ResultInfo) ParcelUtils.readParcelable(parcel, ResultInfo.CREATOR);
            SignInResponse response = (SignInResponse) ParcelUtils.readParcelable(parcel, SignInResponse.CREATOR);
            // Every branch rejects a parcel with leftover bytes before replying, so a parcel with
            // extra data fails rather than being partly read.
            ParcelUtils.enforceNoDataAvail(parcel);
            parcel2.writeNoException();
            return true;
          }
          case 4: {
            Status status = (Status) ParcelUtils.readParcelable(parcel, Status.CREATOR);
            ParcelUtils.enforceNoDataAvail(parcel);
            parcel2.writeNoException();
            return true;
          }
          case 6: {
            Status status = (Status) ParcelUtils.readParcelable(parcel, Status.CREATOR);
            ParcelUtils.enforceNoDataAvail(parcel);
            parcel2.writeNoException();
            return true;
          }
          case 7: {
            Status status = (Status) ParcelUtils.readParcelable(parcel, Status.CREATOR);
            GoogleSignInAccount account = (GoogleSignInAccount) ParcelUtils.readParcelable(parcel,
                GoogleSignInAccount.CREATOR);
            ParcelUtils.enforceNoDataAvail(parcel);
            parcel2.writeNoException();
            return true;
          }
          case 8: {
            SignInResult result = (SignInResult) ParcelUtils.readParcelable(parcel, SignInResult.CREATOR);
            ParcelUtils.enforceNoDataAvail(parcel);
            // Only code 8 acts on its payload: the result is posted to the subclass's handler, so
            // the callback work runs on that handler's thread, not the Binder thread.
            SignInCallbackStub stub = (SignInCallbackStub) this;
            TaskRunnable runnable = new TaskRunnable((byte) 8, stub, result, false);
            stub.handler.post(runnable);
            parcel2.writeNoException();
            return true;
          }
          case 9: {
            AuthPayload payload = (AuthPayload) ParcelUtils.readParcelable(parcel, AuthPayload.CREATOR);
            ParcelUtils.enforceNoDataAvail(parcel);
            parcel2.writeNoException();
            return true;
          }
          default:
            return false;
        }
      case 1:
        if (i > 16777215) {
          if (super.onTransact(i, parcel, parcel2, i2)) {
            return true;
          }
        } else {
          parcel.enforceInterface(getInterfaceDescriptor());
        }
        return handleRequest(i, parcel, parcel2);
      case 2: {
        if (i > 16777215) {
          if (super.onTransact(i, parcel, parcel2, i2)) {
            return true;
          }
        } else {
          parcel.enforceInterface(getInterfaceDescriptor());
        }
        ResultCallbackStub stub = (ResultCallbackStub) this;
        // Only transaction code 1 is understood here; any other code returns false.
        if (i != 1) {
          return false;
        }
        int readInt = parcel.readInt();
        int dataAvail = parcel.dataAvail();
        // Applies the same leftover-data rule inline, before the listener sees the value.
        if (dataAvail > 0) {
          throw new BadParcelableException(ErrorFactory.joinInt("Parcel data not fully consumed, unread size: ",
              dataAvail));
        }
        stub.listener.onResult(readInt);
        return true;
      }
      default:
        if (i > 16777215) {
          if (super.onTransact(i, parcel, parcel2, i2)) {
            return true;
          }
        } else {
          parcel.enforceInterface(getInterfaceDescriptor());
        }
        return handleDefaultTransaction(i, parcel, parcel2);
    }
  }
}
