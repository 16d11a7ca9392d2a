// Stand-in for androidx's AbsSavedState under a short name: hands on to the platform's.
package O;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

public abstract class c_2 extends AbsSavedState {
    public c_2(Parcelable superState) {
        super(superState);
    }

    public c_2(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
