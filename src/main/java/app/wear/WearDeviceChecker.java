package app.wear;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.RecentlyNonNull;

public final class WearDeviceChecker {

  /**
   * Null means the feature has not been looked up yet; once set, the value is reused for the life
   * of the process and never re-queried.
   */
  public static Boolean isWatch;
  public static Boolean hasCnGoogle;
  public static Boolean cachedFeature;
  public static Boolean cachedExtraFeature;

  /*
   * True for watches below API 24, and for "cn.google" watches from API 24 up to
   * (not including) API 26. Feature lookups are cached across calls.
   */
  @TargetApi(Build.VERSION_CODES.O)
  public static boolean isLegacyWatch(@RecentlyNonNull Context context) {
    PackageManager packageManager = context.getPackageManager();
    if (isWatch == null) {
      isWatch = packageManager.hasSystemFeature("android.hardware.type.watch");
    }
    boolean legacy = false;
    // Unboxing is safe here because the block above has just set isWatch.
    if (isWatch) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        // China-specific watches count as legacy below API 26
        if (hasCnGoogle == null) {
          hasCnGoogle = context.getPackageManager().hasSystemFeature("cn.google");
        }
        // A "cn.google" watch on API 26 or higher falls through and returns false.
        if (hasCnGoogle && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
          return true;
        }
      } else {
        legacy = true;
      }
    }
    return legacy;
  }
}
