/*
 * Tests WearDeviceChecker.isLegacyWatch under Robolectric by marking the device as a watch,
 * toggling the cn.google feature and forcing Build.VERSION.SDK_INT. The legacy helper sets up each
 * case and returns the checker's verdict.
 */
package app.wear;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Build;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class WearDeviceCheckerTest {
  private boolean legacy(int sdk, boolean cn) {
    Context context = RuntimeEnvironment.getApplication();
    shadowOf(context.getPackageManager()).setSystemFeature("android.hardware.type.watch", true);
    shadowOf(context.getPackageManager()).setSystemFeature("cn.google", cn);
    ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
    // Nulls the checker's static isWatch and hasCnGoogle before each call, so each case depends
    // only on the features just set.
    WearDeviceChecker.isWatch = WearDeviceChecker.hasCnGoogle = null;
    return WearDeviceChecker.isLegacyWatch(context);
  }

  @Test
  public void legacyWatches() {
    assertEquals(true, legacy(23, false));
    assertEquals(false, legacy(25, false));
    assertEquals(true, legacy(25, true));
    assertEquals(false, legacy(26, true));
  }
}
