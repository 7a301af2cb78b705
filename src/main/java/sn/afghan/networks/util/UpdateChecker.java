/*
 * Checks on a background thread whether a newer app version is published. The address is resolved
 * on the calling thread, and the worker thread then downloads and parses the document and compares
 * its versionCode with the installed one. A match is handed to the listener through a post to the
 * main looper. Every failure is swallowed inside the thread, so callers get either one callback or
 * nothing.
 */
package sn.afghan.networks.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

import sn.afghan.networks.R;

/**
 * Reads {"versionCode": N, "url": "..."} from the address in R.string.update_check_url (the system
 * property update_check_url overrides it) and tells the listener, on the main thread, when N is
 * above the installed version. No answer or no newer version calls nothing.
 */
public class UpdateChecker {

    public interface Listener {
        void onUpdateAvailable(String url);
    }

    /**
     * The timeout applies separately to connecting and to each blocking read, in milliseconds.
     */
    private static final int TIMEOUT_MS = 5000;

    private final Context context;
    /**
     * The listener is mutable, but check takes a snapshot of it, so replacing it afterwards does
     * not affect a check already started.
     */
    private Listener listener;

    private UpdateChecker(Context context) {
        this.context = context;
    }

    public static UpdateChecker with(Context context) {
        return new UpdateChecker(context);
    }

    public UpdateChecker setListener(Listener listener) {
        this.listener = listener;
        return this;
    }

    public void check() {
        final Listener target = listener;
        // Without a listener, no thread is started and no network call is made.
        if (target == null) return;
        // The system property is read first. The string resource is only a default used when the
        // property is unset.
        final String address = System.getProperty("update_check_url", context.getString(R.string.update_check_url));
        new Thread(() -> {
            try {
                // This reads the installed versionCode as an int from the package manager.
                int installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
                JSONObject document = new JSONObject(read(address));
                // For example, an installed version of 12 with a document versionCode of 13 posts
                // the url, while 12 or lower posts nothing. A missing key throws JSONException,
                // which the catch below absorbs.
                if (document.getInt("versionCode") > installed) {
                    final String url = document.getString("url");
                    // Posting to the main looper means onUpdateAvailable always runs on the main
                    // thread, never on the worker thread.
                    new Handler(Looper.getMainLooper()).post(() -> target.onUpdateAvailable(url));
                }
            } catch (Exception e) {
                // no answer or no valid document: nothing to offer
            }
        }, "UpdateChecker").start();
    }

    /**
     * The whole response is read into memory and decoded as UTF-8. IO errors and timeouts
     * propagate to check's catch.
     */
    private static String read(String address) throws Exception {
        URLConnection connection = new URL(address).openConnection();
        connection.setConnectTimeout(TIMEOUT_MS);
        connection.setReadTimeout(TIMEOUT_MS);
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // Each read returns the number of bytes filled, and -1 marks the end of the stream.
            // Only n bytes are copied, so a partly filled buffer does not add stale bytes.
            for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
            return out.toString("UTF-8");
        }
    }
}
