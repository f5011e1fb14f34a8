package app.data;

/** A scanned contact-like event: name, title, organization, role, note, phone and email parts. */
public class EventData {
    public String name;
    public String title;
    public String organization;
    public String role;
    public String note;
    /**
     * Phone and email are wrapped in TextPart; the other parts are plain strings.
     */
    public TextPart phonePart;
    public TextPart emailPart;
}
