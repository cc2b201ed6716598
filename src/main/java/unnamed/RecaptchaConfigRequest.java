package unnamed;

/** A reCAPTCHA config query: the tenant, if any. */
public final class RecaptchaConfigRequest {
    public final String tenantId;

    public RecaptchaConfigRequest(String tenantId, int kind) {
        this.tenantId = tenantId;
    }
}
