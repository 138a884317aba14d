/*
 * Looks up the running app's own PackageInfo through the package manager with no extra flags,
 * turning the checked NameNotFoundException into an unchecked IllegalStateException so callers
 * need no try block.
 */
package com.bralefen.SilverDollarShooter.lib;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * @brief General purpose helpers
 * 
 */
public class Util {

	/**
	 * The app's own package information, such as its version code and name.
	 */
	public static PackageInfo getPackageInfo(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			// The running app's own package is always installed.
			throw new IllegalStateException(e);
		}
	}
}
