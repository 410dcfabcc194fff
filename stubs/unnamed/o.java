// Stands for a Jetpack Compose node setter (ComposeUiNode's SetMeasurePolicy, SetModifier, ...) under
// the shrunk name the screens type it by; the stand-in's setters (NodeSetter) are ones.
package unnamed;

public interface o extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
