/*
 * Gives one process-wide SignInPrefs backed by a private SharedPreferences file. getInstance
 * creates it lazily under the static LOCK, using the application context, and readValue reads
 * strings under a separate per-instance lock.
 */
package auth.signin;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.locks.ReentrantLock;

import checks.NullChecks;

public final class SignInPrefs {

	public static final ReentrantLock LOCK;
	public static SignInPrefs instance;
	public final SharedPreferences prefs;
	public final ReentrantLock lock = new ReentrantLock();

	static {
		LOCK = new ReentrantLock();
	}

	public SignInPrefs(Context context) {
		this.prefs = context.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE);
	}

	public static SignInPrefs getInstance(Context context) {
		NullChecks.checkNotNull(context);
		LOCK.lock();
		try {
			if (instance == null) {
				// The application context keeps the singleton from holding on to the calling
				// activity.
				instance = new SignInPrefs(context.getApplicationContext());
			}
			return instance;
		} finally {
			LOCK.unlock();
		}
	}

	public final String readValue(String key) {
		lock.lock();
		try {
			// Returns null when the key is absent.
			return prefs.getString(key, null);
		} finally {
			lock.unlock();
		}
	}
}
