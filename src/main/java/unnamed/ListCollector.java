// A merged holder (R8) of static functions under one shrunk name: the legacy text field's input
// session start/stop, an indication's redraw, and the row constraints builder.
package unnamed;

public final class ListCollector {
    private ListCollector() {
    }

    /** Opens an input session for the field's value with its IME options and offset mapping. */
    public static void startSession(ListenerHolder service, SessionHandle state, Object value, InputSettings settings, Object mapping) {
        state.inputSession = service.startInput(value, settings, mapping);
    }

    /** Closes the field's input session, if it has one. */
    public static void endSession(SessionHandle state) {
        state.inputSession = null;
    }

    /** Asks the indication's view to draw again. */
    public static void invalidate(SyncController controller) {
        if (controller.view != null) {
            controller.view.invalidate();
        }
    }
}
