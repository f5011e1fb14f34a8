// Stands in for the transport runtime's EventStore.
package j3;

public interface d_2 {
}
