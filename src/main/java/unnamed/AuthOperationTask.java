/*
 * Runs one of five authentication operations picked by an integer code, and checks the credential
 * string in the constructor. runOperation stores a completion callback bound to the task source,
 * then starts the backend call: a refresh-token POST, a sign-up, or an action run with a fresh
 * token of the current user. performOperation reads the inherited tokenResponse, accountInfo,
 * user, app and listener fields, passes the token and a user to the listener, then sets the task
 * result. Code 4 and every code outside 0–4 share the update-password branch in all three
 * switches.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.gms.tasks.TaskCompletionSource;

// Operation codes: 0 access token refresh, 1 anonymous sign-in, 2 unlink provider,
// 3 update email, anything else update password.
public final class AuthOperationTask extends AuthOperationBase {
   public final String credentialValue;
   public final int operation;

   public AuthOperationTask(String credentialValue, int operation) {
      // Codes 1 to 4 pass 2 to the base and every other code passes 1. For example, operation 0
      // gives 1 and operation 3 gives 2.
      super(operation >= 1 && operation <= 4 ? 2 : 1);
      this.operation = operation;
      // Code 1 skips the check, so anonymous sign-in accepts a null or empty credential. Every
      // other code, including 0 and out-of-range codes through default, throws on an empty value.
      switch(operation) {
      case 1:
         break;
      case 2:
         Checks.checkNotEmpty(credentialValue, "provider cannot be null or empty");
         break;
      case 3:
         Checks.checkNotEmpty(credentialValue, "email cannot be null or empty");
         break;
      case 4:
         Checks.checkNotEmpty(credentialValue, "password cannot be null or empty");
         break;
      default:
         Checks.checkNotEmpty(credentialValue, "refresh token cannot be null");
      }
      this.credentialValue = credentialValue;
   }

   @Override
   public final String getOperationName() {
      switch(this.operation) {
      case 0:
         return "getAccessToken";
      case 1:
         return "signInAnonymously";
      case 2:
         return "unlinkFederatedCredential";
      case 3:
         return "updateEmail";
      default:
         return "updatePassword";
      }
   }

   @Override
   public final void performOperation() {
      switch(this.operation) {
      case 0:
         // If the refresh response came back without a refresh token, the credential that was sent
         // is stored in it, so the listener still gets a response carrying one.
         if (TextUtils.isEmpty(this.tokenResponse.refreshToken)) {
            TokenResponse response = this.tokenResponse;
            // getClass() here only forces a NullPointerException if tokenResponse is null.
            response.getClass();
            String value = this.credentialValue;
            Checks.checkNotEmpty(value);
            response.refreshToken = value;
         }

         this.listener.onTokenUpdated(this.tokenResponse, this.user);
         // Token refresh completes with a result built from the new access token.
         this.setResult(TokenResults.fromToken(this.tokenResponse.accessToken));
         return;
      case 1:
         // Sign-in and unlink both build a user from the app and account info and return it
         // wrapped in a SignInResult.
         AuthUser anonymousUser = AuthSupport.createUser(this.app, this.accountInfo);
         this.listener.onTokenUpdated(this.tokenResponse, anonymousUser);
         this.setResult(new SignInResult(anonymousUser));
         return;
      case 2:
         AuthUser updatedUser = AuthSupport.createUser(this.app, this.accountInfo);
         this.listener.onTokenUpdated(this.tokenResponse, updatedUser);
         this.setResult(new SignInResult(updatedUser));
         return;
      case 3:
         // Email and password updates still refresh the listener with a rebuilt user, but complete
         // the task with a null result.
         this.listener.onTokenUpdated(this.tokenResponse, AuthSupport.createUser(this.app, this.accountInfo));
         this.setResult(null);
         return;
      default:
         this.listener.onTokenUpdated(this.tokenResponse, AuthSupport.createUser(this.app, this.accountInfo));
         this.setResult(null);
         return;
      }
   }

   @Override
   public final void runOperation(TaskCompletionSource source, AuthApiClient client) {
      int operation = this.operation;
      OperationCallback callback = super.callback;
      String value = this.credentialValue;
      switch(operation) {
      case 0: {
         // Each branch first stores a completion callback that holds this task and the source, so
         // the backend outcome can reach the task.
         this.completionCallback = new AuthSupport(10, this, source);
         // getClass() acts as a null check on client.
         client.getClass();
         Checks.checkNotEmpty(value);
         Checks.checkNotNull(callback);
         CallbackWrapper wrapped = new CallbackWrapper(callback, AuthApiClient.logEntry);
         AuthApi api = client.api;
         Checks.checkNotEmpty(value);
         RefreshTokenRequest request = new RefreshTokenRequest(value);
         ResponseRelay responseCallback = new ResponseRelay(api, wrapped, 0);
         AuthBackend backend = api.backend;
         Endpoint endpoint = backend.tokenEndpoint;
         // The refresh request is posted as JSON to "/token" on the token endpoint with the
         // backend key. The reply is parsed into a new TokenResponse and passed on through the
         // relay.
         HttpRequests.postJson(endpoint.buildUrl("/token", backend.tokenApiKey), request, responseCallback, new TokenResponse(), endpoint.transport);
         return;
      }
      case 1: {
         this.completionCallback = new AuthSupport(10, this, source);
         client.getClass();
         Checks.checkNotNull(callback);
         CallbackWrapper wrapped = new CallbackWrapper(callback, AuthApiClient.logEntry);
         AuthApi api = client.api;
         // value can be null or empty here, because the constructor does not check it for code 1.
         SignUpRequest request = new SignUpRequest(value);
         ResponseRelay responseCallback = new ResponseRelay(api, wrapped, 10);
         api.backend.signUp(request, responseCallback);
         return;
      }
      case 2: {
         this.completionCallback = new AuthSupport(10, this, source);
         // Codes 2 to 4 need a signed-in user. A null user or info throws before any request
         // starts, and an empty token fails the checks below.
         String token = super.user.info.getToken();
         client.getClass();
         Checks.checkNotEmpty(value);
         Checks.checkNotEmpty(token);
         Checks.checkNotNull(callback);
         CallbackWrapper wrapped = new CallbackWrapper(callback, AuthApiClient.logEntry);
         AuthApi api = client.api;
         Checks.checkNotEmpty(value);
         Checks.checkNotEmpty(token);
         // The action runs only through runWithFreshToken. Its trailing number is 0 here, 1 for
         // email and 2 for password, which tells the three actions apart.
         api.runWithFreshToken(token, new FreshTokenAction(api, value, wrapped, 0));
         return;
      }
      case 3: {
         this.completionCallback = new AuthSupport(10, this, source);
         String token = super.user.info.getToken();
         client.getClass();
         Checks.checkNotEmpty(token);
         Checks.checkNotEmpty(value);
         Checks.checkNotNull(callback);
         CallbackWrapper wrapped = new CallbackWrapper(callback, AuthApiClient.logEntry);
         AuthApi api = client.api;
         Checks.checkNotEmpty(token);
         Checks.checkNotEmpty(value);
         api.runWithFreshToken(token, new FreshTokenAction(api, value, wrapped, 1));
         return;
      }
      default: {
         this.completionCallback = new AuthSupport(10, this, source);
         String token = super.user.info.getToken();
         client.getClass();
         Checks.checkNotEmpty(token);
         Checks.checkNotEmpty(value);
         Checks.checkNotNull(callback);
         CallbackWrapper wrapped = new CallbackWrapper(callback, AuthApiClient.logEntry);
         AuthApi api = client.api;
         Checks.checkNotEmpty(token);
         Checks.checkNotEmpty(value);
         api.runWithFreshToken(token, new FreshTokenAction(api, value, wrapped, 2));
         return;
      }
      }
   }
}
