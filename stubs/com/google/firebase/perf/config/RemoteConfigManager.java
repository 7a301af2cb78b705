// Stand-in for Firebase Performance's remote config manager: PerfComponent passes it along and calls nothing on it.
package com.google.firebase.perf.config;

public class RemoteConfigManager {
}
