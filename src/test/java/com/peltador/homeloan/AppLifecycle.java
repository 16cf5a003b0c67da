package com.peltador.homeloan;

import androidx.core.content.FileProvider;

import org.koin.core.context.GlobalContext;
import org.robolectric.DefaultTestLifecycle;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;

import unnamed.PrefsHelper;

/**
 * Each test is a fresh start of the app, as a new process on the phone would be: after a test the
 * state the app keeps in statics of this JVM is dropped (Koin's global context, the
 * preferences store that PrefsHelper opened on the first context it was given, and the roots
 * FileProvider read for this test's storage folders).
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
            Field roots = FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
