// Stands for Jetpack Compose's ComposerImpl under its shrunk name and shrunk members (see UiComposer):
// S inserting, T compound key hash, P/H remembered value, l0/m0 update it, f/h/g/c/d changed,
// a0/b0/c0/Y start groups, p/r/s/q end them, e0/k/o0 nodes, j consume, l/z the local map.
package unnamed;

import android.content.Context;

/**
 * S and T are plain fields refreshed only when syncFields runs, so between syncs they can lag
 * behind inserting and compoundKeyHash, unlike ComposerImpl, whose inserting and compoundKeyHash
 * properties read the live state on every access.
 */
public class y10 extends ComposerScope {
    /** The composition this composer works for; B is its observer holder. */
    public static final class Composition {
        public Object B;
    }

    public boolean S;
    public long T;
    public boolean q;
    public boolean C;
    public Object I;
    public final Composition h = new Composition();

    public y10(Context context, UiNode root, lm2 parentLocals) {
        super(context, root, parentLocals);
    }

    @Override
    protected void syncFields() {
        S = inserting;
        T = compoundKeyHash;
    }

    public final boolean S(int forced, boolean changed) {
        return shouldExecute(forced, changed);
    }

    public final void p(boolean isNode) {
        endGroup(isNode);
    }

    public final void r() {
        endGroup(false);
    }

    public final void s() {
        endGroup(false);
    }

    public final Object P() {
        return rememberedValue();
    }

    public final Object H() {
        return rememberedValue();
    }

    public final void l0(Object value) {
        updateRememberedValue(value);
    }

    public final void m0(Object value) {
        updateRememberedValue(value);
    }

    public final boolean f(Object value) {
        return changed(value);
    }

    public final boolean h(Object value) {
        return changedInstance(value);
    }

    public final boolean g(boolean value) {
        return changed(value);
    }

    public final boolean c(float value) {
        return changed(value);
    }

    public final boolean d(int value) {
        return changed(value);
    }

    public final boolean e(long value) {
        return changed(value);
    }

    public final void a0(int key) {
        startReplaceGroup(key);
    }

    public final void b0(int key) {
        startReplaceableGroup(key);
    }

    public final y10 c0(int key) {
        startRestartGroup(key);
        return this;
    }

    public final void Y(int key, Object dataKey) {
        startMovableGroup(key, dataKey);
    }

    public final ex2 t() {
        return endRestartGroup();
    }

    public final void X() {
        startDefaults();
    }

    public final void q() {
        endDefaults();
    }

    public final boolean B() {
        return getDefaultsInvalid();
    }

    public final boolean D() {
        return inserting;
    }

    public final boolean E() {
        return getSkipping();
    }

    public final void V() {
        skipToGroupEnd();
    }

    public final void e0() {
        startReusableNode();
    }

    public final void k(Object factory) {
        createNode(factory);
    }

    public final void o0() {
        useNode();
    }

    public final Object j(Object key) {
        return consume(key);
    }

    public final lm2 l() {
        return currentCompositionLocalMap();
    }

    public final lm2 z() {
        return currentCompositionLocalMap();
    }
}
