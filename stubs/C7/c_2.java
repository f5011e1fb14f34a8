// Stands in for Kotlin's string-concatenation helper.
package C7;

public final class c_2 {
    public static String m(String a, String b, String c) {
        return a + b + c;
    }
}
