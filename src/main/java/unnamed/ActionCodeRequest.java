/*
 * Runs one of four account requests chosen by the type given to the constructor: applying an
 * action code (0), checking one (1), listing the sign-in methods for an email (2), and verifying a
 * password-reset code (3 and above). execute first installs an AuthSupport callback bound to the
 * task source. For types 0 and 2 it then posts JSON to the v1 endpoint itself, and for the other
 * types it passes code, extra and session to client.submitActionCode. performRequest later turns
 * the response fields inherited from BaseApiRequest into the delivered result, so it depends on
 * execute having run and on the matching field being filled. getMethodName names the operation for
 * the same type.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.List;

public final class ActionCodeRequest extends BaseApiRequest {

  public ActionCodeRequest(int type, String code, String extra) {
    // The type is mapped to the superclass code as follows: 2 gives 3, 1 or 3 gives 4, and any
    // other type, including 0, gives 7.
    super(type == 2
      ? 3
      : type == 1
        || type == 3 ? 4 : 7);
    this.type = type;
    // Type 2 carries an email in code, so its error message names the email. A null or empty code
    // is rejected before any field is assigned.
    Checks.checkNotEmptyWithMessage(code, type == 2
      ? "email cannot be null or empty"
      : "code cannot be null or empty");
    this.code = code;
    this.extra = extra;
  }

  public final int type;
  public final String code;
  public final String extra;

  @Override
  public final String getMethodName() {
    switch (type) {
      case 0: return "applyActionCode";
      case 1: return "checkActionCode";
      case 2: return "fetchSignInMethodsForEmail";
      default: return "verifyPasswordResetCode";
    }
  }

  @Override
  public final void performRequest() {
    switch (type) {
      case 0:
        // Applying a code has no payload, so success is signalled with null.
        deliverResult(null);
        break;

      case 1:
        deliverResult(new ActionCodeResultInfo(response));
        break;

      case 2:
        // A null method list is replaced by the shared empty list, so SignInMethodsResult never
        // receives null.
        List list = authUriResult.signInMethods;
        if (list == null) {
          list = ImmutableObjectList.EMPTY;
        }
        deliverResult(new SignInMethodsResult(list));
        break;

      default:
        // Throws NullPointerException when there is no response, before its request type is read.
        response.getClass();
        String requestType = response.requestType;
        // 0 is a password reset; 3 stands for a missing or unknown request type.
        int operation = 3;

        if (requestType != null) {
          // Only "PASSWORD_RESET" maps to 0. For example, "VERIFY_EMAIL" maps to 1 and ends in the
          // failure branch below.
          switch (requestType) {
            case "REVERT_SECOND_FACTOR_ADDITION":
              operation = 6;
              break;

            case "PASSWORD_RESET":
              operation = 0;
              break;

            case "VERIFY_EMAIL":
              operation = 1;
              break;

            case "VERIFY_AND_CHANGE_EMAIL":
              operation = 5;
              break;

            case "EMAIL_SIGNIN":
              operation = 4;
              break;

            case "RECOVER_EMAIL":
              operation = 2;
              break;

            default:
              operation = 3;
              break;
          }

          // Email sign-in and unknown operations skip these checks. With MFA info present, the
          // email must be non-empty and the converted info non-null. Without it, a present
          // newEmail requires both emails to be non-empty, and a lone email must be non-empty.
          // None of these results are kept; the checks can only throw.
          if (operation != 4 && operation != 3) {
            MfaInfo info = response.mfaInfo;
            if (info != null) {
              String email = response.email;
              MultiFactorInfoObject credential = Conversions.toMultiFactorInfo(info);
              Checks.checkNotEmpty(email);
              Checks.checkNotNull(credential);
            } else {
              String newEmail = response.newEmail;
              String email = response.email;
              if (newEmail != null) {
                Checks.checkNotEmpty(newEmail);
                Checks.checkNotEmpty(email);
              } else if (email != null) {
                Checks.checkNotEmpty(email);
              }
            }
          }
        }

        // Only a password-reset response delivers the account email. Every other operation,
        // including a missing or unknown request type, is delivered as a failure status.
        if (operation != 0) {
          deliverFailure(new Status(17499, null, null, null));
        } else {
          deliverResult(this.response.email);
        }
        break;
    }
  }

  @Override
  public final void execute(TaskCompletionSource tcs, AuthApiClient client) {
    switch (type) {
      case 0:
        {
          // Each branch sets the callback first, so this request is tied to tcs before the backend
          // call starts.
          callback = new AuthSupport(10, this, tcs);
          client.getClass();
          Checks.checkNotEmpty(code);
          Checks.checkNotNull(session);
          CallbackWrapper responseCallback = new CallbackWrapper(session, AuthApiClient.logEntry);
          AuthBackend backend = client.backend;
          Checks.checkNotEmpty(code);
          // The code and extra go into a setAccountInfo body. The relay combines the backend and
          // the session callback and receives the parsed SetAccountInfoResponse.
          SetAccountInfoRequest request = new SetAccountInfoRequest();
          Checks.checkNotEmpty(code);
          request.code = code;
          request.extra = extra;
          ResponseRelay relay = new ResponseRelay(backend, responseCallback, 2);
          ApiEndpoints endpoints = backend.endpoints;
          Endpoint endpoint = endpoints.v1Endpoint;
          HttpRequests.postJson(endpoint.buildUrl("/setAccountInfo", endpoints.key), request, relay,
              new SetAccountInfoResponse(), endpoint.transport);
          break;
        }

      case 1:
        callback = new AuthSupport(10, this, tcs);
        // Checking a code uses the same client call as the default branch, with code, extra and
        // session.
        client.submitActionCode(code, extra, session);
        break;

      case 2:
        {
          callback = new AuthSupport(10, this, tcs);
          client.getClass();
          String email = code;
          Checks.checkNotEmpty(email);
          CallbackWrapper responseCallback = new CallbackWrapper(session, AuthApiClient.logEntry);
          AuthBackend backend = client.backend;
          Checks.checkNotEmpty(email);
          // Here code holds the email, which is sent with extra in a createAuthUri body.
          // CreateAuthUriResponse parses the reply.
          CreateAuthUriRequest request = new CreateAuthUriRequest(2, email, extra);
          ResponseRelay relay = new ResponseRelay(backend, responseCallback, 0);
          ApiEndpoints endpoints = backend.endpoints;
          Endpoint endpoint = endpoints.v1Endpoint;
          String url = endpoint.buildUrl("/createAuthUri", endpoints.key);
          CreateAuthUriResponse parser = new CreateAuthUriResponse();
          HttpRequests.postJson(url, request, relay, parser, endpoint.transport);
          break;
        }

      default:
        callback = new AuthSupport(10, this, tcs);
        client.submitActionCode(code, extra, session);
        break;
    }
  }
}
