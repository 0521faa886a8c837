// Stand-in for the ads SDK's subtitle: called members only.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;

public interface T1_2 {
    int a();

    ArrayList c(long time);

    long t(int index);
}
