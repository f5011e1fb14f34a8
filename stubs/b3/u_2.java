// Stands in for the transport runtime's LogResponse: the wait a (ms) before the next request.
package b3;

import android.util.JsonReader;
import java.io.IOException;
import java.io.Reader;

public final class u_2 {
    public final long a;

    private u_2(long nextRequestWaitMillis) {
        a = nextRequestWaitMillis;
    }

    public static u_2 a(Reader body) throws IOException {
        JsonReader reader = new JsonReader(body);
        try {
            reader.beginObject();
            while (reader.hasNext()) {
                if (reader.nextName().equals("nextRequestWaitMillis")) return new u_2(reader.nextLong());
                reader.skipValue();
            }
            throw new IOException("Response is missing nextRequestWaitMillis field.");
        } finally {
            reader.close();
        }
    }
}
