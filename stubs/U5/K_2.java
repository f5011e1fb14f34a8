// Stands in for Firebase Messaging's WithinAppServiceBinder bind request: intent a, completion b.
package U5;

import android.content.Intent;

public final class K_2 {
    public final Intent a;
    public final U4.i_2 b = new tasks.TaskCompletion();

    public K_2(Intent intent) {
        a = intent;
    }
}
