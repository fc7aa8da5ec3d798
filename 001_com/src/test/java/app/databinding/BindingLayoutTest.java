/*
 * Checks two bindings against their inflated layouts under Robolectric. It compares views in the
 * expected fields by identity with findViewById, and checks that isSelected on the preview binding
 * reaches the select icon once pending bindings run.
 */
package app.databinding;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import com.quanelia.server.ctsaide.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingLayoutTest {
    private static View inflate(int layout) {
        return LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(layout, null);
    }

    @Test
    public void layoutsGiveTheBindingsTheirViews() {
        // The raw id the binding maps keeps its value in the layout.
        View root = inflate(R.layout.activity_ad_setup);
        // Built as SettingsRowsBinding but held as AdSetUpBinding, so the fields read are the ones
        // that supertype declares.
        AdSetUpBinding setup = new SettingsRowsBinding(null, root);
        assertSame(root.findViewById(2114519742), setup.backText);
        assertSame(root.findViewById(2114519804), setup.switchText);

        root = inflate(R.layout.app_clean_list_item);
        // Same pattern: held as GarbageItemBinding and compared against views found by the R ids.
        databinding.GarbageItemBinding item = new AppCleanListItemBinding(null, root);
        assertSame(root.findViewById(R.id.check_image), item.checkImage);
        assertSame(root.findViewById(R.id.size_text), item.sizeText);
    }

    @Test
    public void previewSelectionShowsOnTheSelectIcon() {
        BaseFileViewBinding preview = new FileViewBinding(null, inflate(R.layout.app_activity_fm_preview));
        preview.setIsSelected(true);
        // Data binding applies variable changes later; executePendingBindings runs them now, so
        // the icon's selected state is set before the assertion.
        preview.executePendingBindings();
        assertTrue(preview.ivSelect.isSelected());
        preview.setIsSelected(false);
        preview.executePendingBindings();
        assertFalse(preview.ivSelect.isSelected());
    }
}
