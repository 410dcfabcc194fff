package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function4;

/**
 * Lambdas over a captured value, by kind (7: a list item's content type, none set; 15: the items
 * of a row still loading, placeholder cards in the captured cover shape).
 */
public final class IndexedLambda implements Callback1 {
    public static final int PLACEHOLDER_COUNT = 6;

    public final int kind;
    public final Object captured;

    public IndexedLambda(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 7:
                // items(list) with the default contentType { null }: the item is read, its type is null.
                ((List) captured).get((Integer) arg);
                return null;
            case 15:
                placeholders((LazyItems) arg, (CoverShape) captured);
                return UnitValue.INSTANCE;
            default:
                throw new IllegalStateException("indexed lambda " + kind);
        }
    }

    private static void placeholders(LazyItems items, CoverShape shape) {
        float width = shape == CoverShape.Landscape ? Dimens.imageHeight : Dimens.imageWidth;
        float height = shape == CoverShape.Landscape || shape == CoverShape.Circle || shape == CoverShape.Square ? Dimens.imageWidth : Dimens.imageHeight;
        items.items(PLACEHOLDER_COUNT, null, null, (Function4<Object, Object, Object, Object, Object>) (itemScope, index, composer, changed) -> {
            UiComposer c = (UiComposer) composer;
            ColorScheme colors = (ColorScheme) c.consume(ColorLocals.LOCAL);
            float corner = shape == CoverShape.Circle ? width / 2 : 8.0F;
            ComposeCore.box(c, ViewModifier.background(ViewModifier.size(EmptyModifier.INSTANCE, width, height), colors.surfaceVariant, corner), null);
            return UnitValue.INSTANCE;
        });
    }
}
