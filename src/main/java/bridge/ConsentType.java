package bridge;

/** The kinds of consent, in the order consent strings list them. */
public enum ConsentType {
    /**
     * Consent strings rely on this order, so new kinds go at the end and existing ones are never
     * reordered.
     */
    AD_STORAGE, ANALYTICS_STORAGE, AD_USER_DATA, AD_PERSONALIZATION
}
