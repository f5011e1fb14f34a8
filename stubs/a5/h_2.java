// Stands in for a Firebase component made through a provider.
package a5;

public class h_2 {
}
