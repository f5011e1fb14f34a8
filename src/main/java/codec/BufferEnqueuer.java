/*
 * Queues input buffers to a codec, either plain with a size or encrypted through a CryptoHolder.
 * It also sets parameters, starts, flushes, shuts down, waits for queueing and surfaces pending
 * errors.
 */
package codec;

import android.os.Bundle;

import decoder.CryptoHolder;

/** Queues input buffers to a codec. */
public interface BufferEnqueuer {
    void queueInputBuffer(int index, int size, long presentationTimeUs, int flags);

    void queueSecureInputBuffer(int index, CryptoHolder holder, long presentationTimeUs, int flags);

    void setParameters(Bundle parameters);

    void waitUntilQueueingComplete() throws InterruptedException;

    void flush();

    void shutdown();

    void start();

    void maybeThrowException();
}
