package inputs;

/** Hands on a value given at creation (the application context). */
public final class ContextHolder {
    /**
     * Set once at creation to whatever object was passed, null included.
     */
    public final Object value;

    public ContextHolder(Object value) {
        this.value = value;
    }
}
