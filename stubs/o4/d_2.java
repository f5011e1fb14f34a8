// Stands in for the Rpc's reply step h0: a reply still naming a messenger gives null, any other is the result.
package o4;

import android.os.Bundle;

public final class d_2 implements U4.g_2 {
    public static final d_2 h0 = new d_2();

    @Override
    public U4.h_2 z(Object reply) {
        boolean relayed = reply != null && ((Bundle) reply).containsKey("google.messenger");
        return app.data.CompletedTasks.of(relayed ? null : reply);
    }
}
