// Stands in for the measurement delayed task: after b(ms) on the main looper, the registrar takes its next request.
package Q4;

import android.os.Handler;
import android.os.Looper;

public class H0_2 implements Runnable {
    private final C0_2 owner;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public H0_2(C0_2 owner, h0_2 host, int kind) {
        this.owner = owner;
    }

    public void b(long delayMs) {
        handler.removeCallbacks(this);
        handler.postDelayed(this, delayMs);
    }

    @Override
    public void run() {
        owner.Y();
    }
}
