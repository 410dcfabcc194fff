// Stand-in for kotlinx.coroutines' channel Waiter (the orphan WaiterEventBus only holds and prints one).
package unnamed;

public interface Waiter {
}
