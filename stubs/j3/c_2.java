// Stands in for the transport runtime's ClientHealthMetricsStore.
package j3;

public interface c_2 {
}
