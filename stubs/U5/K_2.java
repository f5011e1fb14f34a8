// Stands in for Firebase Messaging's WithinAppServiceBinder bind request: completion b.
package U5;

public final class K_2 {
    public final U4.i_2 b = new tasks.TaskCompletion();
}
