/*
 * A ValueEncoder whose write never completes normally: it throws whatever d_2.w returns for the
 * value. Loading the class builds two frozen ProtoField maps, tagged 1 and 2 with DEFAULT
 * encoding.
 */
package app.data;

import encoders.ValueEncoder;

public final class ThrowingWriter1 implements ValueEncoder {
  public static final ThrowingWriter1 INSTANCE = new ThrowingWriter1();

  static {
    collect.MapSupport.frozen(collect.MapSupport.propertyMap(ProtoField.class, new ProtoTag(1, TagEncoding.DEFAULT)));
    collect.MapSupport.frozen(collect.MapSupport.propertyMap(ProtoField.class, new ProtoTag(2, TagEncoding.DEFAULT)));
  }

  @Override
  public final void write(Object value, Object context) {
    throw android.support.v4.media.session.d_2.w(value);
  }
}
