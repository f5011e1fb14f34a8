/*
 * Supplies the current time in milliseconds; DefaultTransform adds one hour to it.
 */
package clock;

public interface TimeProvider {
    long currentTimeMillis();
}
