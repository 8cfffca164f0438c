/*
 * Stores in a static field, set once when the class is first loaded, a client builder taken from
 * the Play services sign-in library.
 */
package auth.options;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Scope;

public abstract class SignInScopes {

    public static final Api.AbstractClientBuilder options;

    static {
        Api.AbstractClientBuilder handle = com.google.android.gms.signin.zad.zac;
        new Scope("profile");
        new Scope("email");
        options = handle;
    }
}
