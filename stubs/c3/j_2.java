// Stands in for the transport runtime's TransportContext: backend name a.
package c3;

public final class j_2 {
    public final String a;

    public j_2(String backendName) {
        a = backendName;
    }
}
