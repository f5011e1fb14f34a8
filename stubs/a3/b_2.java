// Stands in for the transport backend's HttpRequest: URL a, body b, API key c.
package a3;

import java.net.URL;

public final class b_2 {
    public final URL a;
    public final b3.m_2 b;
    public final String c;

    public b_2(URL url, b3.m_2 body, String apiKey) {
        a = url;
        b = body;
        c = apiKey;
    }
}
