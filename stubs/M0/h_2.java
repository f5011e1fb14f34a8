// Stands in for the Gservices cache: prefix load done a, reset flag b, values c, typed maps d-g, version h, prefixes i, reader j.
package M0;

public class h_2 {
    public boolean a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;
    public Object h;
    public Object i;
    public Object j;
}
