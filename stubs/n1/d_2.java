// Stand-in for Material's ClearTextEndIconDelegate: only the members this project calls.
package n1;

import android.widget.EditText;

public class d_2 {
    public EditText i;
    public boolean iconVisible;

    public void q() {
        iconVisible = i != null && i.length() > 0;
    }
}
