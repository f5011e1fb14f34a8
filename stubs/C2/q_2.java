// Stands in for the fresh state object TaggedHandler kind 5 keeps.
package C2;

public class q_2 {
}
