package app.remote;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteStub extends Binder implements IInterface {

    protected RemoteStub(String descriptor) {
        // Makes queryLocalInterface for this descriptor return this object to callers in the same
        // process.
        attachInterface(this, descriptor);
    }

    public final IBinder asBinder() {
        return this;
    }

    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // System codes above LAST_CALL_TRANSACTION go to Binder first and skip the token check.
        if (i > Binder.LAST_CALL_TRANSACTION) {
            if (super.onTransact(i, parcel, parcel2, i2))
                return true;
        } else {
            // Throws SecurityException when the caller's token differs from this stub's
            // descriptor.
            parcel.enforceInterface(getInterfaceDescriptor());
        }
        return handleTransaction(i, parcel, parcel2, i2);
    }

    protected boolean handleTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        throw null;
    }
}
