// Stands in for Crashlytics' DataCollectionArbiter: h completes when data collection is granted.
package D;

public class e_2 {
    public final Object h = new tasks.TaskCompletion();
}
