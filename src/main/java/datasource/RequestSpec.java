/*
 * Holds only the URI that SourceHandle opens.
 */
package datasource;

import android.net.Uri;

/** What to load. */
public final class RequestSpec {
    public final Uri uri;

    public RequestSpec(Uri uri) {
        this.uri = uri;
    }
}
