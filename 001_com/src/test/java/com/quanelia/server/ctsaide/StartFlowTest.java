/*
 * Drives the start flow screen by screen. On a first start the splash screen leads to the privacy
 * page, and agreeing leads back through the splash screen to the home screen, whose tiles, header
 * button and bottom tabs are then checked. A second test covers back presses on the home screen:
 * the first stays, the second shows a toast and the third opens the exit screen. next runs the
 * main looper for 4 seconds so delayed starts fire, then takes the start recorded on that
 * activity.
 */
package com.quanelia.server.ctsaide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.quanelia.server.ctsaide.function.exit.AppExitAdActivity;
import com.quanelia.server.ctsaide.function.main.MainActivity;
import com.quanelia.server.ctsaide.function.optimization.OneOptimizationActivity;
import com.quanelia.server.ctsaide.function.splash.SpePrivacyPolicyActivity;
import com.quanelia.server.ctsaide.function.splash.SpeSplashActivity;
import com.quanelia.server.ctsaide.util.MainExitHelper;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import policy.PolicyAgreement;

@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {

    private static Intent next(Activity activity) {
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void firstStartShowsPolicyAndAgreeingLeadsToHomeWithTiles() {
        Activity splash = Robolectric.buildActivity(SpeSplashActivity.class).setup().get();
        Intent policy = next(splash);
        assertEquals(SpePrivacyPolicyActivity.class.getName(), policy.getComponent().getClassName());

        Activity privacy = Robolectric.buildActivity(SpePrivacyPolicyActivity.class, policy).setup().get();
        // Agreeing is stored before the next splash run, which is why that run goes on to the home
        // screen instead of the policy page.
        findText(privacy.findViewById(android.R.id.content), "同意并继续").performClick();
        assertTrue(PolicyAgreement.INSTANCE.isAgreed(privacy));
        Intent again = next(privacy);
        Activity splash2 = Robolectric.buildActivity(SpeSplashActivity.class, again).setup().get();
        Intent main = next(splash2);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());

        MainActivity home = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        // Lets queued main-looper work run before the tile adapter's item count is read.
        ShadowLooper.idleMainLooper();
        RecyclerView tiles = home.findViewById(com.quanelia.server.ctsaide.R.id.list_list);
        assertEquals(9, tiles.getAdapter().getItemCount());
        // the header card's button carries its word and opens the offered feature, one-key optimisation first
        TextView header = home.findViewById(com.quanelia.server.ctsaide.R.id.app_bar_title_text);
        assertEquals("立即优化", header.getText().toString());
        header.performClick();
        assertEquals(OneOptimizationActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // a tile opens its feature: dust removal has no consent dialog
        tiles.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        tiles.layout(0, 0, 1080, 4000);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        View dust = findText(tiles, "清灰排水");
        ((View) dust.getParent().getParent()).performClick();
        assertEquals("com.quanelia.server.ctsaide.function.ash.SpeAshRemovalActivity",
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // review mode (seeded on) hides the info tab: home and personal only, tabs and pages in step
        BottomNavigationView nav = home.findViewById(com.quanelia.server.ctsaide.R.id.navigation);
        ViewPager pager = home.findViewById(com.quanelia.server.ctsaide.R.id.view_pager);
        assertEquals(2, nav.getMenu().size());
        // With the info tab hidden, the last tab sits at pager index 1, so selecting it shows tabs
        // and pages are still in step.
        nav.setSelectedItemId(com.quanelia.server.ctsaide.R.id.item_three_navigation_bar);
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void secondBackWithinTwoSecondsOpensTheExitScreen() {
        // The agreement is stored up front, as the first test's flow would leave it, because the
        // home screen is built directly here.
        PolicyAgreement.INSTANCE.markAgreed(RuntimeEnvironment.getApplication());
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The exit flag lives on a shared object, so it is reset to make the back count start
        // fresh in this test.
        MainExitHelper.INSTANCE.resetExitFlag();
        // the first back of a session offers the garbage-clean guide (no clean yet), and stays
        home.onBackPressed();
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertEquals("再次点击退出应用", ShadowToast.getTextOfLatestToast());
        // The second back only warns, and nothing is started until the third.
        assertNull(shadowOf(home).getNextStartedActivity());
        home.onBackPressed();
        assertEquals(AppExitAdActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Depth-first search for the first TextView whose characters equal the text, or null if none
     * does.
     */
    private static View findText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
