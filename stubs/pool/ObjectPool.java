// Stand-in for the core library's simple object pool: called members only.
package pool;

public class ObjectPool {
    public ObjectPool(int maxSize) {
    }
}
