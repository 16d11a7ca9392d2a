package app.setup;

import static org.junit.Assert.*;

import android.app.Application;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.SavedStateHandlesVM;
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
    public void job15_priorityMapping() {
        Priority[] all = {Priority.DEFAULT, Priority.VERY_LOW, Priority.HIGHEST};
        for (int i = 0; i < 3; i++) {
            assertEquals(i, PriorityMapping.priorityToValue(all[i]));
            assertSame(all[i], PriorityMapping.valueToPriority(i));
        }
        assertThrows(IllegalArgumentException.class, () -> PriorityMapping.valueToPriority(9));
    }

    @Test
    public void job16_signInPrefs() {
        SignInPrefs.instance = null; // a singleton from an earlier test would hold an old app
        app.getSharedPreferences("com.google.android.gms.signin", 0).edit().putString("k", "v").commit();
        SignInPrefs prefs = SignInPrefs.getInstance(app);
        assertSame(prefs, SignInPrefs.getInstance(app));
        assertEquals("v", prefs.readValue("k"));
        assertNull(prefs.readValue("missing"));
    }

    @Test
    public void job17_providerFactoryKeepsViewModel() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Object vm = new ProviderFactory(activity, 1).invoke();
        assertTrue(vm instanceof SavedStateHandlesVM);
        assertSame(vm, new ProviderFactory(activity, 1).invoke());
        assertSame(vm, activity.getViewModelStore().map.get("androidx.lifecycle.internal.SavedStateHandlesVM"));
    }

    @Test
    public void job18_dispatchingClickListener() {
        n1.d_2 clear = new n1.d_2();
        clear.i = new EditText(app);
        clear.i.setText("abc");
        new DispatchingClickListener(2, clear).onClick(null);
        assertEquals("", clear.i.getText().toString());

        n1.j_2 dropdown = new n1.j_2();
        new DispatchingClickListener(3, dropdown).onClick(null);
        assertTrue(dropdown.dropdownShown);

        n1.u_2 toggle = new n1.u_2();
        toggle.f = new EditText(app);
        toggle.f.setText("secret");
        toggle.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
        toggle.f.setSelection(3);
        new DispatchingClickListener(4, toggle).onClick(null);
        assertNull(toggle.f.getTransformationMethod());
        assertEquals(3, toggle.f.getSelectionEnd());

        assertThrows(IllegalStateException.class, () -> new DispatchingClickListener(
                1, new com.google.android.material.datepicker.m_2()).onClick(null));
    }

    @Test
    public void job19_backPressHandlerForFragmentHost() {
        int[] count = new int[2];
        FragmentManager host = new FragmentManager(new OnBackPressedDispatcher(() -> count[0]++));
        host.pendingActions.add(() -> count[1]++);
        host.backStack.add("entry");
        host.onBackPressedCallback.handleBack();
        assertArrayEquals(new int[] {1, 1}, count);
        assertEquals(1, host.backStack.size());
        host.onBackPressedCallback.enabled = true;
        host.onBackPressedCallback.handleBack();
        assertTrue(host.backStack.isEmpty());
        assertEquals(1, count[0]);
    }
}
