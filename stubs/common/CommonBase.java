// Stand-in for the common base class of the library's accessibility stubs: called members only.
package common;

public abstract class CommonBase {
}
