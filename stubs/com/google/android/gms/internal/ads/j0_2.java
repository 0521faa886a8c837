// Stand-in for the consent SDK's debug settings: the test device ids.
package com.google.android.gms.internal.ads;

import java.util.List;

public final class j0_2 {
    public final List testDeviceIds;

    public j0_2(List testDeviceIds) {
        this.testDeviceIds = testDeviceIds;
    }
}
