/*
 * Resets, after every test, the per-process state the app keeps in static fields, after first
 * letting outstanding server replies drain. Robolectric's own teardown runs in the middle: the
 * drain happens before it and the static resets after it. AppRunner selects this class as the
 * lifecycle.
 */
package com.peltador.homeloan;

import androidx.core.content.FileProvider;

import org.koin.core.context.GlobalContext;
import org.robolectric.DefaultTestLifecycle;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;

import standin.LenderServer;
import unnamed.PrefsHelper;

/**
 * Each test is a fresh start of the app, as a new process on the phone would be: after a test the
 * state the app keeps in statics of this JVM is dropped (Koin's global context, the
 * preferences store that PrefsHelper opened on the first context it was given, and the roots
 * FileProvider read for this test's storage folders). Replies still on their way are let in first.
 */
public class AppLifecycle extends DefaultTestLifecycle {
    @Override
    public void afterTest(Method method) {
        // Replies to calls the test left running arrive now, before Robolectric clears the main
        // thread's queue, and not in the next test's start
        long end = System.currentTimeMillis() + 2_000;
        // Polls every 20 ms until LenderServer reports 200 ms without traffic, giving up after two
        // seconds; an interrupt fails the teardown instead of being swallowed.
        while (!LenderServer.start().quietFor(200) && System.currentTimeMillis() < end) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        super.afterTest(method);
        // Koin refuses a second start while one is running, so the next test's application start
        // needs it stopped.
        GlobalContext.INSTANCE.stopKoin();
        try {
            // Nulling both statics makes PrefsHelper bind to the next test's application context
            // rather than to one from a finished test.
            for (String name : new String[] {"appContext", "instance"}) {
                Field field = PrefsHelper.class.getDeclaredField(name);
                field.setAccessible(true);
                field.set(null, null);
            }
            // FileProvider caches its path roots per authority in a static map; once emptied, it
            // reads them again against the new test's storage folders.
            Field roots = FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
