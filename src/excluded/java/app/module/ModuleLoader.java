/*
 * Turns a class name into an AppModule instance by reflection. The class is looked up, built
 * through its no-argument constructor, and then checked to be an AppModule. Each failure becomes
 * an unchecked exception, so callers get either a usable module or a throw.
 */
package app.module;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

@Deprecated
public final class ModuleLoader {

    public static AppModule loadModule(String className) {
        Class<?> clazz;
        try {
            clazz = Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("Unable to find GlideModule implementation", e);
        }

        Object module;
        try {
            Constructor<?> constructor = clazz.getDeclaredConstructor();
            module = constructor.newInstance();
        } catch (InstantiationException e) {
            throwLoadFailure(clazz, e);
            // Unreachable, since throwLoadFailure throws. The throw lets the compiler see that
            // module is assigned before it is used below.
            throw new AssertionError();
        } catch (IllegalAccessException e) {
            throwLoadFailure(clazz, e);
            throw new AssertionError();
        } catch (NoSuchMethodException e) {
            throwLoadFailure(clazz, e);
            throw new AssertionError();
        } catch (InvocationTargetException e) {
            throwLoadFailure(clazz, e);
            throw new AssertionError();
        }

        // A class that loads and constructs fine but is not an AppModule is rejected here rather
        // than by a later cast.
        if (!(module instanceof AppModule)) {
            throw new RuntimeException(app.text.Strings.concat("Expected instanceof GlideModule, but found: ", module));
        }
        return (AppModule) module;
    }

    // Always throws.
    public static void throwLoadFailure(Class<?> clazz, ReflectiveOperationException e) {
        throw new RuntimeException("Unable to instantiate GlideModule implementation for " + clazz, e);
    }
}
