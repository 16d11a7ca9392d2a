// Stand-in for the code scanner client (a camera device): only the members this project calls.
package com.google.mlkit.vision.codescanner;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.barcode.common.Barcode;

public final class GmsBarcodeScanner {
    // The value the next scan reads; null makes the scan fail. Not cleared by a scan.
    public static String nextRawValue;

    public GmsBarcodeScanner(Context activity, GmsBarcodeScannerOptions options) {
    }

    public Task startScan() {
        Task task = new Task();
        // Completes before returning; ML Kit completes the task after its scanning screen closes.
        if (nextRawValue == null) {
            task.setException(new IllegalStateException("No code scanned"));
        } else {
            task.setResult(new Barcode(nextRawValue));
        }
        return task;
    }
}
