// Stands in for a component factory: e makes the component.
package y7;

public interface h_2 {
    Object e();
}
