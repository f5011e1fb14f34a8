package app.data;

/** The six ids a RouteBounds is built from; RouteBounds accepts only Longs (or null). */
public final class RouteBoundsBuilder {
    /**
     * The fields are typed Object, so nothing here stops a non-Long id from being set.
     */
    public Object firstId;
    public Object secondId;
    public Object thirdId;
    public Object fourthId;
    public Object fifthId;
    public Object sixthId;
}
