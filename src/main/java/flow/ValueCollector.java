/*
 * Takes each emitted value along with the continuation to resume.
 */
package flow;

import coroutine.Resumable;

public interface ValueCollector {
    Object emit(Object value, Resumable continuation);
}
