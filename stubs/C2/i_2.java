// Stands in for the transport runtime's ClientMetrics builder: window X, per-source drops Y, global metrics Z, namespace h0.
package C2;

import java.util.List;

public final class i_2 {
    public Object X;
    public List Y;
    public Object Z;
    public String h0;
}
