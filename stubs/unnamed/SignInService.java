// Stand-in for the sign-in service (Identity Toolkit and Secure Token), which tests cannot reach: a
// plain HTTP server on a loopback port chosen at start. It answers the paths that the sign-in
// requests call from an in-memory account store that the caller seeds, and errors come back as the
// service sends them, {"error": {"code": 400, "message": ...}}.
package unnamed;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class SignInService implements HttpHandler {
    /** An account: its id, email, password, display name, sign-in methods and refresh token. */
    public static final class Account {
        public final String localId = UUID.randomUUID().toString();
        public final String refreshToken = UUID.randomUUID().toString();
        public String email;
        public String password;
        public String displayName;
        public final List<String> providers = new ArrayList<>();
        public boolean emailVerified;
    }

    public final List<Account> accounts = new ArrayList<>();
    /**
     * Action codes issued: code → {email, request type}, or with a second factor's enrollment id and
     * phone after them; an applied code is taken off.
     */
    public final Map<String, String[]> codes = new HashMap<>();
    /** Custom tokens that sign their account in. */
    public final Map<String, Account> customTokens = new HashMap<>();
    public final List<String> revoked = new ArrayList<>();
    /** The numbers that phone codes went to. */
    public final List<String> sent = new ArrayList<>();
    /** Set by the caller: the reCAPTCHA site key. Seen by the service: the last config query and message locale. */
    public String siteKey;
    public String query;
    public String locale;
    private final Map<String, Account> idTokens = new HashMap<>();
    private final Map<String, Account> refreshTokens = new HashMap<>();
    private final HttpServer server;

    public SignInService() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this);
        server.start();
    }

    /** The base URL that the endpoints are given. */
    public String baseUrl() {
        InetSocketAddress address = server.getAddress();
        return "http://" + address.getHostString() + ":" + address.getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public Account addAccount(String email, String password, String... providers) {
        Account account = new Account();
        account.email = email;
        account.password = password;
        account.providers.addAll(List.of(providers));
        accounts.add(account);
        refreshTokens.put(account.refreshToken, account);
        return account;
    }

    /** A new access (id) token of the account. */
    public String issue(Account account) {
        String token = UUID.randomUUID().toString();
        idTokens.put(token, account);
        return token;
    }

    private static Account holder(Map<String, Account> tokens, String token, String error) {
        Account account = tokens.get(token);
        if (account == null) {
            throw new IllegalArgumentException(error);
        }
        return account;
    }

    /** The account's fields, with the access token of the call and the refresh token. */
    private static JSONObject user(Account account, String accessToken) throws JSONException {
        return new JSONObject().put("localId", account.localId).put("email", account.email)
                .put("displayName", account.displayName).put("providers", new JSONArray(account.providers))
                .put("accessToken", accessToken).put("refreshToken", account.refreshToken).put("expiresIn", 3600);
    }

    private Account byEmail(String email) {
        for (Account account : accounts) {
            if (account.email != null && account.email.equals(email)) {
                return account;
            }
        }
        return null;
    }

    private String[] code(JSONObject in) {
        String[] code = codes.get(in.optString("oobCode"));
        if (code == null) {
            throw new IllegalArgumentException("INVALID_OOB_CODE");
        }
        return code;
    }

    /** The reply to one call, named by the last segment of its path. */
    private JSONObject answer(String call, JSONObject in, HttpExchange exchange) throws JSONException {
        JSONObject out = new JSONObject();
        switch (call) {
            case "setAccountInfo": {
                if (in.has("idToken")) {
                    Account account = holder(idTokens, in.getString("idToken"), "INVALID_ID_TOKEN");
                    account.email = in.optString("email", account.email);
                    account.displayName = in.optString("displayName", account.displayName);
                    if (in.has("password")) {
                        account.password = in.getString("password");
                        if (!account.providers.contains("password")) {
                            account.providers.add("password");
                        }
                    }
                    account.providers.remove(in.optString("deleteProvider"));
                    return user(account, in.getString("idToken"));
                }
                String[] code = code(in);
                codes.remove(in.getString("oobCode"));
                if (code[1].equals("VERIFY_EMAIL")) {
                    byEmail(code[0]).emailVerified = true;
                }
                return out.put("email", code[0]).put("requestType", code[1]);
            }
            case "resetPassword": {
                String[] code = code(in);
                if (in.has("newPassword")) {
                    if (!code[1].equals("PASSWORD_RESET")) {
                        throw new IllegalArgumentException("INVALID_OOB_CODE");
                    }
                    byEmail(code[0]).password = in.getString("newPassword");
                    codes.remove(in.getString("oobCode"));
                }
                if (code.length > 2) {
                    out.put("mfaInfo", new JSONObject().put("mfaEnrollmentId", code[2]).put("phoneInfo", code[3]));
                }
                return out.put("email", code[0]).put("requestType", code[1]);
            }
            case "createAuthUri": {
                Account account = byEmail(in.getString("identifier"));
                return account == null || account.providers.isEmpty() ? out
                        : out.put("signInMethods", new JSONArray(account.providers));
            }
            case "token":
                // No refresh token comes back: the one sent stays in use.
                return out.put("accessToken", issue(holder(refreshTokens, in.getString("refreshToken"), "INVALID_REFRESH_TOKEN")))
                        .put("expiresIn", 3600);
            case "signupNewUser": {
                Account account = addAccount(null, null);
                return user(account, issue(account));
            }
            case "getAccountInfo":
                // The real getAccountInfo nests the account in a users array, while this stub
                // replies with the flat account object.
                return user(holder(idTokens, in.getString("idToken"), "INVALID_ID_TOKEN"), in.getString("idToken"));
            case "getRecaptchaParam":
                return out.put("recaptchaSiteKey", siteKey);
            case "recaptchaConfig":
                query = exchange.getRequestURI().getQuery();
                return out.put("recaptchaKey", siteKey);
            case "accounts:revokeToken":
                holder(idTokens, in.getString("idToken"), "INVALID_ID_TOKEN");
                revoked.add(in.getString("token"));
                idTokens.remove(in.getString("token"));
                return out;
            case "verifyCustomToken": {
                Account account = holder(customTokens, in.getString("token"), "INVALID_CUSTOM_TOKEN");
                return out.put("accessToken", issue(account)).put("refreshToken", account.refreshToken).put("expiresIn", 3600);
            }
            case "startMfaEnrollment":
                holder(idTokens, in.getString("idToken"), "INVALID_ID_TOKEN");
                return out.put("sessionInfo", UUID.randomUUID().toString());
            case "sendVerificationCode":
                sent.add(in.getString("phoneNumber"));
                locale = exchange.getRequestHeaders().getFirst("X-Firebase-Locale");
                return out.put("sessionInfo", UUID.randomUUID().toString());
            default:
                // Unknown paths, like every failure here, come back as 400, where the real service
                // answers an unknown path with 404.
                throw new IllegalArgumentException("NOT_FOUND " + call);
        }
    }

    @Override
    public synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JSONObject reply;
        int status = 200;
        try {
            // Requests are answered without the API key query parameter the real service requires,
            // and whatever their HTTP method.
            reply = answer(path.substring(path.lastIndexOf('/') + 1), body.isEmpty() ? new JSONObject() : new JSONObject(body), exchange);
        } catch (IllegalArgumentException | JSONException e) {
            status = 400;
            reply = new JSONObject(Map.of("error", Map.of("code", status, "message", String.valueOf(e.getMessage()))));
        }
        byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
