// Stands for androidx.navigation.compose's NavHost: builds the graph once, follows the back stack,
// and composes the top entry's destination content with the entry as lifecycle, view-model store
// and saved-state owner.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class NavHosts {
    private NavHosts() {
    }

    public static void navHost(UiComposer composer, NavigationCallback navigation, String startRoute, Function1<Object, ?> builder) {
        NavigationController controller = navigation.controller;
        boolean changed = composer.changed(startRoute) | composer.changedInstance(builder);
        Object graph = composer.rememberedValue();
        if (changed || graph == s10.a) {
            RouteGraphBuilder spec = new RouteGraphBuilder(controller.navigatorRegistry, startRoute, null);
            builder.invoke(spec);
            graph = spec.build();
            composer.updateRememberedValue(graph);
        }
        if (controller.graph != graph) {
            controller.setGraph((GraphDestination) graph);
        }
        ComposeEffects.collectAsState((kotlinx.coroutines.flow.StateFlow) controller.state.entries, composer);
        BackStackEntry entry = controller.currentEntry();
        if (entry == null || entry.destination.content == null) {
            return;
        }
        // Only the top back-stack entry is composed, with no transition between entries, unlike
        // Compose's NavHost, which animates entries in and out.
        composer.startMovableGroup(-1100, entry.id);
        composer.startProviders(new Object[]{
                AndroidLocals.localLifecycleOwner.provides(entry),
                AndroidLocals.localViewModelStoreOwner.provides(entry),
                AndroidLocals.localSavedStateRegistryOwner.provides(entry)});
        ((kotlin.jvm.functions.Function4<Object, Object, Object, Object, ?>) entry.destination.content).invoke(null, entry, composer, 0);
        composer.endProviders();
        composer.endGroup(false);
    }
}
