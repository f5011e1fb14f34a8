package runtime;

/** Tells whether the scanner's model is bundled with the app, by looking for its bundled creator class. */
public final class Features {
    public static String bundledCreator = "com.google.mlkit.vision.barcode.bundled.internal.ThickBarcodeScannerCreator";

    private Features() {
    }

    public static boolean isBundled() {
        try {
            // Passing false only checks that the class exists; its static setup does not run.
            Class.forName(bundledCreator, false, Features.class.getClassLoader());
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
