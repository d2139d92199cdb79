package horse.equimo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** Every layout of the app inflates through DataBindingUtil, and each data-binding layout gives its binding. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsInflateTest {
    @Test
    public void everyLayoutInflatesThroughItsBinding() throws Exception {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        File[] files = new File("src/main/res/layout").listFiles();
        List<String> failed = new ArrayList<>();
        for (File file : files) {
            String name = file.getName().replace(".xml", "");
            boolean bound = new String(Files.readAllBytes(file.toPath())).contains("\"layout/" + name + "_0\"");
            try {
                ViewGroup parent = new FrameLayout(context);
                ViewDataBinding binding = DataBindingUtil.inflate(inflater,
                        context.getResources().getIdentifier(name, "layout", context.getPackageName()), parent, false);
                if (bound != (binding != null)) {
                    failed.add(name + ": binding " + binding);
                }
            } catch (RuntimeException e) {
                failed.add(name + ": " + e);
            }
        }
        assertEquals(73, files.length);
        assertEquals(new ArrayList<String>(), failed);
    }
}
