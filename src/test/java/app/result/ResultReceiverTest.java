/*
 * Checks how ResultReceiver is parcelled. Writing a receiver into a parcel and reading it back
 * gives a copy whose receiver field sends results to the original's onReceiveResult. The
 * IResultReceiver proxy carries the result code and an optional Bundle to a stub.
 */
package app.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Bundle;
import android.os.IInterface;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResultReceiverTest {

    /**
     * The last values delivered by either callback. data is null when a result was sent without a
     * bundle.
     */
    private int code;
    private Bundle data;

    private static Bundle bundle() {
        Bundle b = new Bundle();
        b.putString("k", "v");
        return b;
    }

    @Test
    public void unparcelledCopyDeliversToOriginal() {
        // The original receiver is built from this empty parcel, which is recycled at the end
        // along with the other parcel.
        Parcel empty = Parcel.obtain();
        ResultReceiver original = new ResultReceiver(empty) {
            @Override
            protected void onReceiveResult(int resultCode, Bundle resultData) {
                code = resultCode;
                data = resultData;
            }
        };
        Parcel parcel = Parcel.obtain();
        original.writeToParcel(parcel, 0);
        // Rewinds so CREATOR reads from the start of what writeToParcel wrote.
        parcel.setDataPosition(0);
        // The assertions straight after send rely on the original having received the result
        // before send returns.
        ResultReceiver.CREATOR.createFromParcel(parcel).receiver.send(4, bundle());
        assertEquals(4, code);
        assertEquals("v", data.getString("k"));
        parcel.recycle();
        empty.recycle();
    }

    @Test
    public void proxyCarriesCodeAndOptionalBundle() {
        IResultReceiver.ResultReceiverStub stub = new IResultReceiver.ResultReceiverStub() {
            @Override
            public void send(int resultCode, Bundle resultData) {
                code = resultCode;
                data = resultData;
            }

            @Override
            public IInterface queryLocalInterface(String descriptor) {
                return null;
            }
        };
        IResultReceiver proxy = IResultReceiver.ResultReceiverStub.asInterface(stub);
        proxy.send(5, bundle());
        assertEquals(5, code);
        assertEquals("v", data.getString("k"));
        // A null bundle arrives as null, not as an empty Bundle.
        proxy.send(6, null);
        assertEquals(6, code);
        assertNull(data);
    }
}
