package unnamed

import android.content.Context

/**
 * The application context as one binding of the app component (DependencyProvider case 22).
 */
class ContextService(@JvmField val context: Context)
