/*
 * Option value with no fields: equals accepts any NoOptions instance and hashCode returns the same
 * fixed value each time, so all instances act as one key in hash-based collections.
 */
package auth.signin;

import api.ApiClientOptions;

import apiutil.ObjectUtils;

import java.util.Arrays;

/**
 * Options object without settings; all instances are equal to each other.
 */
public final class NoOptions implements ApiClientOptions {

    public static final NoOptions INSTANCE = new NoOptions();

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof NoOptions)) {
            return false;
        }
        ((NoOptions) o).getClass();
        // Every compared pair is null and null, so this returns true for any NoOptions.
        return
                ObjectUtils.equal(null, null)
                        && ObjectUtils.equal(null, null)
                        && ObjectUtils.equal(null, null)
                        && ObjectUtils.equal(null, null)
                        && ObjectUtils.equal(null, null);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Boolean.FALSE, Boolean.FALSE, null, Boolean.FALSE, Boolean.FALSE, null, null, null, null});
    }
}
