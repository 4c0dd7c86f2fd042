/*
 * Checks that the package's launch intent names MainActivity, and that after setup its content
 * frame holds exactly one FrameLayout with no children.
 */
package app.pellalia.janmastamiphotoframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * MainActivity resolves in this same package, since it is not imported.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherIntentOpensMainActivityWithItsLayout() {
        Application app = RuntimeEnvironment.getApplication();
        // Returns null when no launcher activity exists, and the next line then throws.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // android.R.id.content is the frame that setContentView fills, so this counts the root
        // views of the layout.
        assertEquals(1, content.getChildCount());
        assertTrue(content.getChildAt(0) instanceof FrameLayout);
        assertEquals(0, ((ViewGroup) content.getChildAt(0)).getChildCount());
    }
}
