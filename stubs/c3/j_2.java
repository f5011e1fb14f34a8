// Stands in for the transport runtime's TransportContext: backend name a, priority b.
package c3;

public final class j_2 {
    public final String a;
    public final int b;

    public j_2(String backendName, int priority) {
        a = backendName;
        b = priority;
    }
}
