/*
 * Holds a billing version string and a flag. The two constructors set the same two fields and
 * differ only in argument order.
 */
package unnamed;

public final class StringBoolPair {
    public final String billingVersion;
    public final boolean isPlayStoreBillingLibrary;

    public StringBoolPair(String billingVersion, boolean isPlayStoreBillingLibrary) {
        this.billingVersion = billingVersion;
        this.isPlayStoreBillingLibrary = isPlayStoreBillingLibrary;
    }

    public StringBoolPair(boolean isPlayStoreBillingLibrary, String billingVersion) {
        this.isPlayStoreBillingLibrary = isPlayStoreBillingLibrary;
        this.billingVersion = billingVersion;
    }
}
