package datasource;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

/** Opens URIs (http, https, file) as streams; lastOpenedUri is where the last open ended, after redirects. */
public class SourceHandle {
    /**
     * Volatile so a reader on another thread sees the latest open.
     */
    public volatile Uri lastOpenedUri;

    public InputStream open(RequestSpec spec) throws IOException {
        URLConnection connection = new URL(spec.uri.toString()).openConnection();
        InputStream input = connection.getInputStream();
        // Read after getInputStream, since the connection's URL shows followed redirects once
        // connected.
        lastOpenedUri = Uri.parse(connection.getURL().toString());
        return input;
    }
}
