// Stands in for the transport backend's HttpResponse: status a, redirect b, next request wait c (ms).
package P3;

import java.net.URL;

public final class S_2 {
    public final int a;
    public final URL b;
    public final long c;

    public S_2(int status, URL redirect, long nextRequestWaitMillis) {
        a = status;
        b = redirect;
        c = nextRequestWaitMillis;
    }
}
