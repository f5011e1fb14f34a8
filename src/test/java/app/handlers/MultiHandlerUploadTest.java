/*
 * Runs real HTTP uploads against a local server to check how the kind 0 backend posts a gzipped
 * JSON body. It also checks how each reply becomes a result holding status, redirect URL and wait
 * time. The server records every request, so the test sees what was sent and can confirm that a
 * body the encoder rejects never leaves the client.
 */
package app.handlers;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.*;

import P3.S_2;
import a3.b_2;
import b3.m_2;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MultiHandlerUploadTest {
    /**
     * Holds one entry per request that reaches the server, in arrival order.
     */
    private final List<String> received = new ArrayList<>();
    private HttpServer server;

    @After
    public void stop() {
        // A stop delay of 0 frees the port at once.
        server.stop(0);
    }

    /** /ok answers 200, /moved 302, others 503; a 400 request is never sent. */
    @Test
    public void postsGzipJsonAndMapsTheOutcome() throws IOException {
        // Port 0 lets the system pick a free port, which is read back when the base URL is built.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            Headers headers = exchange.getRequestHeaders();
            // The body is read through GZIPInputStream, so it must arrive compressed to be
            // recorded.
            received.add(exchange.getRequestMethod() + " " + headers.getFirst("Content-Encoding") + " "
                    + headers.getFirst("Content-Type") + " " + headers.getFirst("X-Goog-Api-Key") + " "
                    + new String(new GZIPInputStream(exchange.getRequestBody()).readAllBytes(), UTF_8));
            byte[] body = "{\"other\":[1],\"nextRequestWaitMillis\":\"1234\"}".getBytes(UTF_8);
            exchange.getResponseHeaders().add("Location", "http://127.0.0.1/next");
            int status = path.equals("/ok") ? 200 : path.equals("/moved") ? 302 : 503;
            // A length of -1 sends no body, so only a 200 reply carries the JSON.
            exchange.sendResponseHeaders(status, status == 200 ? body.length : -1);
            if (status == 200) exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        MultiHandler backend = new MultiHandler(0, new a3.c_2(5000));
        m_2 body = new m_2(List.of(Map.of("source", "app")));

        S_2 ok = backend.a(new b_2(new URL(base + "/ok"), body, "key1"));
        S_2 moved = backend.a(new b_2(new URL(base + "/moved"), body, null));
        S_2 failed = backend.a(new b_2(new URL(base + "/down"), body, null));
        assertEquals("POST gzip application/json key1 {\"logRequest\":[{\"source\":\"app\"}]}", received.get(0));
        // With a null key the header is absent, so getFirst yields null.
        assertTrue(received.get(1).startsWith("POST gzip application/json null {"));
        // A 200 reply yields the wait of 1234 parsed from its string field, a 302 reply yields the
        // Location URL, and a 503 reply yields a wait of 0.
        assertEquals(List.of(200, 1234L, 302, new URL("http://127.0.0.1/next"), 503, 0L),
                List.of(ok.a, ok.c, moved.a, moved.b, failed.a, failed.c));

        // A plain Object cannot be encoded, so the result is 400 and the request count stays at 3.
        S_2 unencodable = backend.a(new b_2(new URL(base + "/ok"), new m_2(List.of(new Object())), null));
        assertEquals(400, unencodable.a);
        assertEquals(3, received.size());

        int closedPort;
        // Binding a socket and then closing it leaves a port with no listener.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            closedPort = socket.getLocalPort();
        }
        S_2 unreachable = backend.a(new b_2(new URL("http://127.0.0.1:" + closedPort + "/"), body, null));
        // A connection failure maps to 500.
        assertEquals(500, unreachable.a);
    }
}
