/*
 * Checks how the parent activity is found, from the manifest's parent attribute or from
 * "android.support.PARENT_ACTIVITY" metadata, and what intents are built from it. Activities are
 * registered straight into the shadow package manager.
 */
package app.data;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DataParentActivityTest {
    public static class Child extends ui.CompatActivity {
    }

    /**
     * Re-registering the same name replaces the earlier entry, and the test relies on that to
     * change the child's parent.
     */
    private static void register(ui.CompatActivity a, String name, String parentName, String metaParent) {
        ActivityInfo info = new ActivityInfo();
        info.packageName = a.getPackageName();
        info.name = name;
        info.parentActivityName = parentName;
        if (metaParent != null) {
            info.metaData = new Bundle();
            info.metaData.putString("android.support.PARENT_ACTIVITY", metaParent);
        }
        shadowOf(a.getPackageManager()).addOrUpdateActivity(info);
    }

    @Test
    public void parentComesFromManifestOrMetaData() throws Exception {
        Child child = Robolectric.buildActivity(Child.class).get();
        String pkg = child.getPackageName();
        ComponentName self = child.getComponentName();
        // ".Mid" is relative to the package; Mid's parent Top has no parent, so Top gives a main intent.
        register(child, self.getClassName(), null, ".Mid");
        register(child, pkg + ".Mid", pkg + ".Top", null);
        register(child, pkg + ".Top", null, null);
        // The relative ".Mid" from metadata comes back prefixed with the package.
        assertEquals(pkg + ".Mid", ParentActivityIntents.getParentActivityName(child, self));
        Intent up = ParentActivityIntents.getParentIntent(child);
        assertEquals(new ComponentName(pkg, pkg + ".Mid"), up.getComponent());
        Intent top = ParentActivityIntents.getParentIntentFor(child, new ComponentName(pkg, pkg + ".Mid"));
        assertEquals(Intent.ACTION_MAIN, top.getAction());
        assertEquals(pkg + ".Top", top.getComponent().getClassName());
        // Top has no parent, so no intent is built for it.
        assertNull(ParentActivityIntents.getParentIntentFor(child, top.getComponent()));

        register(child, self.getClassName(), null, "com.example.Missing");
        // A parent class that cannot be resolved gives no intent, and one entry is logged under
        // "NavUtils".
        assertNull(ParentActivityIntents.getParentIntent(child));
        assertEquals(1, ShadowLog.getLogsForTag("NavUtils").size());
    }
}
