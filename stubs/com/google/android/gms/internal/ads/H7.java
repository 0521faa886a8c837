// Stand-in for the ads SDK's flag key (a named setting read through the flag store): called members only.
package com.google.android.gms.internal.ads;

public class H7 {
}
