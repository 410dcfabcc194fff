// Stands for Jetpack Compose's ComposeUiNode.ApplyOnDeactivatedNodeAssertion setter under the shrunk
// name the screens type it by; the stand-in's setters (NodeSetter) are ones.
package unnamed;

public interface p7 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
