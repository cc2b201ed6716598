/*
 * Holds the fields of one auth request body and writes them out as a JSON string. The type chooses
 * both the constructor's checks and argument placement and the layout used by toJsonString. Type 0
 * writes a phone MFA enrollment, type 1 a TOTP enrollment, and any other type an email and
 * password object. The fields are public and mutable apart from sessionInfo, so values can change
 * between construction and serialization.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonRequestBody implements JsonSerializable {
  public final int type;

  /**
   * Types 1 and 2 require non-empty idToken and displayName, and type 1 also requires sessionInfo
   * and code. Type 3 stores every argument unchecked.
   */
  public JsonRequestBody(String idToken, String displayName, String sessionInfo, String code, String tenantId, int type) {
    this.type = type;
    switch (type) {
      case 1:
        Checks.checkNotEmpty(idToken);
        this.idToken = idToken;
        Checks.checkNotEmpty(displayName);
        this.displayName = displayName;
        Checks.checkNotEmpty(sessionInfo);
        this.sessionInfo = sessionInfo;
        Checks.checkNotEmpty(code);
        this.code = code;
        this.tenantId = tenantId;
        return;
      case 2:
        Checks.checkNotEmpty(idToken);
        this.idToken = idToken;
        Checks.checkNotEmpty(displayName);
        this.displayName = displayName;
        this.sessionInfo = sessionInfo;
        this.code = code;
        this.tenantId = tenantId;
        return;
      case 3:
        this.idToken = idToken;
        this.displayName = displayName;
        this.sessionInfo = sessionInfo;
        this.code = code;
        this.tenantId = tenantId;
        return;
      default:
        // This branch, used for type 0 and any unlisted type, stores the arguments shifted:
        // displayName goes to sessionInfo, sessionInfo to code, and code to displayName. For
        // example, new JsonRequestBody("t", "s", "c", "n", null, 0) writes sessionInfo "s", code
        // "c" and displayName "n".
        Checks.checkNotEmpty("phone");
        Checks.checkNotEmpty(idToken);
        this.idToken = idToken;
        this.sessionInfo = displayName;
        this.code = sessionInfo;
        this.displayName = code;
        this.tenantId = tenantId;
        return;
    }
  }

  /**
   * Only sessionInfo is set, with type 2. toJsonString's default branch therefore writes it as
   * "tenantId" and, because code is null, adds "clientType".
   */
  public JsonRequestBody(String sessionInfo) {
    type = 2;
    this.sessionInfo = sessionInfo;
  }

  public final String sessionInfo;
  public String idToken;
  public String code;
  public String displayName;
  public String tenantId;

  @Override
  public String toJsonString() throws JSONException {
    JSONObject mfaEnrollment;
    JSONObject verificationInfo;

    // Type 0 leaves out null fields, while type 1 also leaves out empty ones through
    // TextUtils.isEmpty. Type 1 writes code as "verificationCode" instead of "code".
    switch (type) {
      case 0:
        mfaEnrollment = new JSONObject();
        mfaEnrollment.put("idToken", idToken);
        mfaEnrollment.put("mfaProvider", 1);
        if (displayName != null) {
          mfaEnrollment.put("displayName", displayName);
        }
        verificationInfo = new JSONObject();
        if (sessionInfo != null) {
          verificationInfo.put("sessionInfo", sessionInfo);
        }
        if (code != null) {
          verificationInfo.put("code", code);
        }
        mfaEnrollment.put("phoneVerificationInfo", verificationInfo);
        if (tenantId != null) {
          mfaEnrollment.put("tenantId", tenantId);
        }
        break;

      case 1:
        mfaEnrollment = new JSONObject();
        mfaEnrollment.put("idToken", idToken);
        if (!TextUtils.isEmpty(displayName)) {
          mfaEnrollment.put("displayName", displayName);
        }
        verificationInfo = new JSONObject();
        if (!TextUtils.isEmpty(sessionInfo)) {
          verificationInfo.put("sessionInfo", sessionInfo);
        }
        if (!TextUtils.isEmpty(code)) {
          verificationInfo.put("verificationCode", code);
        }
        mfaEnrollment.put("totpVerificationInfo", verificationInfo);
        if (!TextUtils.isEmpty(tenantId)) {
          mfaEnrollment.put("tenantId", tenantId);
        }
        break;

      // The fields are reused under other JSON names: idToken as "email", displayName as
      // "password", sessionInfo as "tenantId" and tenantId as "idToken". A present code adds
      // "captchaResponse" in place of "clientType".
      default:
        mfaEnrollment = new JSONObject();
        if (idToken != null) {
          mfaEnrollment.put("email", idToken);
        }
        if (displayName != null) {
          mfaEnrollment.put("password", displayName);
        }
        if (sessionInfo != null) {
          mfaEnrollment.put("tenantId", sessionInfo);
        }
        if (code != null) {
          SharedUtils.putJson(mfaEnrollment, "captchaResponse", code);
        } else {
          mfaEnrollment.put("clientType", "CLIENT_TYPE_ANDROID");
        }
        if (tenantId != null) {
          mfaEnrollment.put("idToken", tenantId);
        }
        break;
    }

    return mfaEnrollment.toString();
  }
}
