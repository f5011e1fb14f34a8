// Stands in for Play services' cloud-messaging Rpc: a sends a request bundle through the given transport.
package o4;

import android.os.Bundle;
import java.util.function.Function;

public class b_2 {
    private final Function<Bundle, Bundle> transport;

    public b_2(Function<Bundle, Bundle> transport) {
        this.transport = transport;
    }

    public tasks.PendingTask a(Bundle request) {
        // Answers with an already finished task, unlike Play services' Rpc, which replies
        // asynchronously.
        return app.data.CompletedTasks.of(transport.apply(request));
    }
}
