/*
 * Holds six nullable Long ids copied once from a RouteBoundsBuilder. Each cast throws
 * ClassCastException if a builder value is not a Long.
 */
package app.data;

public final class RouteBounds {

  public final Long firstId;

  public final Long secondId;

  public final Long thirdId;

  public final Long fourthId;

  public final Long fifthId;

  public final Long sixthId;

  public RouteBounds(RouteBoundsBuilder values) {
    firstId = (Long) values.firstId;
    secondId = (Long) values.secondId;
    thirdId = (Long) values.thirdId;
    fourthId = (Long) values.fourthId;
    fifthId = (Long) values.fifthId;
    sixthId = (Long) values.sixthId;
  }
}
