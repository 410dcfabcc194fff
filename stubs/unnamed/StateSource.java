// Stand-in for a state holder under the name StateGetter and MultiCaseLambda use: its current state
// as a StateFlow, and a snapshot of it.
package unnamed;

import kotlinx.coroutines.flow.StateFlow;

public abstract class StateSource {
    public StateFlow stateFlow;

    public abstract Object snapshot();
}
