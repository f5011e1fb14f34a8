// Stands in for the shared instance type of TaggedHandler.sharedHolder.
package A7;

public class d_2 {
}
