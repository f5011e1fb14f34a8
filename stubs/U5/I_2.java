// Stands in for Firebase Messaging's WakeLockHolder: the wake lock a held while wakeful intents run.
package U5;

import android.content.Intent;
import android.os.PowerManager;

public final class I_2 {
    static final String EXTRA_WAKEFUL_INTENT = "com.google.firebase.iid.WakeLockHolder.wakefulintent";
    public static PowerManager.WakeLock a;

    /** completeWakefulIntent: a wakeful intent gives up its hold on the wake lock. */
    public static synchronized void b(Intent intent) {
        if (intent != null && intent.getBooleanExtra(EXTRA_WAKEFUL_INTENT, false)) {
            intent.putExtra(EXTRA_WAKEFUL_INTENT, false);
            if (a != null && a.isHeld()) a.release();
        }
    }
}
