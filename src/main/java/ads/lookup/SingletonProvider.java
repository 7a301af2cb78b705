package ads.lookup;

import com.google.android.gms.internal.ads.lq3;

public final class SingletonProvider implements lq3 {
    public static SingletonProvider getInstance() {
        return SingletonHolder.INSTANCE;
    }

    @Override
    public final Object zzb() {
        // Each zzb call builds a new ProviderImpl and never returns a cached one.
        return new ProviderImpl();
    }
}
