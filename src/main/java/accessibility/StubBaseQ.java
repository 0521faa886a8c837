/*
 * Empty abstract subclass of CommonBase; it declares no members.
 */
package accessibility;

import common.CommonBase;

public abstract class StubBaseQ extends CommonBase {
}
