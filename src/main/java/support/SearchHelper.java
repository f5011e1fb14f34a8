package support;

/** The searches of common.SearchUtil, under the name the caption code uses. */
public class SearchHelper extends common.SearchUtil {
}
