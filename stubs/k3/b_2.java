// Stands in for the transport runtime's SynchronizationGuard.CriticalSection.
package k3;

public interface b_2 {
    Object e();
}
