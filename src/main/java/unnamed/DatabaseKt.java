// An R8-merged Kotlin file holder under this name: typeToString is how Kotlin's reflection types
// print a Type (a class by its name, arrays as "Name[]", others by toString); b is the top
// arrangement of a column (COLUMN_ARRANGEMENT too; ROW_ARRANGEMENT a row's start); d is the app's detail error view (message, retry and back); ChipRow a
// row of text chips.
package unnamed;

import java.lang.reflect.Type;

public final class DatabaseKt {
    private DatabaseKt() {
    }

    public static String typeToString(Type type) {
        if (type instanceof Class) {
            Class<?> cls = (Class<?>) type;
            if (cls.isArray()) {
                int dimensions = 0;
                while (cls.isArray()) {
                    cls = cls.getComponentType();
                    dimensions++;
                }
                StringBuilder name = new StringBuilder(cls.getName());
                for (int i = 0; i < dimensions; i++) {
                    name.append("[]");
                }
                return name.toString();
            }
            return cls.getName();
        }
        return type.toString();
    }

    public static final HorizontalArrangement b = Arrangements.top;
    public static final HorizontalArrangement COLUMN_ARRANGEMENT = Arrangements.top;
    public static final HorizontalArrangement TOP_ARRANGEMENT = Arrangements.top;
    public static final HorizontalArrangement ROW_ARRANGEMENT = Arrangements.start;

    public static void d(String message, Callback0 onRetry, Callback0 onBack, v22 modifier, UiComposer composer, int changed) {
        gx3.d(message, onRetry, onBack, modifier, composer, changed);
    }

    public static void ChipRow(java.util.List chips, UiModifier modifier, UiComposer composer, int changed) {
        ColorScheme colors = (ColorScheme) composer.consume(dy.a);
        ComposeCore.row(composer, modifier, Dimens.smallSpacing, row -> {
            for (Object chip : chips) {
                ComposeCore.text(row, ViewModifier.padding(ViewModifier.background(EmptyModifier.INSTANCE, colors.surfaceVariant, 12f), 10f, 4f, 10f, 4f),
                        String.valueOf(chip), colors.onSurface, 12f, 1);
            }
        });
    }
}
