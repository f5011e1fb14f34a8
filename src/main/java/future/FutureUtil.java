package future;

import concurrent.PendingResult;

public final class FutureUtil {
    /** A result that is already complete with value. */
    public static PendingResult immediate(Object value) {
        PendingResult result = new PendingResult();
        // Completed before it is returned, so callbacks added later run at once.
        result.complete(value);
        return result;
    }
}
