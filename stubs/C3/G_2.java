// Stands in for media3 TrackIdGenerator: a makes the next id (e) and format id (f), b fails before the first.
package C3;

public final class G_2 {
    private final String prefix;
    private final int first;
    private final int step;
    public int e = Integer.MIN_VALUE;
    public String f;

    public G_2(int program, int first, int step) {
        // The program is always in the prefix; media3 leaves it empty for C.INDEX_UNSET.
        this.prefix = program + "/";
        this.first = first;
        this.step = step;
    }

    public void a() {
        e = e == Integer.MIN_VALUE ? first : e + step;
        f = prefix + e;
    }

    public void b() {
        if (e == Integer.MIN_VALUE) throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
    }
}
