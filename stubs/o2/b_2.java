// Stands in for the source wrapped by TaggedHandler kind 22.
package o2;

public class b_2 {
}
