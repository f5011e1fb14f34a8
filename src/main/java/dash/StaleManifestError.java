package dash;

import java.io.IOException;

/** The manifest stayed stale after every allowed reload. */
public class StaleManifestError extends IOException {
}
