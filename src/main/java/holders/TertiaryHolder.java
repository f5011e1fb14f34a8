package holders;

/** One shared instance, made by app.data.Singletons.getTertiaryHolder. */
public final class TertiaryHolder {
    /**
     * Volatile, so the instance one thread sets is visible to all others.
     */
    public static volatile TertiaryHolder instance;
}
