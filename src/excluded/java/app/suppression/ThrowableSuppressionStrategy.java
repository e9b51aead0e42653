/*
 * Adds a suppressed exception to a throwable, calling Throwable.addSuppressed directly unless an
 * Android SDK level below 19 is detected, in which case the BasePlatform behaviour is used. The
 * SDK level is read once, by reflection, when SdkVersion is first loaded.
 */
package app.suppression;

import checks.KotlinIntrinsics;

import platform.BasePlatform;

public class ThrowableSuppressionStrategy extends BasePlatform {

    @Override
    public void addSuppressed(final Throwable throwable, final Throwable suppressed) {
        KotlinIntrinsics.checkNotNullParameter(throwable, "cause");
        KotlinIntrinsics.checkNotNullParameter(suppressed, "exception");
        // A null level means not Android, or the level could not be read, so the JVM method is
        // used.
        if (SdkVersion.sdkInt == null || SdkVersion.sdkInt >= 19) {
            throwable.addSuppressed(suppressed);
            return;
        }
        super.addSuppressed(throwable, suppressed);
    }

    public static final class SdkVersion
    {
        public static final Integer sdkInt;

        static {
            Integer sdkInt2;
            // Catching Throwable lets this class load outside Android, where Build$VERSION is
            // absent; any failure leaves the level null.
            try {
                final Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
                if (value instanceof Integer) {
                    sdkInt2 = (Integer)value;
                }
                else {
                    sdkInt2 = null;
                }
            }
            catch (Throwable t) {
                sdkInt2 = null;
            }
            Integer value2 = null;
            // Zero or negative values are treated as unknown.
            if (sdkInt2 != null && sdkInt2 > 0) {
                value2 = sdkInt2;
            }
            sdkInt = value2;
        }
    }
}
