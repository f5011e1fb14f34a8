// Stands in for androidx.arch.core.util.Function: maps one value to another.
package s;

public interface a_2 {
    Object apply(Object input);
}
