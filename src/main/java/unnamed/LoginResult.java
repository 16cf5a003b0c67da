/*
 * Login outcome holding the access token, an optional authentication token and the granted and
 * denied permission sets, with equality and hashing over all four. The constructor rejects null
 * for every field except the authentication token.
 */
package unnamed;

import com.facebook.AccessToken;
import com.facebook.AuthenticationToken;

import java.util.Set;

public final class LoginResult {
    public final AccessToken accessToken;
    public final AuthenticationToken authenticationToken;
    /**
     * The sets are kept by reference from the constructor, so later changes the caller makes to
     * them also change equals and hashCode.
     */
    public final Set<String> recentlyGrantedPermissions;
    public final Set<String> recentlyDeniedPermissions;

    public LoginResult(AccessToken accessToken, AuthenticationToken authenticationToken, Set<String> recentlyGrantedPermissions, Set<String> recentlyDeniedPermissions) {
        RuntimeChecks.checkNotNullParam(accessToken, "accessToken");
        RuntimeChecks.checkNotNullParam(recentlyGrantedPermissions, "recentlyGrantedPermissions");
        RuntimeChecks.checkNotNullParam(recentlyDeniedPermissions, "recentlyDeniedPermissions");
        this.accessToken = accessToken;
        this.authenticationToken = authenticationToken;
        this.recentlyGrantedPermissions = recentlyGrantedPermissions;
        this.recentlyDeniedPermissions = recentlyDeniedPermissions;
    }

    public final Set<String> getRecentlyGrantedPermissions() {
        return this.recentlyGrantedPermissions;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginResult)) {
            return false;
        }
        LoginResult loginResult = (LoginResult) obj;
        // Negating a ^ true gives back a, so this is a plain conjunction of the four field
        // comparisons that stops at the first unequal field.
        return !(RuntimeChecks.areEqual(this.accessToken, loginResult.accessToken) ^ true) && !(RuntimeChecks.areEqual(this.authenticationToken, loginResult.authenticationToken) ^ true) && !(RuntimeChecks.areEqual(this.recentlyGrantedPermissions, loginResult.recentlyGrantedPermissions) ^ true) && !(RuntimeChecks.areEqual(this.recentlyDeniedPermissions, loginResult.recentlyDeniedPermissions) ^ true);
    }

    @Override
    public int hashCode() {
        // Hashes are combined by repeated multiply-by-31-and-add, with a null authentication token
        // counted as 0. Example with access, granted and denied hashes of 1, 2 and 3 and no
        // authentication token: 961, then 961 * 31 = 29791, plus 2 is 29793, times 31 is 923583,
        // plus 3 gives 923586.
        int hashCode = ((this.accessToken.hashCode() * 31) + 0) * 31;
        AuthenticationToken authenticationToken = this.authenticationToken;
        return ((((hashCode + (authenticationToken == null ? 0 : authenticationToken.hashCode())) * 31) + this.recentlyGrantedPermissions.hashCode()) * 31) + this.recentlyDeniedPermissions.hashCode();
    }

    @Override
    public String toString() {
        return "LoginResult(accessToken=" + this.accessToken + ", authenticationToken=" + this.authenticationToken + ", recentlyGrantedPermissions=" + this.recentlyGrantedPermissions + ", recentlyDeniedPermissions=" + this.recentlyDeniedPermissions + ')';
    }
}
