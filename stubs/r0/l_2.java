// Stand-in for AndroidX's lifecycle event: passed through, no members called.
package r0;

public interface l_2 {}
