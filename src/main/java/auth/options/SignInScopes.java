package auth.options;

import com.google.android.gms.common.api.Scope;

import handles.ApiHandle;

public abstract class SignInScopes {

    /**
     * Set once in the static block and shared by every caller.
     */
    public static final ApiHandle options;

    static {
        ApiHandle handle = new ApiHandle(2);
        new Scope(1, "profile");
        new Scope(1, "email");
        options = handle;
    }
}
