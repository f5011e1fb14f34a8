// Stands in for WorkManager's WorkGenerationalId: a work spec id (a) and its generation (b).
package C2;

public final class j_2 {
    public final String a;
    public final int b;

    public j_2(String a, int b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof j_2 && a.equals(((j_2) o).a) && b == ((j_2) o).b;
    }

    @Override
    public int hashCode() {
        return a.hashCode() * 31 + b;
    }
}
