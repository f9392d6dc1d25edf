/*
 * Carries the fields of one registration: the registration string, a registrationExists flag, the
 * VIN, brand and model names, energy, first registration date and company name. All strings start
 * empty and the flag starts false, and each field has its own accessors.
 * Services.getInformationFromRegistrationSync returns this type. Every field takes part in equals,
 * hashCode and toString, but the refnum does not. Loading the class first initializes Services.
 */
package services;

import go.Seq;

import java.util.Arrays;

public final class RegistrationResult implements Seq.Proxy {
    static {
        // Forces Services' static initialization, touching Seq and Tallenex, before any instance
        // exists.
        Services.touch();
    }

    /**
     * The reference number shared with Seq; it is final and set once by whichever constructor
     * runs.
     */
    private final int refnum;

    @Override
    public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    /**
     * Adopts an existing refnum rather than creating one, and registers this object with Seq for
     * it.
     */
    RegistrationResult(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    public RegistrationResult() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }

    private static int __New() { return 0; }

    private String registration = "";
    public final String getRegistration() { return registration; }

    public final void setRegistration(String v) { this.registration = v; }

    /**
     * A primitive boolean, so unlike the string fields it can never be null and starts as false.
     */
    private boolean registrationExists;
    public final boolean getRegistrationExists() { return registrationExists; }

    public final void setRegistrationExists(boolean v) { this.registrationExists = v; }

    private String vin = "";
    /**
     * The accessors are named getVIN and setVIN while the field is vin; toString labels it VIN.
     */
    public final String getVIN() { return vin; }

    public final void setVIN(String v) { this.vin = v; }

    private String brandName = "";
    public final String getBrandName() { return brandName; }

    public final void setBrandName(String v) { this.brandName = v; }

    private String modelName = "";
    public final String getModelName() { return modelName; }

    public final void setModelName(String v) { this.modelName = v; }

    private String energy = "";
    public final String getEnergy() { return energy; }

    public final void setEnergy(String v) { this.energy = v; }

    /**
     * Stored as a plain string; no date parsing or format check happens here.
     */
    private String firstRegistrationDate = "";
    public final String getFirstRegistrationDate() { return firstRegistrationDate; }

    public final void setFirstRegistrationDate(String v) { this.firstRegistrationDate = v; }

    private String companyName = "";
    public final String getCompanyName() { return companyName; }

    public final void setCompanyName(String v) { this.companyName = v; }

    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof RegistrationResult)) {
            return false;
        }
        RegistrationResult that = (RegistrationResult)o;
        String thisRegistration = this.getRegistration();
        String thatRegistration = that.getRegistration();
        // Every string field follows the same rule: null equals only null, otherwise String.equals
        // decides.
        if (thisRegistration == null) {
            if (thatRegistration != null) { return false; }
        } else if (!thisRegistration.equals(thatRegistration)) { return false; }
        // The flag is compared directly with != because it is a primitive.
        if (this.getRegistrationExists() != that.getRegistrationExists()) { return false; }
        String thisVIN = this.getVIN();
        String thatVIN = that.getVIN();
        if (thisVIN == null) {
            if (thatVIN != null) { return false; }
        } else if (!thisVIN.equals(thatVIN)) { return false; }
        String thisBrandName = this.getBrandName();
        String thatBrandName = that.getBrandName();
        if (thisBrandName == null) {
            if (thatBrandName != null) { return false; }
        } else if (!thisBrandName.equals(thatBrandName)) { return false; }
        String thisModelName = this.getModelName();
        String thatModelName = that.getModelName();
        if (thisModelName == null) {
            if (thatModelName != null) { return false; }
        } else if (!thisModelName.equals(thatModelName)) { return false; }
        String thisEnergy = this.getEnergy();
        String thatEnergy = that.getEnergy();
        if (thisEnergy == null) {
            if (thatEnergy != null) { return false; }
        } else if (!thisEnergy.equals(thatEnergy)) { return false; }
        String thisFirstRegistrationDate = this.getFirstRegistrationDate();
        String thatFirstRegistrationDate = that.getFirstRegistrationDate();
        if (thisFirstRegistrationDate == null) {
            if (thatFirstRegistrationDate != null) { return false; }
        } else if (!thisFirstRegistrationDate.equals(thatFirstRegistrationDate)) { return false; }
        String thisCompanyName = this.getCompanyName();
        String thatCompanyName = that.getCompanyName();
        if (thisCompanyName == null) {
            if (thatCompanyName != null) { return false; }
        } else if (!thisCompanyName.equals(thatCompanyName)) { return false; }
        return true;
    }

    @Override
    public int hashCode() {
        // Boolean.valueOf boxes the flag so it fits in the Object[]. Its hash is 1231 for true and
        // 1237 for false, and all eight values are combined in declaration order.
        return Arrays.hashCode(new Object[] {getRegistration(), Boolean.valueOf(getRegistrationExists()), getVIN(), getBrandName(), getModelName(), getEnergy(), getFirstRegistrationDate(), getCompanyName()});
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("RegistrationResult").append("{");
        b.append("Registration:").append(getRegistration()).append(",");
        // The flag prints as true or false.
        b.append("RegistrationExists:").append(getRegistrationExists()).append(",");
        b.append("VIN:").append(getVIN()).append(",");
        b.append("BrandName:").append(getBrandName()).append(",");
        b.append("ModelName:").append(getModelName()).append(",");
        b.append("Energy:").append(getEnergy()).append(",");
        b.append("FirstRegistrationDate:").append(getFirstRegistrationDate()).append(",");
        // The last field is followed by a comma like the others, so the text ends with ,}.
        b.append("CompanyName:").append(getCompanyName()).append(",");
        return b.append("}").toString();
    }
}
