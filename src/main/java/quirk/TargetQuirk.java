package quirk;

/** A device quirk. */
public class TargetQuirk {
}
