package app.evdaza

import android.app.Activity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

typealias AppComponent = `DaggerEvdazaTvApplication_HiltComponents_SingletonC$SingletonCImpl`

/**
 * The singleton component of the application Robolectric started from the manifest. The preferences
 * store is cached per process; dropping it gives this test's application a store over its own files.
 */
fun appComponent(): AppComponent {
    unnamed.DataStoreDelegates.delegate.instance = null
    return (RuntimeEnvironment.getApplication() as EvdazaTvApplication).generatedComponent() as AppComponent
}

/** The view model of this class with these navigation arguments, built as HiltViewModelFactory builds it. */
fun <T : ViewModel> AppComponent.viewModel(type: Class<T>, vararg args: Pair<String, Any?>): T {
    val retained = retainedComponentBuilder().savedStateHandleHolder(SavedStateHandleHolder(null)).build()
    val activity = Robolectric.buildActivity(Activity::class.java).get()
    val activityComponent = (retained as ActivityComponentManager.ActivityComponentBuilderEntryPoint)
        .activityComponentBuilder().activity(activity).build() as HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint
    assertEquals(true, activityComponent.viewModelKeys[type])
    val viewModelComponent = activityComponent.viewModelComponentBuilder
        .savedStateHandle(SavedStateHandle(args.toMap()))
        .viewModelLifecycle(RetainedLifecycleImpl())
        .build() as HiltViewModelFactory.ViewModelFactoriesEntryPoint
    return type.cast(viewModelComponent.hiltViewModelMap[type]!!.get())
}
