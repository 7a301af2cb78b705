package ads.lookup;

import com.google.android.gms.internal.ads.g73;

/**
 * Subclasses hand back the Result wrapped in a g73.
 */
public abstract class ResultSource {
    public abstract g73<Result> getResult();
}
