/*
 * Robolectric tests of the launch path: the splash screen leads to the guide on the first run and
 * to the choice screen after that, also when the server is stopped, and the guide's last page
 * leads on to the choice screen. Each test builds an activity with Robolectric and then checks
 * which screen was started next.
 */
package com.misanix.shilian;

import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import com.misanix.shilian.activity.guide.GuideActivity;
import com.misanix.shilian.activity.guide.SplashActivity;
import com.misanix.shilian.activity.login.ChoiceActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

public class StartTest extends AppTest {

    @Test
    public void firstLaunchShowsTheGuideAndLaterOnesTheChoice() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        nextStarted(GuideActivity.class);

        // The splash screen is built a second time in the same test, and now the choice screen is
        // expected, so this check relies on the first launch having run.
        Robolectric.buildActivity(SplashActivity.class).setup();
        nextStarted(ChoiceActivity.class);
    }

    @Test
    public void launchWithTheServerDownShowsItsToastAndMovesOn() {
        server.stop();
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Waits for the busy-server toast before checking the next screen, because the failed
        // request is reported later than setup returns.
        waitFor(() -> "服务器忙,请稍后...".equals(ShadowToast.getTextOfLatestToast()));
        nextStarted(GuideActivity.class);
    }

    @Test
    public void aTapOnTheLastGuidePageOpensTheChoice() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        ViewPager pager = guide.findViewById(R.id.vp_guide);
        // The adapter has three pages, so index 2 is the last one, and the tap goes to the pager's
        // last child view.
        assertEquals(3, pager.getAdapter().getCount());
        pager.setCurrentItem(2);
        ImageView last = (ImageView) pager.getChildAt(pager.getChildCount() - 1);
        last.performClick();
        nextStarted(ChoiceActivity.class);
    }
}
