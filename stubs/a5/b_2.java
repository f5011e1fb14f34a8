// Stands in for Firebase's Lazy: makes its value once, from the given provider, on the first e().
package a5;

public class b_2 implements a_2 {
    private a_2 provider;
    private Object value;

    public b_2(a_2 provider) {
        this.provider = provider;
    }

    @Override
    public synchronized Object e() {
        if (provider != null) {
            value = provider.e();
            provider = null;
        }
        return value;
    }
}
