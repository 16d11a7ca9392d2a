/*
 * Acts on a scanned Barcode's raw value. Kind 0 passes it to the main activity as a deep link and
 * shows a long toast when it is not accepted. Any other kind trims it and hands it to the page
 * script in the WebView. A null raw value becomes the empty string in both branches. Returning
 * Unit lets it serve as a Kotlin one-argument function, which is how ResultConsumer calls it.
 */
package app.setup;

import android.webkit.WebView;
import android.widget.Toast;

import com.google.mlkit.vision.barcode.common.Barcode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import org.json.JSONObject;

import tz.co.kiwelu.setup.MainActivity;
import tz.co.kiwelu.setup.R;

public final class JsStickerHandler extends Lambda implements Function1 {
    public final int kind;
    public final MainActivity activity;

    public JsStickerHandler(MainActivity activity, int kind) {
        // Arity 1 for Kotlin's Lambda base class, matching Function1.
        super(1);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object result) {
        MainActivity mainActivity = this.activity;
        String value = "";
        switch (this.kind) {
            case 0: {
                String rawValue = ((Barcode) result).getRawValue();
                String link = rawValue != null ? rawValue : value;
                if (!mainActivity.handleDeepLink(link)) {
                    // Shown only when handleDeepLink returns false.
                    Toast.makeText(mainActivity, R.string.sticker_not_guide, Toast.LENGTH_LONG).show();
                }
                return Unit.INSTANCE;
            }
            default: {
                String rawValue = ((Barcode) result).getRawValue();
                String trimmed;
                if (rawValue != null) {
                    trimmed = StringsKt.trim(rawValue).toString();
                } else {
                    trimmed = null;
                }
                // Example: a raw value of "  ABC12  " becomes "ABC12", while a value made only of
                // spaces trims to empty, so nothing is sent to the page.
                if (trimmed != null) {
                    value = trimmed;
                }
                // Hands the scanned value to the page's sticker function, if it defines one.
                if (value.length() > 0) {
                    WebView webView = mainActivity.webView;
                    if (webView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("web");
                        throw null;
                    }
                    // JSONObject.quote turns the value into a JavaScript string literal with
                    // quotes and escapes; the && guard skips the call when the page has not
                    // defined the function.
                    webView.evaluateJavascript("window.exampleSticker && window.exampleSticker(" + JSONObject.quote(value) + ")", null);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
