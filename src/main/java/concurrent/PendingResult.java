package concurrent;

import java.util.concurrent.CompletableFuture;

/** A result that completes later. */
public class PendingResult extends CompletableFuture<Object> {
}
