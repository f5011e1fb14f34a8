package connectivity;

import android.os.Bundle;

/** Hears a connection come up or be suspended. */
public interface ConnectionListener {
    void onConnected(Bundle bundle);

    void onSuspended(int cause);
}
