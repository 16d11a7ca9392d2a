/*
 * Robolectric tests for library and app helper classes: the priority-to-code mapping, the sign-in
 * preferences singleton, a view-model factory, a click listener that dispatches on a kind number,
 * and the fragment host's back-press callback. Most tests create the objects directly and inspect
 * or set their public fields. SignInPrefs holds a static instance, so the test that uses it clears
 * it first.
 */
package app.setup;

import static org.junit.Assert.*;

import android.app.Application;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.SavedStateHandlesVM;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.textfield.ClearTextEndIconDelegate;
import com.google.android.material.textfield.DropdownMenuEndIconDelegate;
import com.google.android.material.textfield.PasswordToggleEndIconDelegate;
import app.priority.PriorityMapping;
import auth.signin.SignInPrefs;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import transport.Priority;
import tz.co.kiwelu.setup.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class LibraryPartsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void priorityMapping() {
        Priority[] all = {Priority.DEFAULT, Priority.VERY_LOW, Priority.HIGHEST};
        // The array order fixes the codes: DEFAULT is 0, VERY_LOW 1 and HIGHEST 2, and both
        // directions must agree.
        for (int i = 0; i < 3; i++) {
            assertEquals(i, PriorityMapping.priorityToValue(all[i]));
            assertSame(all[i], PriorityMapping.valueToPriority(i));
        }
        // A code with no mapping throws instead of falling back to a default priority.
        assertThrows(IllegalArgumentException.class, () -> PriorityMapping.valueToPriority(9));
    }

    @Test
    public void signInPrefs() {
        SignInPrefs.instance = null; // a singleton from an earlier test would hold an old app
        // commit writes synchronously, so the value is stored before the singleton first reads the
        // preferences.
        app.getSharedPreferences("com.google.android.gms.signin", 0).edit().putString("k", "v").commit();
        SignInPrefs prefs = SignInPrefs.getInstance(app);
        // A second call with the same context returns the cached instance.
        assertSame(prefs, SignInPrefs.getInstance(app));
        assertEquals("v", prefs.readValue("k"));
        // A key that was never written reads as null.
        assertNull(prefs.readValue("missing"));
    }

    @Test
    public void providerFactoryKeepsViewModel() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Object vm = new ProviderFactory(activity, 1).invoke();
        assertTrue(vm instanceof SavedStateHandlesVM);
        // Two factories built separately return the same object, because it is kept in the
        // activity's ViewModelStore under the class-name key that the next line reads directly.
        assertSame(vm, new ProviderFactory(activity, 1).invoke());
        assertSame(vm, activity.getViewModelStore().map.get("androidx.lifecycle.internal.SavedStateHandlesVM"));
    }

    @Test
    public void dispatchingClickListener() {
        ClearTextEndIconDelegate clear = new ClearTextEndIconDelegate();
        clear.editText = new EditText(app);
        clear.editText.setText("abc");
        // Kind 2 clears the text; the clicked view is passed as null, so the listener may not
        // depend on it.
        new DispatchingClickListener(2, clear).onClick(null);
        assertEquals("", clear.editText.getText().toString());

        DropdownMenuEndIconDelegate dropdown = new DropdownMenuEndIconDelegate();
        // Kind 3 marks the dropdown as shown.
        new DispatchingClickListener(3, dropdown).onClick(null);
        assertTrue(dropdown.dropdownShown);

        PasswordToggleEndIconDelegate toggle = new PasswordToggleEndIconDelegate();
        toggle.editText = new EditText(app);
        toggle.editText.setText("secret");
        toggle.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        toggle.editText.setSelection(3);
        // Kind 4 turns off password masking (the transformation becomes null) while the cursor
        // stays at offset 3.
        new DispatchingClickListener(4, toggle).onClick(null);
        assertNull(toggle.editText.getTransformationMethod());
        assertEquals(3, toggle.editText.getSelectionEnd());

        // A date picker under kind 1 is expected to throw IllegalStateException on click.
        assertThrows(IllegalStateException.class, () -> new DispatchingClickListener(
                1, new MaterialDatePicker()).onClick(null));
    }

    @Test
    public void backPressHandlerForFragmentHost() {
        // count[0] counts fallback back presses from the dispatcher, count[1] runs of the pending
        // action.
        int[] count = new int[2];
        FragmentManager host = new FragmentManager(new OnBackPressedDispatcher(() -> count[0]++));
        host.pendingActions.add(() -> count[1]++);
        host.backStack.add("entry");
        // With the callback not yet enabled, handleBack runs the pending action and falls through
        // to the fallback, leaving the back stack at one entry.
        host.onBackPressedCallback.handleBack();
        assertArrayEquals(new int[] {1, 1}, count);
        assertEquals(1, host.backStack.size());
        host.onBackPressedCallback.enabled = true;
        // Once enabled, the call pops the entry and does not reach the fallback, so count[0] stays
        // 1.
        host.onBackPressedCallback.handleBack();
        assertTrue(host.backStack.isEmpty());
        assertEquals(1, count[0]);
    }
}
