/*
 * Robolectric tests check that the generated R constants match what the runtime resolves: the
 * activity's title and theme background, that every id appears in some layout, and that each
 * constant's resource name maps back to its R class and field.
 */
package jalsano.productqualitycontrollog;

import static org.junit.Assert.*;

import android.app.Activity;
import android.widget.FrameLayout;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final Activity activity = Robolectric.setupActivity(Activity.class);

    @Test
    public void opensUnderItsNameOnItsTheme() {
        assertEquals(activity.getString(R.string.app_name), activity.getTitle());
        assertEquals(R.drawable.splashscreen, activity.getTheme()
            .obtainStyledAttributes(new int[] {android.R.attr.windowBackground}).getResourceId(0, 0));
    }

    @Test
    public void layoutsHoldEveryViewOfR() throws Exception {
        FrameLayout parent = new FrameLayout(activity);
        for (Field layout : R.layout.class.getFields()) {
            // Every layout inflates into one shared parent, so an id passes if any layout holds
            // it.
            activity.getLayoutInflater().inflate(layout.getInt(null), parent);
        }
        for (Field id : R.id.class.getFields()) {
            assertNotNull(parent.findViewById(id.getInt(null)));
        }
    }

    @Test
    public void rNamesThePackedResources() throws Exception {
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                // A resource name like "pkg:string/app_name" splits to "string/app_name"; dots
                // become underscores, as in R field names.
                assertEquals(type.getSimpleName() + "/" + field.getName(),
                    activity.getResources().getResourceName(field.getInt(null)).split(":")[1].replace('.', '_'));
            }
        }
    }
}
