// Stands in for the transport runtime's LogEventDropped.Reason (ordinal = proto number).
package f3;

/**
 * The runtime's Reason enum has further values after these two.
 */
public enum c_2 { REASON_UNKNOWN, MESSAGE_TOO_OLD }
