package common;

/** Searches over sorted arrays; support.SearchHelper is the same under another name. */
public class SearchUtil {
    /**
     * Returns the first index whose value is above value (or equal to it, when inclusive) in the
     * ascending array, or array.length when there is none.
     */
    public static int binarySearchCeil(long[] array, long value, boolean inclusive) {
        int low = 0;
        int high = array.length;
        while (low < high) {
            // The unsigned shift keeps the midpoint right even if low + high overflows int.
            int mid = (low + high) >>> 1;
            // E.g. [1,3,3,5], value 3: inclusive gives 1, exclusive gives 3.
            if (array[mid] < value || (!inclusive && array[mid] == value)) {
                low = mid + 1;
            } else {
                high = mid;
            }
        }
        return low;
    }
}
