/*
 * These tests cover a set of small classes, run under Robolectric: a backoff config value type, an
 * immutable list and set, JSON request bodies for second-factor enrollment and sign-in, a
 * once-only listener action, a reporter that turns a Kotlin Result into a reply list, and a
 * coroutine continuation. Each test builds its objects directly, so no test depends on another.
 * The report helper is the only shared code, and it captures what a ResultReporter hands to its
 * ResultSink.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Result;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StandaloneJobsTest {

    @Test
    public void backoffConfigEqualityHashAndText() {
        // Equality and hashCode are value-based over both fields, and a null delay counts as
        // different from 10.
        BackoffPolicyConfig config = new BackoffPolicyConfig(BackoffKind.LINEAR, 10L);
        assertEquals(config, new BackoffPolicyConfig(BackoffKind.LINEAR, 10L));
        assertEquals(config.hashCode(), new BackoffPolicyConfig(BackoffKind.LINEAR, 10L).hashCode());
        assertNotEquals(config, new BackoffPolicyConfig(BackoffKind.EXPONENTIAL, 10L));
        assertNotEquals(config, new BackoffPolicyConfig(BackoffKind.LINEAR, null));
        assertEquals("BackoffPolicyConfig(backoffPolicy=LINEAR, backoffDelayMillis=10)", config.toString());
    }

    @Test
    public void smallTypesDoTheirOneJob() {
        assertEquals("WM-BatteryChrgTracker", BatteryTrackerLog.TAG);
        IllegalStateException cause = new IllegalStateException();
        ChainedException chained = new ChainedException(ErrorCode.UNKNOWN, cause);
        assertSame(ErrorCode.UNKNOWN, chained.errorCode);
        assertSame(cause, chained.getCause());
        ResourcePathPattern pattern = new ResourcePathPattern();
        // The pattern accepts slash-separated segments of letters, digits and underscores:
        // "users/id_1" matches, while the hyphen in "a-b" makes it fail.
        assertTrue(pattern.PATTERN.matcher("users/id_1").matches());
        assertFalse(pattern.PATTERN.matcher("a-b").matches());
        // The constructor takes the flag first and the string second, the reverse of the field
        // order read below.
        StringBoolPair pair = new StringBoolPair(true, "6.0");
        assertEquals("6.0", pair.billingVersion);
        assertTrue(pair.isPlayStoreBillingLibrary);
        // This pins the current behaviour: isFatal throws NullPointerException even when it is
        // given a non-null cause.
        assertThrows(NullPointerException.class, () -> new UnimplementedErrorPredicate().isFatal(cause));
    }

    @Test
    public void immutableListReadsItsFirstElementsOnly() {
        // The count 2 limits the list to the first two slots, so the backing "c" is never visible:
        // equality, hashCode, iteration and get all stop at index 1.
        ImmutableObjectList list = new ImmutableObjectList(2, new Object[] {"a", "b", "c"});
        assertEquals(Arrays.asList("a", "b"), list);
        assertEquals(Arrays.asList("a", "b").hashCode(), list.hashCode());
        Iterator<?> iterator = list.iterator();
        assertEquals("a", iterator.next());
        Object[] target = new Object[2];
        // With the target starting empty at index 0, the returned value is 2, the number of
        // elements copied.
        assertEquals(2, list.copyIntoArray(target));
        assertArrayEquals(new Object[] {"a", "b"}, target);
        assertThrows(IndexOutOfBoundsException.class, () -> list.get(2));
        assertThrows(UnsupportedOperationException.class, () -> list.add("d"));
    }

    @Test
    public void immutableSetEqualsAnySetWithTheSameElements() {
        Set<String> plain = new HashSet<>(Arrays.asList("x", "y"));
        // The anonymous subclass supplies only iterator and size, so equals and hashCode are
        // exercised from ImmutableSetImpl's own code over {"x", "y"}.
        ImmutableSetImpl set = new ImmutableSetImpl(0) {
            @Override public Iterator iterator() { return plain.iterator(); }
            @Override public int size() { return plain.size(); }
        };
        assertEquals(set, new HashSet<>(Arrays.asList("y", "x")));
        assertEquals(plain.hashCode(), set.hashCode());
        // A set with fewer elements is unequal, and so is a List with the same elements, because
        // set equality demands that the other object is a Set.
        assertNotEquals(set, Collections.singleton("x"));
        assertNotEquals(set, Arrays.asList("x", "y"));
    }

    @Test
    public void enrollmentBodies() throws Exception {
        // Kind 0 nests the second and third arguments under phoneVerificationInfo as sessionInfo
        // and code.
        JSONObject phone = new JSONObject(new JsonRequestBody("tok", "info", "123", null, "t1", 0).toJsonString());
        assertEquals("tok", phone.getString("idToken"));
        assertEquals("info", phone.getJSONObject("phoneVerificationInfo").getString("sessionInfo"));
        assertEquals("123", phone.getJSONObject("phoneVerificationInfo").getString("code"));
        // Kind 1 puts the fourth argument under totpVerificationInfo.verificationCode, and an
        // empty fifth argument leaves tenantId out entirely.
        JSONObject totp = new JSONObject(new JsonRequestBody("tok", "name", "s", "99", "", 1).toJsonString());
        assertEquals("99", totp.getJSONObject("totpVerificationInfo").getString("verificationCode"));
        assertFalse(totp.has("tenantId"));
        // Kind 3 reads its arguments as email, then captchaResponse from the fourth and idToken
        // from the fifth, and it adds no clientType.
        JSONObject reused = new JSONObject(new JsonRequestBody("a@b.c", "pw", "t", "cap", "id", 3).toJsonString());
        assertEquals("a@b.c", reused.getString("email"));
        assertEquals("cap", reused.getString("captchaResponse"));
        assertEquals("id", reused.getString("idToken"));
        assertFalse(reused.has("clientType"));
        assertThrows(IllegalArgumentException.class, () -> new JsonRequestBody("tok", "", "s", "c", null, 1));
    }

    @Test
    public void multiFactorSignInBodies() throws Exception {
        // Kind 0 is a phone second factor: the first argument becomes mfaPendingCredential and the
        // third becomes the code.
        JSONObject phone = new JSONObject(new MfaRequestJson("pending", "info", "123", "t1", 0).toJsonString());
        assertEquals("pending", phone.getString("mfaPendingCredential"));
        assertEquals("123", phone.getJSONObject("phoneVerificationInfo").getString("code"));
        // Kind 1 is a TOTP second factor, with the fourth argument sent as mfaEnrollmentId.
        JSONObject totp = new JSONObject(new MfaRequestJson("pending", "42", null, "e1", 1).toJsonString());
        assertEquals("42", totp.getJSONObject("totpVerificationInfo").getString("verificationCode"));
        assertEquals("e1", totp.getString("mfaEnrollmentId"));
        // Kind 2 is an email sign-in that always adds clientType CLIENT_TYPE_ANDROID and
        // returnSecureToken true. A non-null fourth argument becomes captchaResponse, as the next
        // line checks.
        JSONObject email = new JSONObject(new MfaRequestJson("a@b.c", "pw", null, null, 2).toJsonString());
        assertEquals("CLIENT_TYPE_ANDROID", email.getString("clientType"));
        assertTrue(email.getBoolean("returnSecureToken"));
        assertEquals("cap", new JSONObject(new MfaRequestJson("a@b.c", "pw", null, "cap", 2).toJsonString()).getString("captchaResponse"));
        assertThrows(IllegalArgumentException.class, () -> new MfaRequestJson("", "pw", null, null, 2));
    }

    @Test
    public void notifyOnceStartsOnceAndRemovesTheListener() {
        RecordBluetoothManager manager = new RecordBluetoothManager();
        ObjectHolder holder = new ObjectHolder();
        holder.element = new Object();
        // The listener registered here is the same object the holder points at, so the action can
        // find and remove it.
        manager.listeners.add(holder.element);
        int[] starts = {0};
        NotifyOnceAction action = new NotifyOnceAction(new BooleanFlag(), manager, holder, () -> starts[0]++);
        // The second invoke must see the flag already set, which leaves the start count at 1.
        action.invoke();
        action.invoke();
        assertEquals(1, starts[0]);
        assertTrue(manager.listeners.isEmpty());
    }

    /**
     * A single-slot array carries the reply out of the lambda, because a lambda cannot assign a
     * local variable. Any raw value is boxed, including a Result.Failure, so the reporter sees a
     * failed result.
     */
    private static List<?> report(int caseIndex, Object resultValue) {
        Object[] received = new Object[1];
        new ResultReporter(new ResultSink(reply -> received[0] = reply), caseIndex).invoke(Result.box_impl(resultValue));
        return (List<?>) received[0];
    }

    @Test
    public void resultReporterWrapsSuccessesAndDescribesFailures() {
        // Case 4 wraps a success in a one-element list, while case 0 replies [null] for the same
        // success.
        assertEquals(Collections.singletonList("v"), report(4, "v"));
        assertEquals(Collections.singletonList(null), report(0, "v"));
        ErrorWithDetails details = new ErrorWithDetails("code", "message", "more");
        // An ErrorWithDetails failure under case 3 is sent as its three fields in order.
        assertEquals(Arrays.asList("code", "message", "more"), report(3, new Result.Failure(details)));
        // Under case 0, any other failure is described as the class simple name, its toString, and
        // a text starting "Cause: null, Stacktrace: " followed by the error.
        List<?> generic = report(0, new Result.Failure(details));
        assertEquals("ErrorWithDetails", generic.get(0));
        assertEquals(details.toString(), generic.get(1));
        assertTrue(((String) generic.get(2)).startsWith("Cause: null, Stacktrace: " + details));
        // Case 5 casts the success value to its expected type, so a String makes it throw
        // ClassCastException.
        assertThrows(ClassCastException.class, () -> report(5, "not a blob"));
    }

    @Test
    public void continuationStoresResultAndReentersItsTarget() {
        SuspendContinuation continuation = new SuspendContinuation(new SuspendTarget(), null);
        // invokeSuspend hands back the value it is given, stores it in result and advances label
        // from 0 to 1.
        assertEquals("done", continuation.invokeSuspend("done"));
        assertEquals("done", continuation.result);
        assertEquals(1, continuation.label);
    }
}
