/*
 * Drives RemoteStub and RemoteProxy in a single process. The Proxy subclass writes one string into
 * a request parcel and transacts it by code on a Stub, which records the code and the string. The
 * tests cover two-way and one-way calls, rejection of a proxy that uses another interface token,
 * and the thread pool returned by ExecutorFactoryProvider.
 */
package app.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RemoteTest {

    private static final String DESCRIPTOR = "test.IRemote";

    /**
     * Keeps the code and argument of the last transaction it handled. DESCRIPTOR, passed to the
     * super constructor, is the token it accepts.
     */
    static class Stub extends RemoteStub {
        int code;
        String arg;

        Stub() {
            super(DESCRIPTOR);
        }

        @Override
        protected boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) {
            this.code = code;
            // Reads the single string Proxy wrote after obtaining its parcel from
            // newRequestParcel.
            arg = data.readString();
            // Writes the status a two-way caller reads back before it returns.
            reply.writeNoException();
            return true;
        }
    }

    static class Proxy extends RemoteProxy {
        Proxy(IBinder binder, String descriptor) {
            super(binder, descriptor);
        }

        void call(int code, String arg) throws RemoteException {
            // The request parcel comes from the base class for this proxy's descriptor, and
            // arguments are appended after it.
            Parcel data = newRequestParcel();
            data.writeString(arg);
            transactForResult(code, data);
        }

        void send(int code, String arg) {
            Parcel data = newRequestParcel();
            data.writeString(arg);
            transactOneway(code, data);
        }
    }

    @Test
    public void stubAcceptsOnlyItsOwnToken() throws RemoteException {
        Stub stub = new Stub();
        // The stub itself serves as the IBinder, so the call stays in process and its fields can
        // be read straight after.
        new Proxy(stub, DESCRIPTOR).call(7, "hi");
        assertEquals(7, stub.code);
        assertEquals("hi", stub.arg);
        new Proxy(stub, DESCRIPTOR).send(9, "one way");
        // These checks run right after send returns, so the one-way call had already been handled
        // by then.
        assertEquals(9, stub.code);
        assertEquals("one way", stub.arg);
        // A proxy with a different descriptor is refused, and the refusal comes back to the caller
        // as SecurityException.
        assertThrows(SecurityException.class, () -> new Proxy(stub, "other.IRemote").call(7, "x"));
    }

    @Test
    public void poolRunsOnGivenFactoryAndCannotBeResized() throws Exception {
        // Two threads, made by the given factory; the task's thread name "given" shows the factory
        // was used.
        ExecutorService pool = ExecutorFactoryProvider.getFactory()
                .newThreadPoolExecutor(2, r -> new Thread(r, "given"), 0);
        try {
            assertEquals("given", pool.submit(() -> Thread.currentThread().getName()).get());
            // The pool isn't a ThreadPoolExecutor, so callers can't cast it to change its size.
            assertFalse(pool instanceof ThreadPoolExecutor);
        } finally {
            // Shut down in finally so the pool's threads don't outlive a failed assertion.
            pool.shutdown();
        }
    }
}
