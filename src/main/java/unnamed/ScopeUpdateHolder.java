package unnamed;

/**
 * The row renderer's remembered default callbacks: kind 1 (item click) and kind 2 (item focus) do
 * nothing; kind 3 is the title's semantics block, which marks it as a heading.
 */
public final class ScopeUpdateHolder implements Callback1 {
    public final int kind;

    public ScopeUpdateHolder(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return UnitValue.INSTANCE;
    }
}
