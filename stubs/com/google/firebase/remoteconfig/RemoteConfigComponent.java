// Stand-in for Firebase Remote Config's component (PerfComponent's remoteConfigProvider part): PerfComponent passes it along and calls nothing on it.
package com.google.firebase.remoteconfig;

public class RemoteConfigComponent {
}
