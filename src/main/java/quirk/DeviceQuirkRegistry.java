package quirk;

import java.util.ArrayList;

import config.QuirkSet;

/** The quirks of this device, filled as they are found. */
public final class DeviceQuirkRegistry {
    /**
     * Volatile: assign a whole new set so that other threads see the new quirks.
     */
    public static volatile QuirkSet quirks = new QuirkSet(new ArrayList<>());
}
