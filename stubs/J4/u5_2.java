// Stands in for Play services Tasks.forResult.
package J4;

public final class u5_2 {
    public static tasks.PendingTask e(Object result) {
        return app.data.CompletedTasks.of(result);
    }
}
