// Stands for Jetpack Compose's ComposeUiNode.Companion under its shrunk name (see UiNodeSetters):
// b the node constructor; c SetModifier, d SetResolvedCompositionLocals, e SetMeasurePolicy,
// f SetCompositeKeyHash, g ApplyOnDeactivatedNodeAssertion (fields, and the getters of the same
// setters by their other names a() g, c() f, d() e, e() c, f() d).
package unnamed;

public final class o10 {
    public static final o20 b = new o20();
    public static final NodeSetter c = UiNodeSetters.setModifier;
    public static final NodeSetter d = UiNodeSetters.setLocals;
    public static final NodeSetter e = UiNodeSetters.setMeasurePolicy;
    public static final NodeSetter f = UiNodeSetters.setCompositeKeyHash;
    public static final NodeSetter g = UiNodeSetters.applyOnDeactivated;

    private o10() {
    }

    public static NodeSetter a() {
        return g;
    }

    public static o20 b() {
        return b;
    }

    public static NodeSetter c() {
        return f;
    }

    public static NodeSetter d() {
        return e;
    }

    public static NodeSetter e() {
        return c;
    }

    public static NodeSetter f() {
        return d;
    }
}
