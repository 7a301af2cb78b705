/*
 * Exercises PackageHelper against Robolectric's package manager, using the test app itself. It
 * covers matching a uid to a package, the instant-app flag, permission checks that change once
 * permissions are granted on the shadow application, and a label and icon lookup that throws for
 * packages that aren't installed.
 */
package app.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Process;

import androidx.core.util.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PackageHelperTest {

    /**
     * JUnit makes a new test instance per test, so each test gets its own helper on the current
     * application.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final PackageHelper helper = new PackageHelper(app);

    @Test
    public void packageOfUidMatchesOwnPackageOnly() {
        assertTrue(helper.isPackageOfUid(Process.myUid(), app.getPackageName()));
        // Pairing the app's own uid with another package name fails: the package must belong to
        // that uid, not merely be named.
        assertFalse(helper.isPackageOfUid(Process.myUid(), "com.example.other"));
        assertFalse(helper.isCallingInstantApp());
    }

    @Test
    public void permissionChecksFollowGrants() {
        String p = Manifest.permission.CALL_PHONE;
        // CALL_PHONE starts out denied. Granting it on the shadow application changes both the
        // calling check and the package check.
        assertEquals(PackageManager.PERMISSION_DENIED, helper.checkCallingPermission(p));
        shadowOf(app).grantPermissions(p);
        assertEquals(PackageManager.PERMISSION_GRANTED, helper.checkCallingPermission(p));
        assertEquals(PackageManager.PERMISSION_GRANTED, helper.checkPackagePermission(p, app.getPackageName()));
        // CAMERA was never granted, so grants apply per permission rather than to the package as a
        // whole.
        assertEquals(PackageManager.PERMISSION_DENIED, helper.checkPackagePermission(Manifest.permission.CAMERA, app.getPackageName()));
    }

    @Test
    public void labelAndIconOfInstalledPackageOnly() throws Exception {
        Pair<CharSequence, Drawable> pair = helper.getLabelAndIcon(app.getPackageName());
        // The label is compared as text with the app_name string resource.
        assertEquals(app.getString(sn.afghan.networks.R.string.app_name), pair.first.toString());
        assertNotNull(pair.second);
        // An unknown package surfaces as NameNotFoundException instead of a pair holding nulls.
        assertThrows(PackageManager.NameNotFoundException.class, () -> helper.getLabelAndIcon("com.example.other"));
    }
}
