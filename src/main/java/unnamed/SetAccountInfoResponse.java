package unnamed;

import java.util.List;

/** An account as the service reports it, with the tokens of the call when it sends them. */
public class SetAccountInfoResponse extends TokenResponse {
    public String localId;
    public String email;
    public String displayName;
    public List providers;
}
