package app.data;

/** The author part of scanned metadata, all as plain strings. */
public class AuthorData {
    /**
     * Each field is kept as delivered; nothing here parses or checks it.
     */
    public String name;
    public String title;
    public String organization;
    public String role;
    public String note;
    public String phone;
    public String email;
}
