/*
 * Encodes a BoundingBox through an EncoderContext as five fields, each described by a FieldSpec
 * whose property map carries a ProtoTag numbered 1 to 5 with DEFAULT encoding. The static block
 * builds the specs once, and write emits the fields in tag order.
 */
package app.data;

import java.io.IOException;

import encoders.ValueEncoder;

public final class BoundingBoxSchema implements ValueEncoder {
  /**
   * INSTANCE is created before the static block assigns the field specs. This is harmless because
   * the constructor reads none of them, and write reads them only when it is called.
   */
  public static final BoundingBoxSchema INSTANCE = new BoundingBoxSchema();
  public static final encoders.FieldSpec confidenceScoreField;
  public static final encoders.FieldSpec xMaxField;
  public static final encoders.FieldSpec xMinField;
  public static final encoders.FieldSpec yMaxField;
  public static final encoders.FieldSpec yMinField;

  @Override
  public final void write(Object value, Object output) throws IOException {
    // Throws ClassCastException unless value is a BoundingBox and output is an EncoderContext.
    BoundingBox box = (BoundingBox) value;
    encoders.EncoderContext context = (encoders.EncoderContext) output;
    // Emits xMin, yMin, xMax, yMax, then confidenceScore, matching tags 1 through 5 assigned
    // below.
    context.writeField(xMinField, box.xMin);
    context.writeField(yMinField, box.yMin);
    context.writeField(xMaxField, box.xMax);
    context.writeField(yMaxField, box.yMax);
    context.writeField(confidenceScoreField, box.confidenceScore);
  }

public BoundingBoxSchema() {
  }
  static {
    
    // Each spec pairs the field name with a single-entry ProtoField map, so renumbering a tag here
    // changes the wire identity of that field.
    xMinField = new encoders.FieldSpec("xMin", android.support.v4.media.session.d_2.H(collect.MapSupport.propertyMap(ProtoField.class, new ProtoTag(1, TagEncoding.DEFAULT))));
    yMinField = new encoders.FieldSpec("yMin", android.support.v4.media.session.d_2.H(collect.MapSupport.propertyMap(ProtoField.class, new ProtoTag(2, TagEncoding.DEFAULT))));
    xMaxField = new encoders.FieldSpec("xMax", android.support.v4.media.session.d_2.H(collect.MapSupport.propertyMap(ProtoField.class, new ProtoTag(3, TagEncoding.DEFAULT))));
    yMaxField = new encoders.FieldSpec("yMax", android.support.v4.media.session.d_2.H(collect.MapSupport.propertyMap(ProtoField.class, new ProtoTag(4, TagEncoding.DEFAULT))));
    confidenceScoreField = new encoders.FieldSpec("confidenceScore", android.support.v4.media.session.d_2.H(collect.MapSupport.propertyMap(ProtoField.class, new ProtoTag(5, TagEncoding.DEFAULT))));
  }
}
