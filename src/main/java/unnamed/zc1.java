package unnamed;

import android.view.Gravity;

import java.util.List;

/**
 * An R8-merged holder: a is the app's add-to-playlist dialog (the user's playlists to pick from, a
 * form to create one, and a close button); g is LaunchedEffect(key) { block }.
 */
public final class zc1 {
    private zc1() {
    }

    public static void a(List playlists, boolean isLoading, String message, boolean isCreateFormVisible, ez0 onDismiss, gz0 onConfirmAdd,
                         ez0 onShowCreateForm, ez0 onHideCreateForm, gz0 onConfirmCreate, UiComposer composer, int changed) {
        ColorScheme colors = (ColorScheme) composer.consume(dy.a);
        SnapshotState name = (SnapshotState) ComposeCore.remember(composer, () -> new SnapshotState(""));
        ComposeCore.layout(composer, LayoutPolicy.column(8f, Gravity.START), ViewModifier.padding(
                ViewModifier.background(s22.a, colors.surface, 12f), 20f, 16f, 20f, 16f), ComposeLambda.of((c, ch) -> {
            UiComposer inner = (UiComposer) c;
            ComposeCore.text(inner, null, "\u0627\u0641\u0632\u0648\u062f\u0646 \u0628\u0647 \u067e\u0644\u06cc\u200c\u0644\u06cc\u0633\u062a",
                    colors.onSurface, 18f, 1);
            if (isLoading) {
                ComposeCore.text(inner, null, "\u062f\u0631 \u062d\u0627\u0644 \u0628\u0627\u0631\u06af\u0630\u0627\u0631\u06cc\u2026",
                        colors.onSurfaceVariant, 14f, 1);
            }
            if (message != null) {
                ComposeCore.text(inner, null, message, colors.error, 14f, 0);
            }
            for (Object item : playlists) {
                Playlist playlist = (Playlist) item;
                Integer id = kotlin.text.StringsKt.toIntOrNull(playlist.id);
                aa1.b(playlist.name, ez0.of(() -> id == null ? kotlin.Unit.INSTANCE : onConfirmAdd.invoke(id)), null, inner, 0, 4);
            }
            if (isCreateFormVisible) {
                ComposeCore.textField(inner, null, (String) name.getValue(), value -> {
                    name.setValue(String.valueOf(value));
                    return kotlin.Unit.INSTANCE;
                }, "\u0646\u0627\u0645 \u067e\u0644\u06cc\u200c\u0644\u06cc\u0633\u062a", true, false, true);
                ComposeCore.layout(inner, LayoutPolicy.row(12f, Gravity.CENTER_VERTICAL), null, ComposeLambda.of((c2, ch2) -> {
                    aa1.a("\u0633\u0627\u062e\u062a", ez0.of(() -> onConfirmCreate.invoke(name.getValue())), null, (UiComposer) c2, 0, 4);
                    aa1.b("\u0644\u063a\u0648", onHideCreateForm, null, (UiComposer) c2, 0, 4);
                    return kotlin.Unit.INSTANCE;
                }));
            } else {
                aa1.b("\u067e\u0644\u06cc\u200c\u0644\u06cc\u0633\u062a \u062c\u062f\u06cc\u062f", onShowCreateForm, null, inner, 0, 4);
            }
            aa1.b("\u0628\u0633\u062a\u0646", onDismiss, null, inner, 0, 4);
            return kotlin.Unit.INSTANCE;
        }));
    }

    public static void g(UiComposer composer, uz0 block, Object key) {
        ComposeEffects.launchedEffect(composer, new Object[]{key}, block);
    }
}
