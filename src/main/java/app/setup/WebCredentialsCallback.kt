/*
 * Takes the result of a WebView script evaluation, reads its u, p and h fields, and launches
 * ApSetupActivity with them as extras, or shows a toast if any is missing.
 */
package app.setup

import android.content.Intent
import android.webkit.ValueCallback
import android.widget.Toast
import org.json.JSONObject
import org.json.JSONTokener
import tz.co.kiwelu.setup.ApSetupActivity
import tz.co.kiwelu.setup.MainActivity
import tz.co.kiwelu.setup.R

class WebCredentialsCallback(private val activity: MainActivity) :
    ValueCallback<String?> {
    override fun onReceiveValue(value: String?) {
        val obj = try {
            // The value is JSON-encoded text, so it is decoded once to a String and then parsed as
            // an object; null, non-string or malformed input yields null.
            JSONObject(JSONTokener(value ?: "").nextValue() as String)
        } catch (_: Exception) {
            null
        }
        val u = obj?.optString("u") ?: ""
        val p = obj?.optString("p") ?: ""
        val h = obj?.optString("h") ?: ""
        if (u.isEmpty() || p.isEmpty() || h.isEmpty()) {
            Toast.makeText(activity, R.string.no_credentials, Toast.LENGTH_LONG).show()
            return
        }
        activity.setupLauncher.launch(
            Intent(activity, ApSetupActivity::class.java)
                .putExtra("user", u).putExtra("pass", p).putExtra("host", h)
        )
    }
}
