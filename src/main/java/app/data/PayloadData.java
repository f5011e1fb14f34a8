package app.data;

/** The fields of a scanned identity document, as the scanner delivers them. */
public class PayloadData {
    /**
     * Every field, including the dates, is a raw string that nothing here parses or validates.
     */
    public String documentType;
    public String firstName;
    public String middleName;
    public String lastName;
    public String gender;
    public String street;
    public String city;
    public String state;
    public String zip;
    public String licenseNumber;
    public String issueDate;
    public String expiryDate;
    public String birthDate;
    public String country;
}
