package tasks;

/** A success continuation under the app's name: the step gives the next task for a result. */
public interface ContinuationStep extends U4.g_2 {
    PendingTask handleAppSettings(Object result);

    /**
     * Routes z to handleAppSettings, so implementors write only the named method.
     */
    @Override
    default U4.h_2 z(Object result) {
        return handleAppSettings(result);
    }
}
