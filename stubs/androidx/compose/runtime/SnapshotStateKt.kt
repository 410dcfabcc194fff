// Stands for Jetpack Compose's mutableStateOf (androidx.compose.runtime) as the app's Kotlin files
// import it: a typed view of the Compose stand-in's SnapshotState.
package androidx.compose.runtime

import unnamed.ComposeCore
import unnamed.SnapshotState

interface MutableState<T> {
    var value: T
}

fun <T> mutableStateOf(value: T): MutableState<T> = TypedSnapshotState(ComposeCore.mutableStateOf(value))

private class TypedSnapshotState<T>(private val state: SnapshotState) : MutableState<T> {
    @Suppress("UNCHECKED_CAST")
    override var value: T
        get() = state.value as T
        set(value) {
            state.value = value
        }
}
