/*
 * Extends Robolectric's runner so that each test method's sandbox class loader also loads
 * javax.microedition classes itself. createClassLoaderConfig takes the default configuration,
 * copies its settings into a new InstrumentationConfiguration and overrides shouldAcquire to add
 * that package.
 */
package yc.lolyb.app;

import java.util.ArrayList;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Robolectric runner that also loads the game's own javax.microedition layer inside the Android
 * sandbox (Robolectric leaves every javax class outside it), so that layer draws on Android.
 */
public class GameTestRunner extends RobolectricTestRunner {

    public GameTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        // The builder is used only to read the default's settings; the package and class lists are
        // passed as fresh ArrayLists and every other setting is carried over unchanged, so only
        // acquisition differs.
        final InstrumentationConfiguration.Builder b =
                new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method));
        return new InstrumentationConfiguration(b.classNameTranslations, b.interceptedMethods,
                new ArrayList<>(b.instrumentedPackages), new ArrayList<>(b.instrumentedClasses),
                b.classesToNotAcquire, b.packagesToNotAcquire, b.classesToNotInstrument,
                b.packagesToNotInstrument, b.classesToNotInstrumentRegex) {
            @Override
            public boolean shouldAcquire(String name) {
                // Any name under javax.microedition. is acquired; every other name keeps the
                // default's answer.
                return name.startsWith("javax.microedition.") || super.shouldAcquire(name);
            }
        };
    }
}
