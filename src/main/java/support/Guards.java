package support;

/** The argument checks of common.Checks, under the name the caption code uses. */
public class Guards extends common.Checks {
}
