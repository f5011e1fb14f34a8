// Stands in for a library's two-value holder (Y, Z) made with a kind.
package C2;

public class s_2 {
    public Object Y;
    public Object Z;

    public s_2(int kind, byte unused) {
    }
}
