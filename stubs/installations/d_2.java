// Stand-in for Firebase Installations (PerfComponent's transportProvider part): PerfComponent passes it along and calls nothing on it.
package installations;

public class d_2 {
}
