package unnamed;

import java.util.List;

/**
 * The add-to-playlist dialog (zc1.a) under the name its restart block, SettingsSectionContent,
 * calls: the playlists to pick from, the loading flag, a message, whether the create form shows,
 * and the dismiss, pick, show-form, hide-form and create callbacks.
 */
public final class SettingsSectionUi {
    private SettingsSectionUi() {
    }

    public static void render(List playlists, boolean isLoading, String message, boolean isCreateFormVisible, Callback0 onDismiss, Callback1 onConfirmAdd,
                              Callback0 onShowCreateForm, Callback0 onHideCreateForm, Callback1 onConfirmCreate, Composer composer, int changed) {
        zc1.a(playlists, isLoading, message, isCreateFormVisible, onDismiss, onConfirmAdd, onShowCreateForm, onHideCreateForm, onConfirmCreate, composer, changed);
    }
}
