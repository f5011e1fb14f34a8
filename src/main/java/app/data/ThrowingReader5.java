/*
 * A ValueEncoder whose write never completes normally: it throws whatever d_2.w returns for the
 * value. Loading the class, which first access to INSTANCE triggers, builds five frozen ProtoField
 * maps tagged 1 to 5 with DEFAULT encoding. The class has no instance fields.
 */
package app.data;

import encoders.ValueEncoder;

public final class ThrowingReader5 implements ValueEncoder {
  public static final ThrowingReader5 INSTANCE = new ThrowingReader5();

  static {
    collect.MapSupport.frozen(collect.MapSupport.propertyMap(ProtoField.class, new ProtoTag(1, TagEncoding.DEFAULT)));
    collect.MapSupport.frozen(collect.MapSupport.propertyMap(ProtoField.class, new ProtoTag(2, TagEncoding.DEFAULT)));
    collect.MapSupport.frozen(collect.MapSupport.propertyMap(ProtoField.class, new ProtoTag(3, TagEncoding.DEFAULT)));
    collect.MapSupport.frozen(collect.MapSupport.propertyMap(ProtoField.class, new ProtoTag(4, TagEncoding.DEFAULT)));
    collect.MapSupport.frozen(collect.MapSupport.propertyMap(ProtoField.class, new ProtoTag(5, TagEncoding.DEFAULT)));
  }

  @Override
  public final void write(Object value, Object context) {
    // The context argument is ignored; only value reaches d_2.w.
    throw android.support.v4.media.session.d_2.w(value);
  }
}
