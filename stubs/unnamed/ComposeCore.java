// Stands for the Jetpack Compose building blocks the screens call (Layout/Column/Row/Box, BasicText,
// BasicTextField, Image, LazyColumn/LazyRow, CompositionLocalProvider, mutableStateOf), as plain
// nodes of the stand-in (UiNode). The screens' own names for them hand on to these.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ComposeCore {
    private ComposeCore() {
    }

    static UiNode openNode(UiComposer composer) {
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(UiNodeSetters.constructor);
        } else {
            composer.useNode();
        }
        return composer.currentNode();
    }

    /** A layout node (column, row or box by the policy) with the given children. */
    public static void layout(UiComposer composer, LayoutPolicy policy, Object modifier, ComposeLambda content) {
        UiNode node = openNode(composer);
        node.leafKind = -1;
        node.setPolicy(policy);
        node.modifier = modifier == null ? EmptyModifier.INSTANCE : modifier;
        node.locals = composer.locals;
        if (content != null) {
            content.invoke(composer, 0);
        }
        composer.endGroup(true);
    }

    public static void text(UiComposer composer, Object modifier, CharSequence text, long color, float sizeSp, int maxLines) {
        UiNode node = openNode(composer);
        node.leafKind = LayoutPolicy.TEXT;
        node.modifier = modifier == null ? EmptyModifier.INSTANCE : modifier;
        node.text = text;
        node.textColor = color;
        node.textSizeSp = sizeSp;
        node.maxLines = maxLines <= 0 ? Integer.MAX_VALUE : maxLines;
        composer.endGroup(true);
    }

    /** An editable text: typing calls onValueChange with the new text. */
    public static void textField(UiComposer composer, Object modifier, String value, Function1<Object, ?> onValueChange, String hint,
                                 boolean singleLine, boolean password, boolean enabled) {
        textField(composer, modifier, value, onValueChange, hint, singleLine, password, enabled, 0, null);
    }

    /** A single-line text field whose keyboard action (Compose's ImeAction) runs onImeAction. */
    public static void textField(UiComposer composer, Object modifier, String value, Function1<Object, ?> onValueChange, String hint,
                                 int imeAction, kotlin.jvm.functions.Function0<?> onImeAction) {
        textField(composer, modifier, value, onValueChange, hint, true, false, true, imeAction, onImeAction);
    }

    private static void textField(UiComposer composer, Object modifier, String value, Function1<Object, ?> onValueChange, String hint,
                                  boolean singleLine, boolean password, boolean enabled, int imeAction,
                                  kotlin.jvm.functions.Function0<?> onImeAction) {
        UiNode node = openNode(composer);
        node.leafKind = LayoutPolicy.FIELD;
        node.modifier = modifier == null ? EmptyModifier.INSTANCE : modifier;
        node.text = value;
        node.onValueChange = onValueChange;
        node.hint = hint;
        node.singleLine = singleLine;
        node.password = password;
        node.enabled = enabled;
        node.imeAction = imeAction;
        node.onImeAction = onImeAction;
        composer.endGroup(true);
    }

    /** An image: the stand-in shows a solid placeholder and keeps the model (e.g. a URL) as the view's tag. */
    public static void image(UiComposer composer, Object modifier, Object model, String contentDescription) {
        UiNode node = openNode(composer);
        node.leafKind = LayoutPolicy.IMAGE;
        node.modifier = modifier == null ? EmptyModifier.INSTANCE : modifier;
        node.imageModel = model;
        node.contentDescription = contentDescription;
        composer.endGroup(true);
    }

    /** A lazy list: the stand-in composes all its items, in a column or a row. */
    public static void lazyList(UiComposer composer, Object modifier, boolean horizontal, float spacingDp, Function1<Object, ?> content) {
        UiNode node = openNode(composer);
        node.setPolicy(horizontal ? LayoutPolicy.row(spacingDp, android.view.Gravity.TOP) : LayoutPolicy.column(spacingDp, android.view.Gravity.START));
        node.modifier = modifier == null ? EmptyModifier.INSTANCE : modifier;
        vt1 scope = new vt1();
        if (content != null) {
            content.invoke(scope);
        }
        scope.compose(composer);
        composer.endGroup(true);
    }

    /** Composes content with the given ProvidedValues visible to it. */
    public static void provide(UiComposer composer, Object[] values, ComposeLambda content) {
        composer.startProviders(values);
        content.invoke(composer, 0);
        composer.endProviders();
    }

    public static SnapshotState mutableStateOf(Object value) {
        return new SnapshotState(value);
    }

    /** remember { calculation() } */
    public static Object remember(UiComposer composer, kotlin.jvm.functions.Function0<?> calculation) {
        Object value = composer.rememberedValue();
        if (value == s10.a) {
            value = calculation.invoke();
            composer.updateRememberedValue(value);
        }
        return value;
    }

    /** Content written directly against the stand-in (the app's plain screens): composes into the composer. */
    public interface Block {
        void compose(UiComposer composer);
    }

    static ComposeLambda lambda(Block block) {
        if (block == null) {
            return null;
        }
        return new ComposeLambda() {
            @Override
            public Object invoke(Object composer, Object changed) {
                block.compose((UiComposer) composer);
                return kotlin.Unit.INSTANCE;
            }
        };
    }

    public static void column(UiComposer composer, UiModifier modifier, float spacingDp, Block content) {
        layout(composer, LayoutPolicy.column(spacingDp, android.view.Gravity.START), modifier, lambda(content));
    }

    public static void row(UiComposer composer, UiModifier modifier, float spacingDp, Block content) {
        layout(composer, LayoutPolicy.row(spacingDp, android.view.Gravity.TOP), modifier, lambda(content));
    }

    public static void box(UiComposer composer, UiModifier modifier, Block content) {
        layout(composer, LayoutPolicy.DEFAULT_BOX, modifier, lambda(content));
    }
}
