/*
 * Exposes a FirebasePerformance instance to callers through the implementing component.
 */
package perf.inject;

import com.google.firebase.perf.FirebasePerformance;

public interface PerfComponentInterface {
    FirebasePerformance getPerfMetrics();
}
