/*
 * Compose lambda that captures a settings section's options, flags, title and callbacks. On each
 * call it renders them through SettingsSectionUi.render with the given composer and returns Unit.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;

public final class SettingsSectionContent implements ComposeLambda {
    public final Callback0 onClick;
    public final List options;
    public final boolean selected;
    public final String title;
    public final Callback1 content;
    public final Callback0 onDismiss;
    public final boolean enabled;
    public final Callback0 onAction;
    public final Callback1 onItemChange;

    public SettingsSectionContent(List options, boolean selected, String title, boolean enabled, Callback0 onClick, Callback1 content, Callback0 onAction, Callback0 onDismiss, Callback1 onItemChange, int flags) {
        this.options = options;
        this.selected = selected;
        this.title = title;
        this.enabled = enabled;
        this.onClick = onClick;
        this.content = content;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
        this.onItemChange = onItemChange;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The flags passed to render are computed from the constant 1 rather than read from the
        // second argument.
        int updatedFlags = IroMappers.spreadBits(1);
        // The arguments follow the field order, with the composer and the flags passed last.
        SettingsSectionUi.render(this.options, this.selected, this.title, this.enabled, this.onClick, this.content, this.onAction, this.onDismiss, this.onItemChange, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
