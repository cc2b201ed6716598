package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Field meaning depends on mfaType. For 0, phone: primary is the pending credential, secondary the
 * session info, tertiary the code, tenant the tenant id. For 1, TOTP: primary is the pending
 * credential, secondary the code, tertiary the tenant id, tenant the enrollment id. For 2, email
 * sign-in: primary is the email, secondary the password, tertiary the tenant id, tenant the
 * captcha response.
 */
public final class MfaRequestJson implements JsonSerializable {
    public final int mfaType;
    public final String primary;
    public final String secondary;
    public final String tertiary;
    public final String tenant;

    @Override
    public final String toJsonString() throws JSONException {
        switch (mfaType) {
            case 0:
                JSONObject jSONObject = new JSONObject();
                jSONObject.put("mfaProvider", 1);
                JSONObject jSONObject2 = new JSONObject();
                if (secondary != null) {
                    jSONObject2.put("sessionInfo", secondary);
                }
                if (tertiary != null) {
                    jSONObject2.put("code", tertiary);
                }
                jSONObject.put("phoneVerificationInfo", jSONObject2);
                jSONObject.put("mfaPendingCredential", primary);
                if (tenant != null) {
                    jSONObject.put("tenantId", tenant);
                }
                return jSONObject.toString();
            case 1:
                JSONObject jSONObject3 = new JSONObject();
                JSONObject jSONObject4 = new JSONObject();
                // secondary is not null-checked; org.json leaves out a key that is put with a null
                // value.
                jSONObject4.put("verificationCode", secondary);
                jSONObject3.put("totpVerificationInfo", jSONObject4);
                jSONObject3.put("mfaPendingCredential", primary);
                if (tertiary != null) {
                    jSONObject3.put("tenantId", tertiary);
                }
                if (tenant != null) {
                    jSONObject3.put("mfaEnrollmentId", tenant);
                }
                return jSONObject3.toString();
            default:
                JSONObject jSONObject5 = new JSONObject();
                jSONObject5.put("email", primary);
                jSONObject5.put("password", secondary);
                jSONObject5.put("returnSecureToken", true);
                if (tertiary != null) {
                    jSONObject5.put("tenantId", tertiary);
                }
                // clientType is sent only when there is no captcha response.
                if (tenant != null) {
                    SharedUtils.putJson(jSONObject5, "captchaResponse", tenant);
                } else {
                    jSONObject5.put("clientType", "CLIENT_TYPE_ANDROID");
                }
                return jSONObject5.toString();
        }
    }

    /**
     * Only primary must be non-empty, plus secondary for type 2; the other fields may be null.
     */
    public MfaRequestJson(String primary, String secondary, String tertiary, String tenant, int mfaType) {
        this.mfaType = mfaType;
        switch (mfaType) {
            case 1:
                Checks.checkNotEmpty("totp");
                Checks.checkNotEmpty(primary);
                this.primary = primary;
                this.secondary = secondary;
                this.tertiary = tertiary;
                this.tenant = tenant;
                return;
            case 2:
                Checks.checkNotEmpty(primary);
                this.primary = primary;
                Checks.checkNotEmpty(secondary);
                this.secondary = secondary;
                this.tertiary = tertiary;
                this.tenant = tenant;
                return;
            default:
                Checks.checkNotEmpty("phone");
                Checks.checkNotEmpty(primary);
                this.primary = primary;
                this.secondary = secondary;
                this.tertiary = tertiary;
                this.tenant = tenant;
                return;
        }
    }
}
