// Stands in for the Gservices change observer (kind 4): any change marks the cache for reset.
package I2;

import android.database.ContentObserver;
import java.util.concurrent.atomic.AtomicBoolean;

public class b_2 extends ContentObserver {
    private final Object target;

    public b_2(int kind, Object target) {
        super(null);
        this.target = target;
    }

    @Override
    public void onChange(boolean selfChange) {
        ((AtomicBoolean) ((M0.h_2) target).b).set(true);
    }
}
