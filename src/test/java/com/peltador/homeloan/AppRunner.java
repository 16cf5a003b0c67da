/*
 * Configures Robolectric for the app's tests. The static block prepares the JVM once, before any
 * test runs. Each test then gets AppLifecycle's teardown and a sandbox that leaves the standin
 * package to the ordinary class loader.
 */
package com.peltador.homeloan;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.TestLifecycle;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

import standin.AndroidKeyStoreProvider;
import standin.LenderServer;

/**
 * Robolectric as the phone: installs the device's key store stand-in and starts the stand-in lender
 * server (which sets the server and crypto key settings) before the app starts. The stand-ins
 * (package standin) are shared with the tests, outside the sandbox.
 */
public class AppRunner extends RobolectricTestRunner {

    static {
        // Runs once per JVM, when the runner class loads; the key store is installed before the
        // server starts, so both are ready before any app code runs.
        AndroidKeyStoreProvider.install();
        LenderServer.start();
        // The JVM names itself, and Retrofit picks its callback thread by that name: as on the phone,
        // callbacks then come on the main looper (the app's views and LiveData require it).
        System.setProperty("java.vm.name", "Dalvik");
    }

    public AppRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected Class<? extends TestLifecycle> getTestLifecycleClass() {
        return AppLifecycle.class;
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        // Classes in standin are loaded outside Robolectric's instrumenting loader, so the static
        // server started above is the same object the tests reach.
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("standin").build();
    }
}
