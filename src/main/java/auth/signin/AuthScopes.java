package auth.signin;

import com.google.android.gms.common.api.Scope;

public abstract class AuthScopes {

    /**
     * Kind 0, so only buildClient produces a sign-in client.
     */
    public static final SignInClientBuilder signInFactory = new SignInClientBuilder(0);

    static {
        // the scopes are created but not kept
        new Scope(1, "profile");
        new Scope(1, "email");
    }
}
