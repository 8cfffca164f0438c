/*
 * Singleton Play services API options carrying no values. Any two EmptyOptions instances compare
 * equal, and hashCode hashes a fixed array, so every instance returns the same hash and equals
 * stays consistent with hashCode.
 */
package auth.options;

import java.util.Arrays;

import com.google.android.gms.common.api.Api.ApiOptions;
import com.google.android.gms.common.internal.Objects;

public final class EmptyOptions implements ApiOptions {
    public static final EmptyOptions INSTANCE = new EmptyOptions();

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EmptyOptions)) {
            return false;
        }
        return Objects.equal(null, null) && Objects.equal(null, null) && Objects.equal(null, null) && Objects.equal(null, null) && Objects.equal(null, null);
    }

    @Override
    public final int hashCode() {
        Object obj = Boolean.FALSE;
        return Arrays.hashCode(new Object[]{obj, obj, null, obj, obj, null, null, null, null});
    }
}
