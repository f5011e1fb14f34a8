/*
 * Keeps the set of started location clients. Starting the same client again keeps one set entry
 * but calls startUpdates again.
 */
package tracking;

import errors.ErrorListener;

import java.util.HashSet;
import java.util.Set;

/** The location clients that are sending updates. */
public final class ClientRegistry {
    public final Set<LocationClient> clients = new HashSet<>();

    public void start(LocationClient client, PositionListener positions, ErrorListener errors) {
        clients.add(client);
        client.startUpdates(positions, errors);
    }
}
