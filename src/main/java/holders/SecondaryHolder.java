package holders;

/** One shared instance, made by app.data.Singletons.getSecondaryHolder. */
public final class SecondaryHolder {
    /**
     * Volatile, so the instance one thread sets is visible to all others.
     */
    public static volatile SecondaryHolder instance;
}
