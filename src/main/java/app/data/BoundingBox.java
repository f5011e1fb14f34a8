package app.data;

/** A detected box's corners and the detector's confidence in it, as BoundingBoxSchema writes them. */
public final class BoundingBox {

  /**
   * The fields are boxed, so any coordinate or the score may be null; the constructor checks
   * nothing.
   */
  public final Float xMin;

  public final Float yMin;

  public final Float xMax;

  public final Float yMax;

  public final Float confidenceScore;

  public BoundingBox(Float xMin, Float yMin, Float xMax, Float yMax, Float confidenceScore) {
    this.xMin = xMin;
    this.yMin = yMin;
    this.xMax = xMax;
    this.yMax = yMax;
    this.confidenceScore = confidenceScore;
  }
}
