// Stands in for the transform of a flow's map operator.
package q0;

public interface e_2 {
    Object a(Object value);
}
