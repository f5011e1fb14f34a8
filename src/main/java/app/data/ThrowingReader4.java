/*
 * A ValueEncoder whose write never completes normally: it throws whatever d_2.w returns for the
 * value. Loading the class, which first access to INSTANCE triggers, builds four frozen ProtoField
 * maps tagged 1 to 4 with DEFAULT encoding.
 */
package app.data;

import encoders.ValueEncoder;

public final class ThrowingReader4 implements ValueEncoder {
  public static final ThrowingReader4 INSTANCE = new ThrowingReader4();

  static {
    collect.MapSupport.frozen(collect.MapSupport.propertyMap(ProtoField.class, new ProtoTag(1, TagEncoding.DEFAULT)));
    collect.MapSupport.frozen(collect.MapSupport.propertyMap(ProtoField.class, new ProtoTag(2, TagEncoding.DEFAULT)));
    collect.MapSupport.frozen(collect.MapSupport.propertyMap(ProtoField.class, new ProtoTag(3, TagEncoding.DEFAULT)));
    collect.MapSupport.frozen(collect.MapSupport.propertyMap(ProtoField.class, new ProtoTag(4, TagEncoding.DEFAULT)));
  }

  @Override
  public final void write(Object value, Object context) {
    // Neither the context nor the encoder's own state is touched before throwing.
    throw android.support.v4.media.session.d_2.w(value);
  }
}
