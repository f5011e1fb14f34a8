/*
 * Resolves the parent activity of an activity into an Intent. It prefers the activity's own
 * getParentActivityIntent, then falls back to the manifest. getParentActivityName reads either the
 * parentActivityName attribute or the android.support.PARENT_ACTIVITY meta-data. The two intent
 * builders then check whether that parent itself has a parent: if it does not, the parent is
 * treated as a root and launched with makeMainActivity.
 */
package app.data;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

public abstract class ParentActivityIntents {

  public static Intent getParentIntent(ui.CompatActivity activity) {
    // A non-null intent from the activity itself wins, and the manifest is never read.
    Intent result = activity.getParentActivityIntent();
    if (result != null) {
      return result;
    }
    String parentActivity;
    try {
      parentActivity = getParentActivityName(activity, activity.getComponentName());
    } catch (PackageManager.NameNotFoundException e) {
      // A missing component for the calling activity is turned into an unchecked exception, not
      // returned as null.
      throw new IllegalArgumentException(e);
    }
    if (parentActivity == null) {
      return null;
    }

    // The parent name is resolved against the calling activity's package.
    ComponentName target = new ComponentName(activity, parentActivity);
    try {
      // Example: a parent declaring no parent of its own yields Intent.makeMainActivity(target);
      // otherwise a plain intent aimed at target.
      return getParentActivityName(activity, target) == null
        ? Intent.makeMainActivity(target)
        : new Intent().setComponent(target);
    } catch (PackageManager.NameNotFoundException e) {
      // Here the lookup failed for the named parent, not the caller, so the manifest entry is
      // logged as bad and null is returned.
      Log.e("NavUtils",
          "getParentActivityIntent: bad parentActivityName '" + parentActivity + "' in manifest");
      return null;
    }
  }




  /**
   * Same decision as getParentIntent, but the parent is built in componentName's package, and
   * lookup failures propagate to the caller.
   */
  public static Intent getParentIntentFor(ui.CompatActivity context,

        ComponentName componentName) throws PackageManager.NameNotFoundException {
    String parentActivity = getParentActivityName(context, componentName);
    if (parentActivity == null) {
      return null;
    }

    ComponentName target = new ComponentName(componentName.getPackageName(), parentActivity);
    return getParentActivityName(context, target) == null
      ? Intent.makeMainActivity(target)
      : new Intent().setComponent(target);
  }

  public static String getParentActivityName(Activity context,
      ComponentName componentName) throws PackageManager.NameNotFoundException {
    PackageManager pm = context.getPackageManager();
    int sdk = Build.VERSION.SDK_INT;
    // Flags widen by SDK: 29 and up add MATCH_DIRECT_BOOT_AUTO, 24 to 28 match both direct-boot
    // states, and older levels use GET_DISABLED_COMPONENTS. Meta-data is requested in every case
    // so the fallback below can read it.
    int flags = sdk >= 29
      ? PackageManager.GET_META_DATA | PackageManager.MATCH_DISABLED_COMPONENTS
        | PackageManager.MATCH_DIRECT_BOOT_AWARE | PackageManager.MATCH_DIRECT_BOOT_UNAWARE
        | PackageManager.MATCH_DIRECT_BOOT_AUTO
      : (sdk >= 24
        ? PackageManager.GET_META_DATA | PackageManager.MATCH_DISABLED_COMPONENTS
          | PackageManager.MATCH_DIRECT_BOOT_AWARE | PackageManager.MATCH_DIRECT_BOOT_UNAWARE
        : PackageManager.GET_META_DATA | PackageManager.GET_DISABLED_COMPONENTS);
    ActivityInfo info = pm.getActivityInfo(componentName, flags);

    String result = info.parentActivityName;

    // The manifest attribute takes priority over meta-data.
    if (result != null) {
      return result;
    }

    if (info.metaData == null) {
      return null;
    }

    String metaValue = info.metaData.getString("android.support.PARENT_ACTIVITY");
    if (metaValue == null) {
      return null;
    }

    // A leading dot marks a name relative to the package; for example ".Main" in package "a.b"
    // becomes "a.b.Main".
    if (metaValue.charAt(0) == '.') {
      metaValue = context.getPackageName() + metaValue;
    }
    return metaValue;
  }
}
