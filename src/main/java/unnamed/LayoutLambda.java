package unnamed;

/**
 * An R8-merged lambda class; kind picks the body. Kind 0 is the error message column's spacing
 * alignment (Arrangement.spacedBy with a centred alignment: the offset that centres a block of the
 * given size), kind 11 the loading placeholder's restart block.
 */
public final class LayoutLambda implements ComposeLambda {
    public final int changed;
    public final int kind;

    public LayoutLambda(int kind) {
        this(0, kind);
    }

    public LayoutLambda(int changed, int kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0:
                return Math.round(((Integer) p1) / 2.0F);
            case 11:
                HomeScreens.LoadingPlaceholder((UiComposer) p1, BitMappers.spreadBits(changed | 1));
                return UnitValue.INSTANCE;
            default:
                throw new IllegalStateException("LayoutLambda kind " + kind);
        }
    }
}
