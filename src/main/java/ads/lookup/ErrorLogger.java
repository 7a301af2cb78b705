package ads.lookup;

import com.google.android.gms.internal.ads.pl0;
import com.google.android.gms.internal.ads.pz2;

final class ErrorLogger implements pz2 {
    static final pz2 INSTANCE = new ErrorLogger();

    private ErrorLogger() {}

    @Override
    public final Object a(Object throwable) {
        // Only Exceptions are accepted; an Error or other Throwable fails this cast.
        Exception exception = (Exception) throwable;
        pl0.d("", exception);
        return null;
    }
}
