package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The body of POST /sendVerificationCode: the number to send a code to, with the app's signature
 * when set. The other fields steer the request: its timeout, automatic retrieval, a forced resend
 * and the locale of the message.
 */
public final class PhoneVerificationRequest implements JsonSerializable {
    public final String phoneNumber;
    public final long timeoutMillis;
    public final boolean autoRetrieve;
    public final boolean forceResend;
    public final String locale;
    public SignatureToken signatureToken;

    public PhoneVerificationRequest(String phoneNumber, long timeoutMillis, boolean autoRetrieve, boolean forceResend, String locale) {
        this.phoneNumber = phoneNumber;
        this.timeoutMillis = timeoutMillis;
        this.autoRetrieve = autoRetrieve;
        this.forceResend = forceResend;
        this.locale = locale;
    }

    @Override
    public String toJsonString() throws JSONException {
        return new JSONObject().put("phoneNumber", phoneNumber)
                .put("appSignatureHash", signatureToken == null ? null : signatureToken.signature).toString();
    }
}
