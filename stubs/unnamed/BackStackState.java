// Stands for androidx.navigation's NavigatorState: the entries of one navigator as a state flow.
package unnamed;

import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class BackStackState {
    public final Object lock = new Object();
    public final MutableStateFlow<List<BackStackEntry>> entries = StateFlowKt.MutableStateFlow(java.util.Collections.emptyList());
}
