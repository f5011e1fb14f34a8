// Stands in for a trigger-URI registration request: uri X, timestamp Y, source key Z.
package Q4;

public final class n1_2 {
    public final String X;
    public final long Y;
    public final int Z;

    public n1_2(String uri, long timestamp, int source) {
        this.X = uri;
        this.Y = timestamp;
        this.Z = source;
    }
}
