/*
 * Runs the sign-in request tasks through AuthApiClient against a local SignInService whose
 * accounts, codes and tokens the tests set and inspect. Each test executes a task with a
 * TaskCompletionSource and checks the Task's result or exception, the service's state, and what
 * the TokenListener was told: tokens first, then the user, both appended to told.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import android.os.Looper;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SignInRequestsTest {
    SignInService service;
    AuthApiClient client;
    SignInService.Account account;
    final List<Object> told = new ArrayList<>();
    final TokenListener listener = (tokens, user) -> told.addAll(List.of(tokens, user));

    /**
     * Both API versions and the token endpoint share one transport and the service's base URL,
     * with API key "k"; one password account gets a verify-email code and a password-reset code.
     */
    @Before
    public void start() throws IOException {
        service = new SignInService();
        DataBundle transport = new DataBundle();
        String base = service.baseUrl();
        client = new AuthApiClient(new ApiBackend(new ApiEndpoints(new Endpoint(base + "/v1", transport),
                new Endpoint(base + "/v2", transport), "k"), new TokenRequest(base + "/v1", transport)));
        account = service.addAccount("a@b.c", "pw", "password");
        service.codes.put("verify", new String[] {"a@b.c", "VERIFY_EMAIL"});
        service.codes.put("reset", new String[] {"a@b.c", "PASSWORD_RESET"});
    }

    @After
    public void stop() {
        // Shuts the service down after every test.
        service.stop();
    }

    /**
     * Tests read the result at once, so they rely on execute having completed the source before it
     * returns.
     */
    Task run(BaseAuthTask task) {
        TaskCompletionSource source = new TaskCompletionSource();
        task.execute(source, client);
        return source.getTask();
    }

    /**
     * info and session are one TokenResponse, with a fresh access token and the account's refresh
     * token; expiresIn 0 makes an already expired user.
     */
    AuthUser user(long expiresIn) {
        AuthUser user = new AuthUser(account.localId, account.email);
        user.info = user.session = new TokenResponse();
        user.info.accessToken = service.issue(account);
        user.info.refreshToken = account.refreshToken;
        user.info.expiresIn = expiresIn;
        return user;
    }

    /**
     * Always uses a valid user, good for an hour.
     */
    Task req(AuthRequestTask task) {
        task.user = user(3600);
        task.listener = listener;
        return run(task);
    }

    /**
     * The caller picks the user, so it can pass an expired one or null.
     */
    Task op(AuthOperationTask task, AuthUser user) {
        task.user = user;
        task.listener = listener;
        return run(task);
    }

    @Test
    public void applyActionCode() {
        // Kind 0 applies the verify code and marks the email verified; an empty code is rejected
        // when the task is built.
        assertNull(run(new ActionCodeRequest(0, "verify", null)).getResult());
        assertTrue(account.emailVerified);
        assertThrows(IllegalArgumentException.class, () -> new ActionCodeRequest(0, "", null));
    }

    @Test
    public void checkActionCode() {
        // Kind 1 checks the code and returns its operation and email.
        ActionCodeResultInfo info = (ActionCodeResultInfo) run(new ActionCodeRequest(1, "verify", null)).getResult();
        assertEquals(List.of("VERIFY_EMAIL", "a@b.c"), List.of(info.operation, info.email));
    }

    @Test
    public void fetchSignInMethods() {
        // Kind 2 lists the sign-in methods; an unknown email gets an empty list and a null email
        // is rejected.
        assertEquals(List.of("password"), ((SignInMethodsResult) run(new ActionCodeRequest(2, "a@b.c", null)).getResult()).signInMethods);
        assertEquals(List.of(), ((SignInMethodsResult) run(new ActionCodeRequest(2, "x@b.c", null)).getResult()).signInMethods);
        assertThrows(IllegalArgumentException.class, () -> new ActionCodeRequest(2, null, null));
    }

    @Test
    public void verifyPasswordResetCode() {
        // Kind 3 returns the email for a reset code; a verify code fails with an ApiException of
        // status 17499, and an unknown code fails with INVALID_OOB_CODE.
        assertEquals("a@b.c", run(new ActionCodeRequest(3, "reset", null)).getResult());
        assertEquals(17499, ((ApiException) run(new ActionCodeRequest(3, "verify", null)).getException()).getStatusCode());
        assertTrue(run(new ActionCodeRequest(3, "nope", null)).getException().getMessage().contains("INVALID_OOB_CODE"));
    }

    @Test
    public void actionCodeWithSecondFactor() {
        // A code with two extra fields still checks to its operation and email, and it fails as a
        // reset code with the same status.
        service.codes.put("revert", new String[] {"a@b.c", "REVERT_SECOND_FACTOR_ADDITION", "e1", "+1555"});
        ActionCodeResultInfo info = (ActionCodeResultInfo) run(new ActionCodeRequest(1, "revert", null)).getResult();
        assertEquals(List.of("REVERT_SECOND_FACTOR_ADDITION", "a@b.c"), List.of(info.operation, info.email));
        assertEquals(17499, ((ApiException) run(new ActionCodeRequest(3, "revert", null)).getException()).getStatusCode());
    }

    @Test
    public void getAccessToken() {
        // The listener gets the token pair whose access token is the returned one; a bad refresh
        // token fails with INVALID_REFRESH_TOKEN.
        TokenResults result = (TokenResults) op(new AuthOperationTask(account.refreshToken, 0), user(3600)).getResult();
        TokenResponse tokens = (TokenResponse) told.get(0);
        assertEquals(List.of(result.token, account.refreshToken), List.of(tokens.accessToken, tokens.refreshToken));
        assertTrue(op(new AuthOperationTask("nope", 0), user(3600)).getException().getMessage().contains("INVALID_REFRESH_TOKEN"));
        assertThrows(IllegalArgumentException.class, () -> new AuthOperationTask("", 0));
    }

    @Test
    public void signInAnonymously() {
        // Kind 1 makes a second account with no providers; the listener's second item is that very
        // user.
        AuthUser user = ((SignInResult) op(new AuthOperationTask(null, 1), null).getResult()).user;
        assertEquals(List.of(service.accounts.get(1).localId, List.of()), List.of(user.uid, user.providers));
        assertSame(user, told.get(1));
    }

    @Test
    public void unlinkFederatedCredential() {
        account.providers.add("google.com");
        AuthUser expired = user(0);
        // With an expired user the unlink still works, and the returned user's access token
        // differs from the expired one.
        AuthUser user = ((SignInResult) op(new AuthOperationTask("google.com", 2), expired).getResult()).user;
        assertEquals(List.of("password"), account.providers);
        assertEquals(List.of("password"), user.providers);
        assertNotEquals(expired.info.accessToken, user.info.accessToken);
        assertThrows(IllegalArgumentException.class, () -> new AuthOperationTask("", 2));
    }

    @Test
    public void updateEmail() {
        AuthUser valid = user(3600);
        assertNull(op(new AuthOperationTask("n@b.c", 3), valid).getResult());
        assertEquals("n@b.c", account.email);
        // The user was still valid, so the listener is told the same access token.
        assertEquals(valid.info.accessToken, ((TokenResponse) told.get(0)).accessToken);
        assertThrows(IllegalArgumentException.class, () -> new AuthOperationTask(null, 3));
    }

    @Test
    public void updatePassword() {
        assertNull(op(new AuthOperationTask("pw2", 4), user(3600)).getResult());
        // The listener's second item is the signed-in user, matched by uid.
        assertEquals(List.of("pw2", account.localId), List.of(account.password, ((AuthUser) told.get(1)).uid));
        AuthUser stranger = user(3600);
        stranger.info.accessToken = "nope";
        // An access token the service never issued fails with INVALID_ID_TOKEN.
        assertTrue(op(new AuthOperationTask("pw3", 4), stranger).getException().getMessage().contains("INVALID_ID_TOKEN"));
        assertThrows(IllegalArgumentException.class, () -> new AuthOperationTask("", 4));
    }

    @Test
    public void confirmPasswordReset() {
        // A reset code sets the new password; a verify code fails with INVALID_OOB_CODE and leaves
        // the password as it was.
        assertNull(req(new AuthRequestTask("reset", "pw2", null, 0)).getResult());
        assertEquals("pw2", account.password);
        assertTrue(req(new AuthRequestTask("verify", "pw3", null, 0)).getException().getMessage().contains("INVALID_OOB_CODE"));
        assertEquals("pw2", account.password);
        assertThrows(IllegalArgumentException.class, () -> new AuthRequestTask("reset", "", null, 0));
    }

    @Test
    public void getRecaptchaParam() {
        service.siteKey = "site";
        // The site key comes back as the task's result.
        assertEquals("site", req(new AuthRequestTask()).getResult());
    }

    @Test
    public void getRecaptchaConfig() {
        service.siteKey = "site";
        assertEquals("site", ((RecaptchaConfigResponse) req(new AuthRequestTask((String) null)).getResult()).recaptchaKey);
        // The query sends the API key, the Android client type and the enterprise version; a
        // tenant id is appended only when given.
        assertEquals("key=k&clientType=CLIENT_TYPE_ANDROID&version=RECAPTCHA_ENTERPRISE", service.query);
        req(new AuthRequestTask("t1"));
        assertTrue(service.query.endsWith("ENTERPRISE&tenantId=t1"));
    }

    @Test
    public void linkEmailAuthCredential() {
        // Linking sets the account's email and password and returns the updated user, which the
        // listener also gets.
        AuthUser user = ((SignInResult) req(new AuthRequestTask(new EmailCredentialData("l@b.c", "pw9"), 3)).getResult()).user;
        assertEquals(List.of("l@b.c", "pw9", "l@b.c"), List.of(account.email, account.password, user.email));
        assertSame(user, told.get(1));
    }

    @Test
    public void revokeAccessToken() {
        // The old token is recorded as revoked; a null second token throws NullPointerException
        // when the task is built.
        assertNull(req(new AuthRequestTask("old", service.issue(account), null, 4)).getResult());
        assertEquals(List.of("old"), service.revoked);
        assertThrows(NullPointerException.class, () -> new AuthRequestTask("old", null, null, 4));
    }

    @Test
    public void signInWithCustomToken() {
        // The custom token "ct" is mapped to the account, so signing in with it returns that
        // account's user.
        service.customTokens.put("ct", account);
        AuthUser user = ((SignInResult) req(new AuthRequestTask("ct", null)).getResult()).user;
        assertEquals(List.of(account.localId, "a@b.c"), List.of(user.uid, user.email));
        assertSame(user, told.get(1));
        assertThrows(IllegalArgumentException.class, () -> new AuthRequestTask("", null));
    }

    @Test
    public void startMfaEnrollment() {
        // Starting phone enrollment with the user's issued token returns session info.
        Object response = req(new AuthRequestTask(new EnrollmentSession(service.issue(account)), "phone")).getResult();
        assertNotNull(((SendVerificationCodeResponse) response).sessionInfo);
    }

    @Test
    public void updateProfile() {
        // The display name reaches the account and the user the listener is told about.
        assertNull(req(new AuthRequestTask(new ProfileChangeRequest("Ann"), 7)).getResult());
        assertEquals(List.of("Ann", "Ann"), List.of(account.displayName, ((AuthUser) told.get(1)).displayName));
    }

    @Test
    public void verifyPhoneNumber() {
        // With timeout 0 no timer is set, so the joining request gets the first reply and no
        // second send; only the forced resend sends again, giving two sends, with the first
        // request's locale.
        Object first = req(new AuthRequestTask(new PhoneVerificationRequest("+1555", 0, false, false, "de"))).getResult();
        Object joined = req(new AuthRequestTask(new PhoneVerificationRequest("+1555", 0, false, false, null))).getResult();
        Object resent = req(new AuthRequestTask(new PhoneVerificationRequest("+1555", 0, false, true, null))).getResult();
        assertEquals(first, joined);
        assertNotEquals(first, resent);
        assertEquals(List.of("+1555", "+1555"), service.sent);
        assertEquals("de", service.locale);
    }

    /**
     * Sends a code to the same number with the given timeout, joining any session still open
     * unless forceResend is set.
     */
    Object sendCode(long timeout, boolean forceResend) {
        return req(new AuthRequestTask(new PhoneVerificationRequest("+1555", timeout, false, forceResend, null))).getResult();
    }

    @Test
    public void phoneSessionEndsAtItsTimeout() {
        Object first = sendCode(1000, false);
        // At 999 ms the session is still open, so the same reply comes back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999));
        assertEquals(first, sendCode(1000, false));
        // At 1000 ms the timer clears the session, so the next call sends again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        Object second = sendCode(1000, false);
        assertNotEquals(first, second);
        // A forced resend replaces the session: the timeout of the one it replaced leaves it be.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Object resent = sendCode(1000, true);
        // Now at 2000 ms: the second session's timer fires but finds the resent session in place,
        // which stays open until 2500 ms, so the call joins it; three sends in all.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(resent, sendCode(1000, false));
        assertEquals(3, service.sent.size());
    }
}
