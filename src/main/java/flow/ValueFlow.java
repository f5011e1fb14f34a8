/*
 * Feeds its values to the given collector, with a continuation.
 */
package flow;

import coroutine.Resumable;

public interface ValueFlow {
    Object collect(ValueCollector collector, Resumable continuation);
}
