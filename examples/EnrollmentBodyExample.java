import unnamed.JsonRequestBody;
import unnamed.MfaRequestJson;

/** Builds a phone enrollment body and a TOTP sign-in body, and prints both as JSON. */
public class EnrollmentBodyExample {
    public static void main(String[] args) throws Exception {
        System.out.println(new JsonRequestBody("id-token", "session-info", "123456", null, null, 0).toJsonString());
        System.out.println(new MfaRequestJson("pending-credential", "654321", null, null, 1).toJsonString());
    }
}
