// Stands in for media3 Format.Builder: id a, language c, selection flags d, mime k, init data m, accessibility channel C.
package n3;

import java.util.List;

public final class B_2 {
    public String a;
    public String c;
    public int d;
    public String k;
    public List m;
    public int C = -1;
}
