package holders;

/** One shared instance, made by app.data.Singletons.getPrimaryHolder. */
public final class PrimaryHolder {
    /**
     * Volatile, so the shared instance, once set, is seen by every thread.
     */
    public static volatile PrimaryHolder instance;
    public final int kind;

    public PrimaryHolder(int kind) {
        this.kind = kind;
    }
}
