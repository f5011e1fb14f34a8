package details;

/** A person's details; phone and email are plain strings or typed values.TextValue. */
public final class DetailRecord {
    public final String name, title, organization, role, note;
    public final Object phone, email;

    /**
     * phone and email are Object so a String or a values.TextValue fits; readers must check which.
     */
    public DetailRecord(String name, String title, String organization, String role, String note, Object phone, Object email) {
        this.name = name;
        this.title = title;
        this.organization = organization;
        this.role = role;
        this.note = note;
        this.phone = phone;
        this.email = email;
    }
}
