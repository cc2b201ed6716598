package unnamed;

/** The reply to /getRecaptchaParam: the reCAPTCHA site key. */
public final class RecaptchaParamResponse {
    public String recaptchaSiteKey;
}
