package app.result;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Only a binder is parcelled. Calls made through any unparcelled copy end in onReceiveResult of
 * the object that was first written.
 */
@SuppressLint("BanParcelableUsage")
public class ResultReceiver implements Parcelable {
    public static final Creator<ResultReceiver> CREATOR = new Creator<ResultReceiver>() {
        @Override
        public ResultReceiver createFromParcel(Parcel parcel) {
            return new ResultReceiver(parcel);
        }

        @Override
        public ResultReceiver[] newArray(int size) {
            return new ResultReceiver[size];
        }
    };
    /**
     * This is always null, so send always calls onReceiveResult directly on the calling binder
     * thread rather than posting.
     */
    final Handler handler = null;
    IResultReceiver receiver;

    class ReceiverBinder extends IResultReceiver.ResultReceiverStub {
        @Override
        public void send(int resultCode, Bundle resultData) {
            Handler handler = ResultReceiver.this.handler;
            if (handler != null) {
                handler.post(new ReceiveRunnable(resultCode, resultData));
            } else {
                ResultReceiver.this.onReceiveResult(resultCode, resultData);
            }
        }
    }

    class ReceiveRunnable implements Runnable {
        final int resultCode;
        final Bundle resultData;

        ReceiveRunnable(int resultCode, Bundle resultData) {
            this.resultCode = resultCode;
            this.resultData = resultData;
        }

        @Override
        public void run() {
            ResultReceiver.this.onReceiveResult(this.resultCode, this.resultData);
        }
    }

    /**
     * The default ignores results. Overrides run on the binder thread that delivered the call.
     */
    protected void onReceiveResult(int resultCode, Bundle resultData) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    ResultReceiver(Parcel parcel) {
        // An unparcelled copy holds a proxy to the original binder, or the local stub when in the
        // same process, so results reach the original object.
        this.receiver = IResultReceiver.ResultReceiverStub.asInterface(parcel.readStrongBinder());
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Synchronized so that parcelling from several threads creates only one ReceiverBinder,
        // and every parcelled copy shares that one binder.
        synchronized (this) {
            if (this.receiver == null) {
                this.receiver = new ReceiverBinder();
            }
            parcel.writeStrongBinder(this.receiver.asBinder());
        }
    }
}
