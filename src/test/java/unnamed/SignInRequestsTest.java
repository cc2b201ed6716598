package unnamed;

import static org.junit.Assert.*;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import java.io.IOException;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class SignInRequestsTest {
    SignInService service;
    AuthApiClient client;
    SignInService.Account account;

    @Before
    public void start() throws IOException {
        service = new SignInService();
        client = new AuthApiClient(new AuthBackend(new ApiEndpoints(new EndpointBase(service.baseUrl() + "/v1", new DataBundle()), "k")));
        account = service.addAccount("a@b.c", "pw", "password");
        service.codes.put("verify", new String[] {"a@b.c", "VERIFY_EMAIL"});
        service.codes.put("reset", new String[] {"a@b.c", "PASSWORD_RESET"});
    }

    @After
    public void stop() {
        service.stop();
    }

    Task run(BaseAuthTask task) {
        TaskCompletionSource source = new TaskCompletionSource();
        task.execute(source, client);
        return source.getTask();
    }

    @Test
    public void applyActionCode() {
        assertNull(run(new ActionCodeRequest(0, "verify", null)).getResult());
        assertTrue(account.emailVerified);
        assertThrows(IllegalArgumentException.class, () -> new ActionCodeRequest(0, "", null));
    }

    @Test
    public void checkActionCode() {
        ActionCodeResultInfo info = (ActionCodeResultInfo) run(new ActionCodeRequest(1, "verify", null)).getResult();
        assertEquals(List.of("VERIFY_EMAIL", "a@b.c"), List.of(info.operation, info.email));
    }

    @Test
    public void fetchSignInMethods() {
        assertEquals(List.of("password"), ((SignInMethodsResult) run(new ActionCodeRequest(2, "a@b.c", null)).getResult()).signInMethods);
        assertEquals(List.of(), ((SignInMethodsResult) run(new ActionCodeRequest(2, "x@b.c", null)).getResult()).signInMethods);
        assertThrows(IllegalArgumentException.class, () -> new ActionCodeRequest(2, null, null));
    }

    @Test
    public void verifyPasswordResetCode() {
        assertEquals("a@b.c", run(new ActionCodeRequest(3, "reset", null)).getResult());
        assertEquals(17499, ((ApiException) run(new ActionCodeRequest(3, "verify", null)).getException()).getStatusCode());
        assertTrue(run(new ActionCodeRequest(3, "nope", null)).getException().getMessage().contains("INVALID_OOB_CODE"));
    }
}
