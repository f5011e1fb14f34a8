// Stands in for Firebase Sessions' SessionEvent: type a, session id b, first session id c, index d, time e (us).
package Y5;

public final class I_2 {
    public enum Type { SESSION_START }

    public final Type a;
    public final String b;
    public final String c;
    public final int d;
    public final long e;

    public I_2(Type type, String sessionId, String firstSessionId, int sessionIndex, long timestampUs) {
        a = type;
        b = sessionId;
        c = firstSessionId;
        d = sessionIndex;
        e = timestampUs;
    }
}
