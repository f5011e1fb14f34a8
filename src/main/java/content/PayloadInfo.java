/*
 * Carries the fields of an identity document as strings. The constructor copies each parameter
 * into the field of the same name without checks, so nulls and empty strings are stored unchanged.
 */
package content;

/** The fields of an identity document, in the order the constructor takes them. */
public final class PayloadInfo {
    public final String documentType, firstName, middleName, lastName, gender, street, city, state, zip;
    public final String licenseNumber, issueDate, expiryDate, birthDate, country;

    /**
     * Takes all fourteen strings in the order the fields are declared. Since every one is a
     * String, swapping two of them, such as issueDate and expiryDate, still compiles and goes
     * unnoticed.
     */
    public PayloadInfo(String documentType, String firstName, String middleName, String lastName, String gender, String street, String city, String state, String zip, String licenseNumber, String issueDate, String expiryDate, String birthDate, String country) {
        this.documentType = documentType;
        this.firstName = firstName;
        this.middleName = middleName;
        this.lastName = lastName;
        this.gender = gender;
        this.street = street;
        this.city = city;
        this.state = state;
        this.zip = zip;
        this.licenseNumber = licenseNumber;
        this.issueDate = issueDate;
        this.expiryDate = expiryDate;
        this.birthDate = birthDate;
        this.country = country;
    }
}
