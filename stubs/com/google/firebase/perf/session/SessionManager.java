// Stand-in for Firebase Performance's session manager: PerfComponent passes it along and calls nothing on it.
package com.google.firebase.perf.session;

public class SessionManager {
}
