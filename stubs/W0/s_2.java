// Stands in for media3 ProgressiveMediaPeriod: its handler Y; b finishes preparing once the tracks have ended.
package W0;

import android.os.Handler;

public class s_2 {
    public final Handler Y;
    public boolean a;

    public s_2(Handler handler) {
        this.Y = handler;
    }

    public void b() {
        // Only sets the flag; media3 waits for every track's format first.
        a = true;
    }
}
