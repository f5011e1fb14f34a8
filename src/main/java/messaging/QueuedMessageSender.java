/*
 * When run, sends the messages in list order through the client's messenger. A send that fails
 * with RemoteException is logged and skipped, so later messages still go out.
 */
package messaging;

import android.os.Message;
import android.os.RemoteException;
import android.util.Log;

import java.util.List;

import sessions.SessionServiceClient;

/** Sends the messages queued before the connection, in order, through the client's messenger. */
public final class QueuedMessageSender implements Runnable {
    private final SessionServiceClient client;
    private final List<Message> messages;

    public QueuedMessageSender(SessionServiceClient client, List<Message> messages, Object continuation) {
        this.client = client;
        this.messages = messages;
    }

    @Override
    public void run() {
        for (Message message : messages) {
            try {
                // The messenger is read at run time and must be set by then, since only
                // RemoteException is caught.
                client.messenger.send(message);
            } catch (RemoteException e) {
                Log.w("SessionLifecycleClient", "Unable to deliver message: " + message.what, e);
            }
        }
    }
}
