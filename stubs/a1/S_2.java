// Stands in for a single track output that every track id maps to.
package a1;

public class S_2 implements i1.H_2 {
}
