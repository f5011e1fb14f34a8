/*
 * A ValueEncoder whose write never completes normally: it throws whatever d_2.w returns for the
 * value. Loading the class builds three frozen ProtoField maps, tagged 1 to 3 with DEFAULT
 * encoding. The class has no instance fields.
 */
package app.data;

import encoders.ValueEncoder;

public final class ThrowingWriter3 implements ValueEncoder {
  public static final ThrowingWriter3 INSTANCE = new ThrowingWriter3();

  static {
    collect.MapSupport.frozen(collect.MapSupport.propertyMap(ProtoField.class, new ProtoTag(1, TagEncoding.DEFAULT)));
    collect.MapSupport.frozen(collect.MapSupport.propertyMap(ProtoField.class, new ProtoTag(2, TagEncoding.DEFAULT)));
    collect.MapSupport.frozen(collect.MapSupport.propertyMap(ProtoField.class, new ProtoTag(3, TagEncoding.DEFAULT)));
  }

  @Override
  public final void write(Object value, Object context) {
    throw android.support.v4.media.session.d_2.w(value);
  }
}
