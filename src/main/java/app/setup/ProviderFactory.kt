/*
 * Lazily supplies one of two objects through a no-argument function: for kind 0 the activity's
 * ConnectivityManager, and for any other kind the SavedStateHandlesVM kept in the activity's
 * ViewModelStore. The second path does a ViewModelProvider lookup by hand. It reads the store
 * entry under a fixed key. When that entry is missing or of another type, it builds creation
 * extras from the owner's defaults, runs the matching initializer and writes the result back into
 * the store.
 */
package app.setup

import android.net.ConnectivityManager
import androidx.activity.ComponentActivity
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.SavedStateHandlesVM
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.lifecycle.viewmodel.ViewModelInitializer
import tz.co.kiwelu.setup.ApSetupActivity

class ProviderFactory(activity: ComponentActivity, private val kind: Int) : () -> Any? {
    private val owner: ViewModelStoreOwner = activity

    override fun invoke(): Any? = when (kind) {
        // The cast throws ClassCastException when the activity given to the constructor is not an
        // ApSetupActivity.
        0 -> (owner as ApSetupActivity)
            .getSystemService(ConnectivityManager::class.java)
        else -> {
            // Returns the view model kept under the SavedStateHandlesVM key, creating and storing it on first use
            val initializers = arrayOf(ViewModelInitializer(SavedStateHandlesVM::class.java))
            val store: ViewModelStore = owner.viewModelStore
            // Owners without default extras fall back to empty extras, so the initializer then
            // sees only the key added below.
            val defaultExtras: CreationExtras =
                if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
                else CreationExtras.Empty.INSTANCE
            var viewModel = store.map.get("androidx.lifecycle.internal.SavedStateHandlesVM")
            if (!SavedStateHandlesVM::class.java.isInstance(viewModel)) {
                val extras: CreationExtras = MutableCreationExtras(defaultExtras)
                extras.map.put(ViewModelProvider.VIEW_MODEL_KEY, "androidx.lifecycle.internal.SavedStateHandlesVM")
                try {
                    viewModel = null
                    for (initializer in initializers) {
                        if (initializer.clazz == SavedStateHandlesVM::class.java) {
                            viewModel = initializer.initializer.invoke(extras) as? ViewModel
                        }
                    }
                    // The array holds one initializer for this class, so null here means it
                    // produced no ViewModel.
                    if (viewModel == null) {
                        throw IllegalArgumentException(
                            "No initializer set for given class " + SavedStateHandlesVM::class.java.name
                        )
                    }
                } catch (e: AbstractMethodError) {
                    throw UnsupportedOperationException(
                        "Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method."
                    )
                }
                // put returns the entry it replaces, and clear() is called on that old view model
                // before it is dropped.
                store.map.put("androidx.lifecycle.internal.SavedStateHandlesVM", viewModel)?.clear()
            }
            viewModel as SavedStateHandlesVM
        }
    }
}
