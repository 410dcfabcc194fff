// Stand-in for the Compose names the app's row renderer (ComposeUiUtils.renderItemContent) calls,
// each on the Compose stand-in: the empty Modifier (BaseModifier), the node constructor and setters
// under a third set of names (NodeSetters, NodeConstructor, KeySetter, UiNodeSpec), composite-key
// and Updater helpers, lazy rows (ComposeBridge.lazyRow over ComposeCore.lazyList), padding values
// (EdgePadding), the lazy list state (ListStates/ListState), composable lambdas, Surface, Text,
// semantics, fillMaxWidth, theme values (TypeScale, TextStyleSpec, Palette, ColorLocal, ShapeSet,
// ScreenContext), the composer's effect context and LaunchedEffect's task.
package unnamed

import android.content.res.Resources
import kotlin.coroutines.CoroutineContext


/** ComposeUiNode.Companion under a third name: its constructor and setters (see UiNodeSetters). */
object NodeSetters {
    @JvmField
    val CONSTRUCTOR: NodeConstructor = o10.b

    @JvmField
    val SET_MEASURE_POLICY: NodeSetter = UiNodeSetters.setMeasurePolicy

    @JvmField
    val SET_LOCAL_MAP: NodeSetter = UiNodeSetters.setLocals

    @JvmField
    val SET_COMPOSITE_HASH: NodeSetter = UiNodeSetters.setCompositeKeyHash

    @JvmField
    val SET_MODIFIER: NodeSetter = UiNodeSetters.setModifier

    @JvmField
    val APPLY_KEY = KeySetter(NodeSetter.INIT)
}

/** The setter run once a node is made (Updater.init). */
class KeySetter(kind: Int) : NodeSetter(kind)

object UiNodeSpec {
    @JvmField
    val COMPANION = NodeSetters
}

object ComposeHelpers {
    /** Sets the node's composite key hash when it is new or changed, then applies [block]. */
    @JvmStatic
    fun applyCompositeHash(hash: Int, composer: UiComposer, setter: NodeSetter, target: UiComposer, block: KeySetter) {
        composer.apply(setter, hash)
        target.apply(block, Unit)
    }

    /** remember { MutableInteractionSource() } (the slot already read by the caller). */
    @JvmStatic
    fun newInteractionSource(composer: UiComposer): DataSourceHolder {
        val source = DataSourceHolder()
        composer.updateValue(source)
        return source
    }
}

object ModifierTools {
    /** materializeModifier: the stand-in's modifiers need nothing resolved. */
    @JvmStatic
    fun materialize(composer: UiComposer, modifier: UiModifier): UiModifier = modifier
}

object Sizes {
    @JvmStatic
    fun fillWidth(base: UiModifier, fraction: Float): UiModifier = ViewModifier.fillWidth(base, fraction)
}

object Semantics {
    /** Modifier.semantics: the stand-in keeps no semantics tree, so the modifier is unchanged. */
    @JvmStatic
    fun semantics(base: UiModifier, mergeDescendants: Boolean, properties: Callback1): UiModifier = base
}

object TextViews {
    @JvmStatic
    fun text(
        text: String?, modifier: UiModifier?, color: Long, fontSize: Long, fontStyle: Any?, letterSpacing: Long,
        decoration: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        style: TextStyleSpec?, composer: UiComposer, changed: Int, changed1: Int, mask: Int,
    ) = Texts.text(text, modifier, color, fontSize, fontStyle, letterSpacing, decoration, lineHeight, overflow, softWrap,
        if (mask and 1024 != 0) Int.MAX_VALUE else maxLines, minLines, style, composer, changed, changed1, mask)
}

object Lambdas {
    @JvmStatic
    fun composableLambda(key: Int, block: Any, composer: UiComposer): ComposableLambdaImpl =
        ComposeFunctions.composableLambda(key, block, composer)
}

object Surfaces {
    /** Material's Surface: a box in [color] with [shape]'s corners around [content]. */
    @JvmStatic
    fun surface(modifier: UiModifier, shape: ShapeSpec?, color: Long, content: ComposeLambda, composer: UiComposer, changed: Int, mask: Int) {
        val background = ViewModifier.background(modifier, color, shape?.cornerDp ?: 0f)
        ComposeCore.layout(composer, LayoutPolicy.DEFAULT_BOX, background, content)
    }
}

/** PaddingValues: start, top, end, bottom in dp. */
class EdgePadding(@JvmField val start: Float, @JvmField val top: Float, @JvmField val end: Float, @JvmField val bottom: Float)

/** An alignment inside a spaced arrangement (kind 0: the start/top). */
class AlignmentSpec(@JvmField val kind: Int)

/** LazyListState: the first visible item and its offset (the stand-in shows every item). */
class ListState(@JvmField var index: Int, @JvmField var offset: Int) {
    fun firstVisibleIndex(): Int = index

    fun firstVisibleOffset(): Int = offset

    /** Scrolls so that [index] is first. */
    fun scrollTo(index: Int, offset: Int) {
        this.index = index
        this.offset = offset
    }
}

object ListStates {
    /** rememberLazyListState(index, offset). */
    @JvmStatic
    fun rememberListState(index: Int, offset: Int, composer: UiComposer, changed: Int): ListState {
        var value = composer.rememberedValue()
        if (value === s10.a) {
            value = ListState(index, offset)
            composer.updateRememberedValue(value)
        }
        return value as ListState
    }
}

object ComposeBridge {
    /** LazyRow(modifier, state, contentPadding, horizontalArrangement, ..., content). */
    @JvmStatic
    fun lazyRow(
        modifier: UiModifier?, state: ListState?, contentPadding: EdgePadding?, arrangement: HorizontalArrangement?,
        verticalAlignment: Any?, flingBehavior: Any?, userScrollEnabled: Boolean, overscroll: Any?,
        content: Callback1, composer: UiComposer, changed: Int, mask: Int,
    ) {
        var chain: UiModifier = modifier ?: EmptyModifier.INSTANCE
        if (contentPadding != null) {
            chain = ViewModifier.padding(chain, contentPadding.start, contentPadding.top, contentPadding.end, contentPadding.bottom)
        }
        ComposeCore.lazyList(composer, chain, true, arrangement?.spacingDp ?: 0f) { scope -> content.invoke(scope) }
    }

    @JvmStatic
    fun kotlinClassOf(type: Class<*>): kotlin.reflect.KClass<*> = type.kotlin
}

/** A text style (TextStyle) as the theme's typography holds it. */
open class TextStyleSpec(fontSizeSp: Float, bold: Boolean, color: Long) : FontStyleSpec(fontSizeSp, bold, color)

/** The theme's text styles by role ([title]: a row's title). */
open class TypeScale(@JvmField val title: TextStyleSpec)

/** The theme's colours by role: text, a focused control, an idle control. */
open class Palette(@JvmField val textColor: Long, @JvmField val focusedColor: Long, @JvmField val idleColor: Long)

/** A composition local (ProvidableCompositionLocal). */
open class ColorLocal(name: String, defaultFactory: Function0<*>) : LocalKey(name, defaultFactory)

/** The theme's shapes. */
class ShapeSet(@JvmField val small: ShapeSpec, @JvmField val medium: ShapeSpec, @JvmField val large: ShapeSpec)

object ShapeLocals {
    @JvmField
    val LOCAL = LocalKey("LocalShapes") { ShapeSet(ShapeSpec(8f), ShapeSpec(12f), ShapeSpec(16f)) }
}

/** What a screen knows of the display it is on: its width and height in dp. */
class ScreenContext(@JvmField val widthDp: Int, @JvmField val heightDp: Int)

object Locals {
    @JvmField
    val SCREEN_CONTEXT = LocalKey("LocalScreenContext") {
        val config = Resources.getSystem().configuration
        ScreenContext(config.screenWidthDp, config.screenHeightDp)
    }
}

/** The composer's coroutine context for effects. */
class EffectContext(@JvmField val context: CoroutineContext) : CoroutineContext by context

/** LaunchedEffect's task: runs [block] in [context] while its slot stays in the composition. */
class LaunchedTask(@JvmField val context: EffectContext, block: Any?) : LaunchedEffectTask(block)

object StringChecks {
    @JvmStatic
    fun contains(text: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean = text.contains(other, ignoreCase)
}
