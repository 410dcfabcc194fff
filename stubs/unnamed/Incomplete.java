// Stand-in for kotlinx.coroutines' Incomplete job state under the name CompletingState implements.
package unnamed;

public interface Incomplete {
    boolean isActive();

    NodeList getList();
}
