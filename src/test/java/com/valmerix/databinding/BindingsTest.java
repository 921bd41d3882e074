/*
 * Exercises every compiled view binding class and every layout XML reflectively under a
 * LayoutInflater themed with AppTheme. classesIn reads class names from the target/classes
 * directory, so the tests need compiled output and a working directory at the module root. One
 * test calls each static inflate and bind method, one inflates each file under
 * src/main/res/layout, and one checks id holder classes against resource names. The first two
 * collect each failure with its root cause and assert once at the end, so a single run lists every
 * broken binding or layout.
 */
package com.valmerix.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.view.LayoutInflater;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    /**
     * The AppTheme wrapper lets layouts whose attributes point to theme values resolve during
     * inflation.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    private static List<Class<?>> classesIn(String packageName) throws Exception {
        // The path is relative to the working directory, and dir.list() returns null when the
        // directory does not exist.
        File dir = new File("target/classes/" + packageName.replace('.', '/'));
        List<Class<?>> classes = new ArrayList<>();
        for (String name : dir.list()) {
            // Names containing "$" are nested or anonymous classes, and these are skipped so only
            // top-level classes are loaded.
            if (name.endsWith(".class") && !name.contains("$")) {
                classes.add(Class.forName(packageName + "." + name.replace(".class", "")));
            }
        }
        return classes;
    }

    /**
     * Each binding's inflate methods inflate their layout and bind it, and each bind method binds
     * the layout named after its class and method (AdditionalSavingsBinding.bind: additional_savings,
     * FilterCategoryPlansBinding.bindWebsiteView: filter_category_plans_website_view) where the
     * code names none. A missing or mistyped view throws.
     */
    @Test
    public void everyBindingInflatesAndBindsItsLayouts() throws Exception {
        List<String> failures = new ArrayList<>();
        for (Class<?> type : classesIn("com.valmerix.databinding")) {
            for (Method method : type.getMethods()) {
                Class<?>[] parameters = method.getParameterTypes();
                // Only static methods that take arguments are tried, which leaves out inherited
                // instance methods such as getRoot.
                if (!Modifier.isStatic(method.getModifiers()) || parameters.length == 0) {
                    continue;
                }
                try {
                    if (method.getName().startsWith("inflate") && parameters[0] == LayoutInflater.class) {
                        // Arrays.copyOf fits {inflater, null, false} to the method's arity: a
                        // one-argument inflate gets just the inflater, and a three-argument one
                        // also gets a null parent with attach false.
                        assertNotNull(((ViewBinding) method.invoke(null,
                                Arrays.copyOf(new Object[] {inflater, null, false}, parameters.length))).getRoot());
                    } else if (method.getName().startsWith("bind") && parameters.length == 1) {
                        // The layout name is built from both the class and the method. For
                        // AdditionalSavingsBinding.bind it is "additional_savings" plus
                        // snakeCase("_"), which is empty, and for
                        // FilterCategoryPlansBinding.bindWebsiteView it is "filter_category_plans"
                        // plus "_website_view".
                        String layout = snakeCase(type.getSimpleName().replace("Binding", ""))
                                + snakeCase(method.getName().replaceFirst("bind", "_"));
                        int id = inflater.getContext().getResources().getIdentifier(layout, "layout", "com.valmerix");
                        // getIdentifier returns 0 for an unknown name, so a bind method whose
                        // derived layout does not exist is skipped rather than counted as a
                        // failure.
                        if (id != 0) {
                            assertNotNull(method.invoke(null, inflater.inflate(id, null, false)));
                        }
                    }
                } catch (Throwable e) {
                    // Reflection wraps exceptions from the invoked method, so the innermost cause
                    // is what gets recorded.
                    failures.add(type.getSimpleName() + "." + method.getName() + ": " + rootCause(e));
                }
            }
        }
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }

    private static String snakeCase(String name) {
        // An underscore goes before each capital that follows a lowercase letter or digit, and
        // then a trailing underscore is dropped. For example, "FilterCategoryPlans" becomes
        // "filter_category_plans" and "_" becomes "".
        return name.replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase().replaceAll("_$", "");
    }

    /** Every layout of the app inflates: its views' classes exist and take their attributes. */
    @Test
    public void everyLayoutInflates() {
        List<String> failures = new ArrayList<>();
        // Every file in the source layout folder is tried. A file with no matching resource gives
        // id 0, and inflating it throws, which is recorded as a failure.
        for (String file : new File("src/main/res/layout").list()) {
            String name = file.replace(".xml", "");
            try {
                inflater.inflate(inflater.getContext().getResources()
                        .getIdentifier(name, "layout", "com.valmerix"), null, false);
            } catch (Throwable e) {
                failures.add(name + ": " + rootCause(e));
            }
        }
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }

    private static Throwable rootCause(Throwable e) {
        // Walks getCause until it reaches the last exception in the chain.
        return e.getCause() == null ? e : rootCause(e.getCause());
    }

    /** Each field of the id holders names the resource of the same name. */
    @Test
    public void everyIdHolderFieldIsItsResource() throws Exception {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        for (Class<?> holder : classesIn("com.valmerix")) {
            // Only classes whose simple name ends in Ids, Layouts or DrawableResources are
            // checked.
            if (!holder.getSimpleName().matches("\\w*(Ids|Layouts|DrawableResources)")) {
                continue;
            }
            for (Field field : holder.getFields()) {
                // Each public field must hold an int resource id whose entry name equals the field
                // name. An id that is not a resource makes getResourceEntryName throw, and the
                // assertion message names the holder class.
                assertEquals(holder.getSimpleName(), field.getName(),
                        resources.getResourceEntryName(field.getInt(null)));
            }
        }
    }
}
