package app.permission;

import android.annotation.TargetApi;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Binder;

import androidx.core.util.Pair;

import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.common.wrappers.InstantApps;

/**
 * Wraps PackageManager and AppOpsManager lookups for one Context; every call goes through
 * context.getPackageManager().
 */
public class PackageHelper {
	
	protected final Context context;
	
	public PackageHelper(Context context) {
		super();
		this.context = context;
	}
	
	/**
	 * Calls from this app's own process go to InstantApps. Other callers count as instant apps
	 * only on Android O or later.
	 */
	public boolean isCallingInstantApp() {
		if (Binder.getCallingUid() == android.os.Process.myUid())
			return InstantApps.isInstantApp(context);
		if (!PlatformVersion.isAtLeastO())
			return false;
		// Null when no package owns the calling UID, which is treated as not an instant app.
		String packageName = context.getPackageManager().getNameForUid(Binder.getCallingUid());
		if (packageName == null)
			return false;
		return context.getPackageManager().isInstantApp(packageName);
	}
	
	/**
	 * When no incoming IPC call is being handled, this app's own permissions also count.
	 */
	public int checkCallingPermission(String permission) {
		return context.checkCallingOrSelfPermission(permission);
	}
	
	public int checkPackagePermission(String permission,String pkg) {
		return context.getPackageManager().checkPermission(permission, pkg);
	}
	
	/**
	 * From KitKat, checkPackage throws SecurityException when pkg does not belong to uid. A
	 * missing service raises NullPointerException, which is not caught.
	 */
	@TargetApi(19)
	public final boolean isPackageOfUid(int uid,String pkg) {
		if (PlatformVersion.isAtLeastKitKat()) {
			try {
				AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
				if (appOpsManager == null)
					throw new NullPointerException("context.getSystemService(Context.APP_OPS_SERVICE) is null");
				appOpsManager.checkPackage(uid, pkg);
				return true;
			}catch (SecurityException ignoreIt) {
				return false;
			}
		}
		// Older releases scan the UID's packages. A null pkg or no packages gives false.
		String [] pkgs = context.getPackageManager().getPackagesForUid(uid);
		if (pkg!=null&&pkgs!=null) {
			for (int i = 0; i < pkgs.length; i++) {
				if (pkg.equals(pkgs [i]))
					return true;
			}
		}
		return false;
	}
	
	/**
	 * Uses flags 0 and throws NameNotFoundException if app_pkg is not installed.
	 */
	public Pair<CharSequence,Drawable> getLabelAndIcon(String app_pkg) throws PackageManager.NameNotFoundException {
		ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(app_pkg, 0);
		return Pair.create(context.getPackageManager().getApplicationLabel(applicationInfo),context.getPackageManager().getApplicationIcon(applicationInfo));
	}
	
	public PackageInfo getPackageInfo2(String pkg,int flags) throws PackageManager.NameNotFoundException {
		return context.getPackageManager().getPackageInfo(pkg,flags);
	}
	
	public ApplicationInfo getApplicationInfo2(String pkg,int flags) throws PackageManager.NameNotFoundException {
		return context.getPackageManager().getApplicationInfo(pkg,flags);
	}
	
	public CharSequence getApplicationLabel2(String pkg) throws PackageManager.NameNotFoundException {
		return context.getPackageManager().getApplicationLabel(context.getPackageManager().getApplicationInfo(pkg,0));
	}
	
}
