// Stand-in for Firebase's transport (PerfComponent's remoteConfigLoaderProvider part): PerfComponent passes it along and calls nothing on it.
package app.priority;

public class g_2 {
}
