/*
 * Builds one of three JSON request bodies, chosen by mfaType: 0 gives phone verification info, 1
 * gives TOTP verification info, and any other type gives an email and password body. The
 * constructor checks and stores four generic strings, whose JSON keys depend on the type.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class MfaRequestJson implements JsonSerializable {
    public final int mfaType;
    public final String primary;
    public final String secondary;
    public final String tertiary;
    public final String tenant;

    @Override
    public final String toJsonString() throws JSONException {
        // Field roles per type. Type 0: pending credential, sessionInfo, code, tenantId. Type 1:
        // pending credential, verificationCode, tenantId, mfaEnrollmentId. Otherwise: email,
        // password, tenantId, captchaResponse.
        switch (mfaType) {
            case 0:
                JSONObject phoneBody = new JSONObject();
                // The phone body always declares mfaProvider 1; sessionInfo and code are each
                // added only when they are non-null.
                phoneBody.put("mfaProvider", 1);
                JSONObject phoneVerificationInfo = new JSONObject();
                if (secondary != null) {
                    phoneVerificationInfo.put("sessionInfo", secondary);
                }
                if (tertiary != null) {
                    phoneVerificationInfo.put("code", tertiary);
                }
                phoneBody.put("phoneVerificationInfo", phoneVerificationInfo);
                phoneBody.put("mfaPendingCredential", primary);
                if (tenant != null) {
                    phoneBody.put("tenantId", tenant);
                }
                return phoneBody.toString();
            case 1:
                JSONObject totpBody = new JSONObject();
                JSONObject totpVerificationInfo = new JSONObject();
                totpVerificationInfo.put("verificationCode", secondary);
                totpBody.put("totpVerificationInfo", totpVerificationInfo);
                totpBody.put("mfaPendingCredential", primary);
                if (tertiary != null) {
                    totpBody.put("tenantId", tertiary);
                }
                if (tenant != null) {
                    totpBody.put("mfaEnrollmentId", tenant);
                }
                return totpBody.toString();
            default:
                JSONObject emailBody = new JSONObject();
                emailBody.put("email", primary);
                emailBody.put("password", secondary);
                emailBody.put("returnSecureToken", true);
                if (tertiary != null) {
                    emailBody.put("tenantId", tertiary);
                }
                // A captcha response replaces the Android client type; a body without one gets
                // clientType instead.
                if (tenant != null) {
                    SharedUtils.putJson(emailBody, "captchaResponse", tenant);
                } else {
                    emailBody.put("clientType", "CLIENT_TYPE_ANDROID");
                }
                return emailBody.toString();
        }
    }

    /**
     * primary must be non-empty for every type. Type 2 also requires a non-empty secondary, and
     * types other than 1 and 2 are checked the same way as type 0.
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
