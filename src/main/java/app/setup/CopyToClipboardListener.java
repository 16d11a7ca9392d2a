/*
 * Copies a fixed value to the clipboard under a label taken from a string resource, then types the
 * same value into the focused input of the setup page's WebView and shows a short toast.
 */
package app.setup;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

import tz.co.kiwelu.setup.ApSetupActivity;
import tz.co.kiwelu.setup.R;

public final class CopyToClipboardListener implements View.OnClickListener {
    public final ApSetupActivity activity;
    public final int labelResId;
    public final String value;

    public CopyToClipboardListener(ApSetupActivity activity, int labelResId, String value) {
        this.activity = activity;
        this.labelResId = labelResId;
        this.value = value;
    }

    @Override
    public final void onClick(View view) {
        ApSetupActivity apSetupActivity = this.activity;
        String value = this.value;
        // The clip label is the string resource labelResId, and the value is stored as plain text.
        apSetupActivity.getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText(apSetupActivity.getString(this.labelResId), value));
        // In the script below, JSONObject.quote turns the value into a JavaScript string literal,
        // so quotes or backslashes in it cannot end the literal early. The native value setter and
        // the input, change and keyup events let page scripts react as if the user had typed.
        // Nothing happens unless an INPUT element has focus.
        WebView webView = apSetupActivity.webView;
        if (webView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("web");
            throw null;
        }
        // Also types the value into the focused input field of the page.
        webView.evaluateJavascript("(function(v){var e=document.activeElement;if(e&&e.tagName==='INPUT'){Object.getOwnPropertyDescriptor(HTMLInputElement.prototype,'value').set.call(e,v);['input','change','keyup'].forEach(function(t){e.dispatchEvent(new Event(t,{bubbles:true}))});}})(" + JSONObject.quote(value) + ")", null);
        Toast.makeText(apSetupActivity, R.string.copied, Toast.LENGTH_SHORT).show();
    }
}
