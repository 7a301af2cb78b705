package perf.inject;

public interface PerfComponentInterface {
    d6.c_2 getPerfMetrics();
}
