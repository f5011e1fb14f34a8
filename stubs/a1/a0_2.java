// Stands in for the reply target of MultiHandler's other message kinds (not used there).
package a1;

public interface a0_2 {
}
