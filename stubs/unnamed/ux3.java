// Stands for kotlinx.coroutines' UndispatchedCoroutine under its shrunk name: t0 saves the thread
// context and its old value to restore once the undispatched run ends; clearThreadContext forgets it.
package unnamed;

public class ux3 implements q80 {
    public q80 caller;
    public g80 savedContext;
    public Object savedOldValue;

    @Override
    public q80 a() {
        return caller;
    }

    /** Forgets the saved context; true when none was saved (the caller restores the context itself). */
    public boolean clearThreadContext() {
        boolean notSaved = savedContext == null;
        savedContext = null;
        savedOldValue = null;
        return notSaved;
    }

    public void t0(g80 context, Object oldValue) {
        this.savedContext = context;
        this.savedOldValue = oldValue;
    }
}
