/*
 * Maps one untyped value to another untyped value.
 */
package function;

public interface Transform {
    Object transform(Object value);
}
