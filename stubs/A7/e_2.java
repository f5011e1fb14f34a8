// Stands in for the source wrapped by TaggedHandler kind 5.
package A7;

public class e_2 {
}
