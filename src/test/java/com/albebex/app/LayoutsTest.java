/*
 * Inflates every XML file in src/main/res/layout and gathers each failure into one report, so a
 * single run names all the broken layouts. For each file it finds the R.layout id by name and
 * derives a binding class name by camel-casing the file name and appending Binding. It then
 * inflates through DataBindingUtil when that class is a ViewDataBinding, through the class's
 * static inflate method otherwise, or plainly when no such class exists. Exceptions and results of
 * the wrong type are collected instead of stopping the loop.
 */
package com.albebex.app;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.albebex.app.ui.common.DownTimeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Every layout of res/layout inflates through its binding class under the app theme. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    @Test
    public void everyLayoutInflatesThroughItsBinding() throws Exception {
        // An activity wrapped in the app theme gives the inflater a themed context, so theme
        // attributes in the layouts resolve.
        ContextThemeWrapper context = new ContextThemeWrapper(
                Robolectric.buildActivity(DownTimeActivity.class).setup().get(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        ViewGroup parent = new FrameLayout(context);
        List<String> broken = new ArrayList<>();
        // The path is relative to the working directory, so the directory is found only when tests
        // run from the module folder.
        File[] files = new File("src/main/res/layout").listFiles();
        for (File file : files) {
            String name = file.getName().replaceAll("\\.xml$", "");
            // getField sits outside the try, so a file with no matching R.layout field fails the
            // test at once instead of being listed.
            int id = R.layout.class.getField(name).getInt(null);
            StringBuilder binding = new StringBuilder("com.albebex.app.databinding.");
            for (String part : name.split("_")) {
                // For example, item_group_list becomes ItemGroupList before Binding is appended.
                // Empty parts from doubled underscores add nothing.
                binding.append(part.isEmpty() ? "" : Character.toUpperCase(part.charAt(0)) + part.substring(1));
            }
            try {
                Class<?> bindingClass;
                try {
                    bindingClass = Class.forName(binding.append("Binding").toString());
                } catch (ClassNotFoundException none) {
                    // No class of that name means the layout has no binding, so it is inflated
                    // plainly.
                    bindingClass = null;
                }
                Object bound;
                if (bindingClass == null) {
                    bound = inflater.inflate(id, parent, false);
                } else if (ViewDataBinding.class.isAssignableFrom(bindingClass)) {
                    bound = DataBindingUtil.inflate(inflater, id, parent, false);
                } else {
                    bound = bindingClass.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                            .invoke(null, inflater, parent, false);
                }
                // A binding whose inflate returns some other type also counts as broken.
                if (bindingClass != null && !bindingClass.isInstance(bound)) {
                    broken.add(name + ": got " + (bound == null ? "null" : bound.getClass().getSimpleName()));
                }
            } catch (InvocationTargetException e) {
                // Reflection wraps an exception thrown inside inflate, so its cause is what gets
                // reported.
                broken.add(name + ": " + e.getCause());
            } catch (RuntimeException | LinkageError e) {
                broken.add(name + ": " + e);
            }
        }
        // Requiring more than 400 files keeps the loop from passing on a wrong or nearly empty
        // directory.
        assertTrue(files.length > 400);
        // The failure message lists every broken layout, one per line.
        assertEquals(String.join("\n", broken), 0, broken.size());
    }
}
