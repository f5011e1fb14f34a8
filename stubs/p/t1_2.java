// Stands in for Flutter's PlatformChannel.SystemChromeStyle: the bar colours, icon brightness and contrast flags.
package p;

public final class t1_2 {
    public final Integer a;
    public final e7.e_2 b;
    public final Boolean c;
    public final Integer d;
    public final e7.e_2 e;
    public final Integer f;
    public final Boolean g;

    public t1_2(Integer a, e7.e_2 b, Boolean c, Integer d, e7.e_2 e, Integer f, Boolean g) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}
