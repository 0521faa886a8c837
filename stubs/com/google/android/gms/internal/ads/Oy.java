// Stand-in for the ads SDK's primitive registry: called members only.
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;
import java.util.concurrent.atomic.AtomicReference;

public class Oy {
    public static final Oy b = new Oy();
    public final AtomicReference a = new AtomicReference();

    public Class a() throws GeneralSecurityException {
        return null;
    }

    public Object b(ut key, Class primitiveClass) throws GeneralSecurityException {
        return null;
    }
}
