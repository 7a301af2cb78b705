// Stand-in for the Firebase app object (PerfComponent's firebaseAppProvider part): PerfComponent passes it along and calls nothing on it.
package com.google.firebase;

public class a_2 {
}
