package com.peltador.homeloan;

import org.koin.core.context.GlobalContext;
import org.robolectric.DefaultTestLifecycle;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import unnamed.PrefsHelper;

/**
 * Each test is a fresh start of the app, as a new process on the phone would be: after a test the
 * state the app keeps in statics of this JVM is dropped (Koin's global context, and the
 * preferences store that PrefsHelper opened on the first context it was given).
 */
public class AppLifecycle extends DefaultTestLifecycle {
    @Override
    public void afterTest(Method method) {
        super.afterTest(method);
        GlobalContext.INSTANCE.stopKoin();
        try {
            for (String name : new String[] {"appContext", "instance"}) {
                Field field = PrefsHelper.class.getDeclaredField(name);
                field.setAccessible(true);
                field.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
