// Stands in for media3 SampleQueue as a track output: keeps the format it is given.
package P3;

public class V_2 implements s3.t_2 {
    public n3.C a;

    @Override
    public void a(n3.C format) {
        this.a = format;
    }
}
