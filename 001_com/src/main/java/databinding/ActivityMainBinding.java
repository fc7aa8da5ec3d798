/*
 * Keeps the main page's bottom navigation and pager for a subclass, which finds both views in the
 * inflated layout and passes them in once.
 */
package databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Base of the main page: the page pager and the bottom navigation.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final BottomNavigationView navigation;
    @NonNull
    public final ViewPager viewPager;

    /**
     * The fields are final, so a binding keeps the same two views for its whole life.
     */
    public ActivityMainBinding(Object bindingComponent, View root, int localFieldCount, BottomNavigationView navigation, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.navigation = navigation;
        this.viewPager = viewPager;
    }
}
