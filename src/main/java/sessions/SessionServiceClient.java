package sessions;

import android.os.Message;
import android.os.Messenger;

import coroutinectx.ExecutionContext;

import java.util.Queue;
import java.util.concurrent.LinkedBlockingDeque;

/**
 * Client of the session lifecycle service: messages wait in the queue until the connection gives
 * it a messenger.
 */
public final class SessionServiceClient {
    public final Object coroutineContext;
    /**
     * Capacity 20: when full, offer returns false and add throws IllegalStateException, so queued
     * messages stay bounded.
     */
    public final Queue<Message> messageQueue = new LinkedBlockingDeque<>(20);
    public Messenger messenger;

    public SessionServiceClient(ExecutionContext coroutineContext) {
        this.coroutineContext = coroutineContext;
    }
}
