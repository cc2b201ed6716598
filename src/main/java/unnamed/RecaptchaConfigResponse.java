package unnamed;

/** The reply to /recaptchaConfig: the reCAPTCHA Enterprise site key. */
public final class RecaptchaConfigResponse {
    public String recaptchaKey;
}
