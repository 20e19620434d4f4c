package com.dravovel.xlyt.components.search;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.module.homepage.MainActivitys;
import com.dravovel.xlyt.module.homepage.style.RecommendFragmentTest;
import com.dravovel.xlyt.tools.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The home header's search box opens search with the hot list; a keyword finds the matching albums, an empty one is refused. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    /** Robolectric makes an Application per test, but the float bar and EventBus are static: let the next one register it. */

    private static Activity openSearch() {
        AppDriver.app();
        FragmentActivity main = Robolectric.buildActivity(MainActivitys.class).setup().visible().get();
        AppDriver.settle(2000);
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.dravovel.xlyt.module.home.HomeFragment && f.getView() != null) {
                f.getView().findViewById(R.id.tv_search).performClick(); // the home header's search box
            }
        }
        Activity search = AppDriver.followStarted(main);
        AppDriver.settle(1500);
        return search;
    }

    /** Types the keyword and presses the keyboard's search key. */
    private static void search(Activity screen, String key) {
        EditText box = screen.findViewById(R.id.et_search);
        box.setText(key);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void keywordFindsMatchingAlbums() {
        Activity screen = openSearch();
        assertEquals(SearchActivity.class, screen.getClass());
        assertTrue(RecommendFragmentTest.shown(screen.getWindow().getDecorView()).contains("三国演义")); // hot list

        search(screen, "城市");
        AppDriver.settle(2000);
        List<String> shown = RecommendFragmentTest.shown(screen.findViewById(R.id.lly_search_after));
        System.out.println("RESULTS " + shown);
        assertTrue(shown.toString(), shown.contains("城市故事"));
        assertTrue(shown.toString(), shown.contains("城市故事 第二季"));
        assertFalse(shown.toString(), shown.contains("三国演义"));
    }

    @Test
    public void emptyKeywordIsRefused() {
        Activity screen = openSearch();
        search(screen, "");
        AppDriver.settle(500);
        assertEquals("搜索内容不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(RecommendFragmentTest.shown(screen.findViewById(R.id.lly_search_after)).isEmpty());
    }
}
