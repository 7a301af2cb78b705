// Stand-in for Firebase Performance's config resolver (PerfComponent's configProvider part): PerfComponent passes it along and calls nothing on it.
package com.google.firebase.perf.config;

public class ConfigResolver {
}
