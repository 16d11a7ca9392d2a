// Stand-in for the code scanner's options: only the members this project calls.
package com.google.mlkit.vision.codescanner;

public final class GmsBarcodeScannerOptions {
    public GmsBarcodeScannerOptions(int formats) {
    }
}
