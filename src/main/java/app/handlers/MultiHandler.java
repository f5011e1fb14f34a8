/*
 * Dispatches calls from many callback interfaces through one class, where the int kind fixed at
 * construction picks the branch each method runs and target holds the object that branch acts on.
 * The behaviours include encoding session events to bytes, posting a gzip-compressed JSON request
 * over HTTP and mapping the outcome to an S_2 result, and reading a finished task's Bundle into a
 * token or an IOException. Other branches forward results and failures to target, close or cancel
 * target when a task completes, and answer channel messages with a one-element reply list. The
 * remaining branches run SQLite maintenance inside transactions. The two final fields are the only
 * state, and each branch casts target to the type it expects.
 */
package app.handlers;

import C2.s_2;

import D0.Y_2;

import E.f0_2;

import J4.O6_2;
import J4.c7_2;
import J4.p0_2;
import J4.q5_2;

import P3.S_2;

import Q4.I0_2;

import T0.k;
import T0.x_2;
import T0.y_2;

import U4.o_2;

import U5.K_2;

import W6.g_2;

import Y5.I_2;
import Y5.J_2;

import a1.a0_2;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebChromeClient;

import b3.m_2;

import d1.f_2;
import d1.i_2;
import d1.l_2;

import d5.E_2;
import d5.H_2;
import d5.b0_2;

import i3.j_2;

import io.flutter.plugins.camera.u_2;
import io.flutter.plugins.webviewflutter.B_2;

import j3.h_2;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ScheduledFuture;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.json.JSONException;
import org.json.JSONObject;

import s4.C;

public final class MultiHandler implements
        s.a_2,
        I.a_2,
        U4.e_2,
        U4.c_2,
        U4.d_2,
        x_2,
        U4.a_2,
        Z2.e_2,
        l_2,
        f7.c_2,
        k3.b_2,
        u_2,
        f7.b_2 {

    /**
     * Selects the branch inside each method; a value with no matching case falls to default, so
     * for example kind 5 in p cancels target as a ScheduledFuture.
     */
    public final int kind;
    /**
     * Its type depends on kind and on the method called; a branch given the wrong type fails at
     * its cast with ClassCastException.
     */
    public final Object target;

    public MultiHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 0 stores the handler in the shared SessionController and returns that instance;
     * any other kind encodes a session event as a string and returns its bytes in charset
     * d8.a_2.a.
     */
    @Override
    public Object apply_2(Object value) {
        switch (kind) {
            case 0: {
                E.u_2 handler = (E.u_2) value;
                SessionController controller = SessionController.INSTANCE;
                // Overwrites any handler stored earlier on the shared singleton, so the last
                // kind-0 call wins.
                controller.handler = handler;
                p0_2.a((V6.d_2) target);
                return controller;
            }
            default: {
                I_2 action = (I_2) value;

                String input = J_2.b.n0(action);
                U7.g_2.d(input, "SessionEvents.SESSION_EVENT_ENCODER.encode(value)");

                // Logs only the enum constant name of the event type, not the encoded payload.
                Log.d("EventGDTLogger", "Session Event Type: " + action.a.name());

                byte[] bytes = input.getBytes(d8.a_2.a);
                U7.g_2.d(bytes, "this as java.lang.String).getBytes(charset)");
                return bytes;
            }
        }
    }

    public S_2 a(Object request) throws IOException {
        switch (kind) {
            default: {
                a3.b_2 backendRequest = (a3.b_2) request;
                a3.c_2 backend = (a3.c_2) target;

                // The request URL is logged at info level only when the tag is loggable at that
                // level.
                URL url = backendRequest.a;
                String requestTag = O6_2.c("CctTransportBackend");
                if (Log.isLoggable(requestTag, 4)) {
                    Log.i(requestTag, String.format("Making request to: %s", url));
                }

                HttpURLConnection connection = (HttpURLConnection) backendRequest.a.openConnection();
                // The connect timeout is fixed at 30000 ms, while the read timeout comes from
                // backend.g.
                connection.setConnectTimeout(30000);
                connection.setReadTimeout(backend.g);
                connection.setDoOutput(true);
                // Redirects are not followed here; 301, 302 and 307 are returned below as an S_2
                // carrying the Location URL so the caller can decide whether to retry.
                connection.setInstanceFollowRedirects(false);
                connection.setRequestMethod("POST");
                connection.setRequestProperty("User-Agent", "datatransport/3.3.0 android/");
                // The body is sent gzip-compressed to match this header, and a gzip reply is
                // accepted and decoded further down.
                connection.setRequestProperty("Content-Encoding", "gzip");
                connection.setRequestProperty("Content-Type", "application/json");
                connection.setRequestProperty("Accept-Encoding", "gzip");

                // The key header is added only when the request carries a non-null key.
                String apiKey = backendRequest.c;
                if (apiKey != null) {
                    connection.setRequestProperty("X-Goog-Api-Key", apiKey);
                }

                // Each nested stream is closed on failure with any close error attached as
                // suppressed before rethrowing, the same effect as try-with-resources.
                try {
                    OutputStream os = connection.getOutputStream();
                    try {
                        OutputStream gzipOs = new GZIPOutputStream(os);
                        try {
                            g_2 json = backend.a;
                            m_2 body = backendRequest.b;

                            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(gzipOs));
                            // The encoder takes the four settings held in json.Y; g receives the
                            // body, i follows it, and the writer b is flushed so buffered
                            // characters reach the gzip stream before it is closed.
                            I5.d_2 d = (I5.d_2) json.Y;
                            I5.e_2 encoder = new I5.e_2(writer, d.a, d.b, d.c, d.d);
                            encoder.g(body);
                            encoder.i();
                            encoder.b.flush();
                        } catch (Throwable failure) {
                            try {
                                gzipOs.close();
                            } catch (Throwable closeFailure) {
                                failure.addSuppressed(closeFailure);
                            }
                            throw failure;
                        }
                        // Closing the gzip stream writes its trailer, so it must come before the
                        // response is read.
                        gzipOs.close();
                    } catch (Throwable failure) {
                        if (os != null) {
                            try {
                                os.close();
                            } catch (Throwable closeFailure) {
                                failure.addSuppressed(closeFailure);
                            }
                        }
                        throw failure;
                    }
                    if (os != null) os.close();
                } catch (ConnectException | UnknownHostException e) {
                    O6_2.b("CctTransportBackend", "Couldn't open connection, returning with 500", e);
                    return new S_2(500, null, 0L);
                } catch (G5.b_2 | IOException e) {
                    O6_2.b("CctTransportBackend", "Couldn't encode request, returning with 400", e);
                    return new S_2(400, null, 0L);
                }

                int statusCode = connection.getResponseCode();
                String statusTag = O6_2.c("CctTransportBackend");
                if (Log.isLoggable(statusTag, 4)) {
                    Log.i(statusTag, String.format("Status Code: %d", statusCode));
                }
                O6_2.a("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"));
                O6_2.a("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"));

                // Example: a 307 reply with a Location header gives S_2(307, thatUrl, 0); with no
                // Location header, new URL(null) throws MalformedURLException.
                if (statusCode == 302 || statusCode == 301 || statusCode == 307) {
                    String location = connection.getHeaderField("Location");
                    return new S_2(statusCode, new URL(location), 0L);
                }

                // Any other non-200 code, such as 204 or 503, returns with no URL and 0 without
                // reading the body.
                if (statusCode != 200) {
                    return new S_2(statusCode, null, 0L);
                }

                InputStream inputStream = connection.getInputStream();
                S_2 result;
                try {
                    // The reply is decompressed only when it declares gzip encoding; otherwise the
                    // raw stream is read.
                    InputStream gzipIs = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                            ? new GZIPInputStream(inputStream) : inputStream;
                    try {
                        BufferedReader reader = new BufferedReader(new InputStreamReader(gzipIs));
                        // The parsed reply's field a becomes the third value of the result.
                        long responseBody = b3.u_2.a(reader).a;
                        result = new S_2(statusCode, null, responseBody);
                    } catch (Throwable failure) {
                        if (gzipIs != null) {
                            try {
                                gzipIs.close();
                            } catch (Throwable closeFailure) {
                                failure.addSuppressed(closeFailure);
                            }
                        }
                        throw failure;
                    }
                    if (gzipIs != null) gzipIs.close();
                } catch (Throwable failure) {
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (Throwable closeFailure) {
                            failure.addSuppressed(closeFailure);
                        }
                    }
                    throw failure;
                }
                // The result is returned only after both streams have been closed.
                if (inputStream != null) inputStream.close();
                return result;
            }
        }
    }

    @Override
    public int b(Object task) {
        switch (kind) {
            default: {
                k transport = (k) task;
                D0.u_2 stored = (D0.u_2) target;

                // Matches when transport.b equals either stored.m or y_2.b(stored);
                // short-circuiting means transport.c runs only after a name matches, and the int 1
                // or 0 reports the combined outcome.
                boolean matchByName = transport.b.equals(stored.m) || transport.b.equals(y_2.b(stored));
                return (matchByName && transport.c(stored, false)) ? 1 : 0;
            }
        }
    }

    @Override
    public void c(String error) {
        switch (kind) {
            default: {
                ((io.flutter.plugins.camera.c_2) target).c.h.b(error);
            }
        }
    }

    @Override
    public b0_2 d(int totalSteps, Y_2 tx, int[] txUids) {
        switch (kind) {
            default: {
                E_2 builder = H_2.n();
                // Adds one f_2 for each of the first tx.a entries, so txUids must hold at least
                // tx.a values; for example, tx.a of 2 yields entries for indices 0 and 1 with
                // their uids.
                for (int i = 0; i < tx.a; i++) {
                    int uid = txUids[i];
                    final i_2 dataSource = (i_2) target;
                    builder.a(new f_2(totalSteps, tx, i, dataSource, uid));
                }
                return builder.h();
            }
        }
    }

    @Override
    public Object k(U4.h_2 task) throws IOException {
        switch (kind) {
            default: {
                q5_2 fm = (q5_2) target;
                o_2 completedTask = (o_2) task;
                Object taskBundle;
                // Reads the finished task's result, rethrowing its failure.
                synchronized (completedTask.a) {
                    C.l("Task is not yet complete", completedTask.c);
                    if (completedTask.d) {
                        throw new CancellationException("Task is already canceled.");
                    }
                    // A cancellation is reported before any failure; an IOException failure is
                    // rethrown unchanged, while any other failure is wrapped in U4.f_2.
                    if (IOException.class.isInstance(completedTask.f)) {
                        throw IOException.class.cast(completedTask.f);
                    }
                    Exception failure = completedTask.f;
                    if (failure != null) {
                        throw new U4.f_2(failure);
                    }
                    taskBundle = completedTask.e;
                }
                Bundle payload = (Bundle) taskBundle;
                // A task that finished with no Bundle is treated as the service being unavailable.
                if (payload == null) throw new IOException("SERVICE_NOT_AVAILABLE");

                // Keys are tried in order, so a Bundle with both registration_id and error returns
                // the registration_id value and ignores the error.
                String token = payload.getString("registration_id");
                if (token != null) return token;

                token = payload.getString("unregistered");
                if (token != null) return token;

                String error = payload.getString("error");
                // The error value "RST" becomes INSTANCE_ID_RESET; any other error text becomes
                // the exception message unchanged.
                if ("RST".equals(error)) throw new IOException("INSTANCE_ID_RESET");
                if (error != null) throw new IOException(error);

                // A Bundle with none of the three keys is logged with a stack trace and reported
                // as unavailable.
                Log.w("FirebaseMessaging", "Unexpected response: " + payload, new Throwable());
                throw new IOException("SERVICE_NOT_AVAILABLE");
            }
        }
    }

    @Override
    public h5.c_2 apply(Object ignored) {
        switch (kind) {
            default: {
                // The argument is only cast; the result comes from target's field j.
                Void useless = (Void) ignored;
                return ((E.u_2) target).j;
            }
        }
    }

    @Override
    public void p(U4.h_2 task) {
        switch (kind) {
            // Kinds 3 and 6 pass the task to U7.g_2.e and then close target, kind 9 passes target
            // as an Intent to U5.I_2.b, and kind 10 calls d(null) on target's b.
            case 3:
                U7.g_2.e(task, "it");
                ((f0_2) target).close();
                break;
            case 6:
                U7.g_2.e(task, "it");
                ((v6.c_2) target).close();
                break;
            case 9:
                U5.I_2.b((Intent) target);
                break;
            case 10:
                ((K_2) target).b.d(null);
                break;
            // cancel(false) stops the scheduled work from starting but does not interrupt it if it
            // is already running.
            default:
                ((ScheduledFuture) target).cancel(false);
        }
    }

    @Override
    public void onSuccess(Object result) {
        switch (kind) {
            // Kind 2 forwards the result to an R6.d_2 target; every other kind forwards it to an
            // I7.a_2 target.
            case 2:
                ((R6.d_2) target).a(result);
                break;
            default:
                ((I7.a_2) target).a(result);
        }
    }

    @Override
    public void onFailure(Exception exception) {
        switch (kind) {
            default: {
                String message = exception.getLocalizedMessage();
                // Falls back to toString, which includes the class name, so target is given a
                // non-null string even when the exception has no message.
                if (message == null) message = exception.toString();
                ((R6.m_2) target).a(message);
            }
        }
    }

    @Override
    public void i(Object message) {
        switch (kind) {
            case 19: {
                // Stays false when the message is null or when getBoolean throws because "handled"
                // is missing or not a boolean; the failure is only logged.
                boolean handled = false;
                try {
                    if (message != null) {
                        JSONObject json = (JSONObject) message;
                        handled = json.getBoolean("handled");
                    }
                } catch (JSONException e) {
                    Log.e(
                            "KeyEventChannel",
                            "Unable to unpack JSON message: " + e
                    );
                }
                ((R3.f_2) ((MultiHandler) target).target).e(handled);
                break;
            }
            case 26: {
                a0_2 b = (a0_2) target;
                break;
            }
            default: {
                a0_2 b = (a0_2) target;
                break;
            }
        }
    }

    @Override
    public void g(Object ignored, I0_2 callback) {
        switch (kind) {
            case 27: {
                io.flutter.plugins.webviewflutter.c_2 api = (io.flutter.plugins.webviewflutter.c_2) target;
                ArrayList result = new ArrayList();
                // The first list element is the identifier; a null element leaves id null.
                Number identifier = (Number) ((ArrayList) ignored).get(0);

                Long id = null;
                try {
                    if (identifier != null) {
                        id = identifier.longValue();
                    }
                    WebChromeClient.CustomViewCallback customViewCallback =
                            (WebChromeClient.CustomViewCallback) api.a.f(id);
                    // A lookup that finds no callback throws NullPointerException, which the catch
                    // below turns into an error reply.
                    Objects.requireNonNull(customViewCallback);
                    customViewCallback.onCustomViewHidden();

                    // A success reply is a list holding one null; any Throwable replaces it with
                    // the list built by c7_2.a.
                    result.add(0, null);
                } catch (Throwable t) {
                    result = c7_2.a(t);
                }
                // The callback receives exactly one reply, whether the call succeeded or failed.
                callback.i(result);
                break;
            }
            default: {
                ArrayList result = new ArrayList();
                Number identifier = (Number) ((ArrayList) ignored).get(0);

                Long id = null;
                try {
                    if (identifier != null) {
                        id = identifier.longValue();
                    }
                    s_2 delegate = (s_2) target;
                    // Wraps delegate.Z in a new d_2 and registers it under id through delegate.Y.
                    io.flutter.plugins.webviewflutter.d_2 trustManager = new io.flutter.plugins.webviewflutter.d_2((C2.l_2) delegate.Z);
                    ((B_2) delegate.Y).a(id, trustManager);

                    result.add(0, null);
                } catch (Throwable t) {
                    result = c7_2.a(t);
                }
                callback.i(result);
                break;
            }
        }
    }

    @Override
    public Object e() {
        switch (kind) {
            case 20: {
                h_2 store = (h_2) target;

                // The builder is initialised to null fields, an empty list and an empty string
                // before the rows are folded into it.
                C2.i_2 metricsBuilder = new C2.i_2();
                metricsBuilder.X = null;
                metricsBuilder.Y = new ArrayList<>();
                metricsBuilder.Z = null;
                metricsBuilder.h0 = "";

                HashMap metricsMap = new HashMap<>();
                SQLiteDatabase db = store.a();
                db.beginTransaction();
                try {
                    // store.r receives the cursor together with a K6.a_2 that holds the store, the
                    // map, the builder and 7, and its result is returned once the transaction is
                    // marked successful.
                    Object result = store.r(
                            db.rawQuery(
                                    "SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                                    new String[0]
                            ),
                            new K6.a_2(store, metricsMap, metricsBuilder, 7)
                    );

                    db.setTransactionSuccessful();
                    return result;
                } finally {
                    // endTransaction commits only if setTransactionSuccessful ran first; otherwise
                    // the work is rolled back.
                    db.endTransaction();
                }
            }

            case 21: {
                h_2 store = (h_2) target;
                long now = store.Y.i();
                // Example: now 1,000,000 and store.h0.d 600,000 give a cutoff of 400,000, so only
                // events stamped before 400,000 are counted and deleted.
                long cutoff = now - store.h0.d;

                SQLiteDatabase db = store.a();
                db.beginTransaction();
                try {
                    int deleted;
                    String[] args = {String.valueOf(cutoff)};
                    Cursor c = db.rawQuery(
                            "SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                            args
                    );
                    try {
                        // Each transport's count is recorded as MESSAGE_TOO_OLD before deletion,
                        // within the same transaction, so the recorded counts match the rows
                        // removed.
                        while (c.moveToNext()) {
                            int count = c.getInt(0);
                            String name = c.getString(1);
                            store.l(count, f3.c_2.MESSAGE_TOO_OLD, name);
                        }
                    } finally {
                        c.close();
                    }

                    // Reuses the same cutoff argument and returns the number of deleted rows,
                    // boxed as an Integer.
                    deleted = db.delete("events", "timestamp_ms < ?", args);
                    db.setTransactionSuccessful();
                    return deleted;
                } finally {
                    db.endTransaction();
                }
            }

            case 22: {
                i3.i_2 action = (i3.i_2) target;
                h_2 store = (h_2) action.i;
                SQLiteDatabase db = store.a();
                db.beginTransaction();

                try {
                    // Clearing the drop counts and stamping the upload time share one transaction,
                    // so either both take effect or neither does.
                    db.compileStatement("DELETE FROM log_event_dropped").execute();
                    db.compileStatement(
                            "UPDATE global_log_event_state SET last_metrics_upload_ms=" +
                            store.Y.i()
                    ).execute();

                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                return null;
            }

            default: {
                j_2 store = (j_2) target;
                // The step passed for each item is fixed at 1.
                int step = 1;
                Iterable<c3.j_2> items = (Iterable<c3.j_2>) ((h_2) store.b)
                        .g(new io.flutter.plugins.webviewflutter.I_2(6));
                for (c3.j_2 item : items) {
                    // Each item returned by store.b.g is passed to store.c.a with step 1 and
                    // false; the branch returns null when done.
                    store.c.a(item, step, false);
                }
                return null;
            }
        }
    }
}
