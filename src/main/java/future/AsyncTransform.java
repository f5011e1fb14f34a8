/*
 * Maps a value to a PendingResult that completes later; may throw.
 */
package future;

import concurrent.PendingResult;

public interface AsyncTransform {
    PendingResult apply(Object value) throws Exception;
}
