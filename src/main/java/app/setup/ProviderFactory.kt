package app.setup

import android.net.ConnectivityManager
import activity.BaseActivity
import androidx.lifecycle.J_2
import androidx.lifecycle.K_2
import androidx.lifecycle.L_2
import androidx.lifecycle.N_2
import androidx.lifecycle.O_2
import androidx.lifecycle.h_2
import tz.co.kiwelu.setup.ApSetupActivity

class ProviderFactory(activity: BaseActivity, private val kind: Int) : () -> Any? {
    private val owner: O_2 = activity

    /**
     * Kind 0 gives the ConnectivityManager and needs the owner to be an ApSetupActivity; every
     * other kind gives the shared stored instance.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> (owner as ApSetupActivity)
            .getSystemService(ConnectivityManager::class.java)
        else -> {
            // Returns the view model kept under the SavedStateHandlesVM key, creating and storing it on first use
            val storeOwner = owner
            val initializers = arrayOf(U.d_2(J_2::class.java))
            val store: N_2 = storeOwner.e()
            val defaultExtras: U.b = if (storeOwner is h_2) storeOwner.a() else U.a_2.b
            var viewModel = store.a.get("androidx.lifecycle.internal.SavedStateHandlesVM") as K_2?
            if (!J_2::class.java.isInstance(viewModel)) {
                // The store key is added to a copy of the default extras before the initializer
                // runs.
                val extras: U.b = U.c_2(defaultExtras)
                extras.a.put(L_2.b, "androidx.lifecycle.internal.SavedStateHandlesVM")
                try {
                    viewModel = null
                    for (initializer in initializers) {
                        // Only an initializer registered for exactly this class counts; with none,
                        // creation fails with IllegalArgumentException.
                        if (initializer.a == J_2::class.java) {
                            viewModel = initializer.b.invoke(extras) as? K_2
                        }
                    }
                    if (viewModel == null) {
                        throw IllegalArgumentException(
                            "No initializer set for given class " + J_2::class.java.name
                        )
                    }
                } catch (e: AbstractMethodError) {
                    throw UnsupportedOperationException(
                        "Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method."
                    )
                }
                (store.a.put("androidx.lifecycle.internal.SavedStateHandlesVM", viewModel) as K_2?)?.a()
            }
            viewModel as J_2
        }
    }
}
