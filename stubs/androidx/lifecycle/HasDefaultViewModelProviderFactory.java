// Stand-in for androidx's HasDefaultViewModelProviderFactory.
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

public interface HasDefaultViewModelProviderFactory {
    /**
     * Abstract here, unlike androidx, whose interface gives empty extras by default.
     */
    CreationExtras getDefaultViewModelCreationExtras();
}
