package app.result;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface with a single one-way call carrying a result code and an optional Bundle.
 */
public interface IResultReceiver extends IInterface {
    void send(int resultCode, Bundle resultData);

    abstract class ResultReceiverStub extends Binder implements IResultReceiver {
        /**
         * enforceInterface and writeInterfaceToken both use this exact string, so both sides must
         * carry the same value or incoming calls are rejected.
         */
        private static final String DESCRIPTOR = "android.support.v4.os.IResultReceiver";
        static final int TRANSACTION_send = 1;

        public ResultReceiverStub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IResultReceiver asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            // A same-process caller gets the local object back, so calls skip parcelling entirely.
            if (queryLocalInterface != null && (queryLocalInterface instanceof IResultReceiver)) {
                return (IResultReceiver) queryLocalInterface;
            }
            return new ResultReceiverProxy(iBinder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Code 1 is TRANSACTION_send. INTERFACE_TRANSACTION answers descriptor queries, and
            // any other code goes to Binder.
            if (code != TRANSACTION_send) {
                if (code == INTERFACE_TRANSACTION) {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            // Reading order must mirror the proxy's writes: result code, then a 0/1 presence flag,
            // then the Bundle only when the flag is nonzero. Java evaluates arguments left to
            // right, so the code is read before the flag.
            send(data.readInt(), data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null);
            return true;
        }

        private static class ResultReceiverProxy implements IResultReceiver {
            private IBinder binder;

            ResultReceiverProxy(IBinder iBinder) {
                this.binder = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.binder;
            }

            @Override
            public void send(int resultCode, Bundle resultData) {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(resultCode);
                    if (resultData != null) {
                        data.writeInt(1);
                        resultData.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // FLAG_ONEWAY with a null reply parcel returns without waiting, and nothing
                    // thrown by the receiver comes back to the caller.
                    binder.transact(TRANSACTION_send, data, null, IBinder.FLAG_ONEWAY);
                } catch (RemoteException e) {
                    // The receiving process is gone; the result is dropped.
                } finally {
                    // Recycled in finally, so the parcel returns to the pool even when transact
                    // fails.
                    data.recycle();
                }
            }
        }
    }
}
