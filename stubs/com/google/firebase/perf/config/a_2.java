// Stand-in for Firebase Performance's config (PerfComponent's configProvider part): PerfComponent passes it along and calls nothing on it.
package com.google.firebase.perf.config;

public class a_2 {
}
