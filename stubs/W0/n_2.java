// Stands in for a dialog whose listener Y TaggedHandler kind 18 sets.
package W0;

public class n_2 {
    public U3.d_2 Y;
}
