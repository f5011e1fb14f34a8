// Stands in for media3 SeekMap.
package i1;

public interface B_2 {
}
