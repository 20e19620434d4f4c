/*
 * Walks the square screens against the test server in one long flow. A post is published through
 * BrokeNewsApi and awaited, then the square is opened through JumpUtil. Its category header list
 * is laid out row by row to check that each category shows its first item and that seven listed
 * template styles occur. The post list is checked for real authors. A second post is then
 * published through the classify screens, confirmed on the server by postsOf under category 91 and
 * not 92, and its 来自 line is followed to the detail and tag pages. A separate test renders one
 * empty post through SquareNewsListAdapter.
 */
package com.dravovel.xlyt.components.square;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import com.dravovel.xlyt.Api.brokenews.BrokeNewsApi;
import com.dravovel.xlyt.Api.brokenews.BrokeNewsBean;
import com.dravovel.xlyt.Api.recommend.RecommendBean;
import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.tools.AppDriver;
import com.dravovel.xlyt.tools.Await;
import com.dravovel.xlyt.util.JumpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The square (squareMenuMode 0): its served categories, one per template, render each; the posts kept are its list, each
 * from its category and tag, whose page lists that tag's posts. */
@RunWith(RobolectricTestRunner.class)
public class SquareActivityTest {

    @Test
    public void squareShowsItsSectionsAndPosts() {
        AppDriver.login();
        // Await blocks the test thread until the callback sets the result; get(10000) waits up to
        // 10000 ms.
        Await<AppBaseBean> sent = new Await<>();
        new BrokeNewsApi().publishBrokeNews(AppDriver.app(), "10001", "Lanterns on the river tonight", "", "River", "0", "13800000001", "", "",
                new AppCallBack<AppBaseBean>(AppDriver.app(), true) {
                    @Override
                    public void onResultOk(AppBaseBean result) {
                        sent.set(result);
                    }
                });
        sent.get(10000);
        // A bare Activity serves only as the starting point, so the intent JumpUtil starts can be
        // followed.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtil.jumpSquareBroke(host, "广场");
        Activity square = AppDriver.followStarted(host);
        assertTrue(square instanceof SquareActivity);
        AppDriver.settle(2000);

        View decor = square.getWindow().getDecorView();
        // The decor is measured and laid out at a fixed 1080x1920, so views have real sizes before
        // their visible texts are read.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        assertTrue(AppDriver.visibleTexts(decor).toString(), AppDriver.visibleTexts(decor).contains("更多")); // a section's header

        ListView categories = square.findViewById(R.id.header_list_view);
        java.util.Set<Integer> styles = new java.util.HashSet<>();
        // Each row comes straight from the adapter and is measured at full width with unspecified
        // height, so rows below the screen are checked too.
        for (int i = 0; i < categories.getAdapter().getCount(); i++) { // each category's row shows its first item
            RecommendBean.ConBean category = (RecommendBean.ConBean) categories.getAdapter().getItem(i);
            View row = categories.getAdapter().getView(i, null, categories);
            row.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            row.layout(0, 0, 1080, row.getMeasuredHeight());
            String first = category.getDetailList().get(0).getName();
            assertTrue(category.getStyle() + ": " + AppDriver.visibleTexts(row), AppDriver.visibleTexts(row).contains(first));
            styles.add(category.getStyle());
        }
        // containsAll rather than equality: other styles may appear, but each of these seven must
        // be present.
        assertTrue(styles.toString(), styles.containsAll(java.util.Arrays.asList(0, 8, 16, 22, 42, 26, 29)));

        ListView list = square.findViewById(R.id.list_view);
        // Starts after the header views, which the adapter also counts. Any author name containing
        // the literal field name brokeAutherName fails the check.
        for (int i = list.getHeaderViewsCount(); i < list.getAdapter().getCount(); i++) { // the posts kept (this one, others' tests'), no sample
            assertFalse(((BrokeNewsBean) list.getAdapter().getItem(i)).getBrokeAutherName().contains("brokeAutherName"));
        }
        // The first post after the headers is expected to be the one just published. Selecting it
        // and laying out again brings its author and content into view.
        BrokeNewsBean post = (BrokeNewsBean) list.getAdapter().getItem(list.getHeaderViewsCount());
        list.setSelection(list.getHeaderViewsCount());
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        List<String> texts = AppDriver.visibleTexts(decor);
        assertTrue(texts.toString(), texts.contains(post.getBrokeAutherName()) && texts.contains("Lanterns on the river tonight"));

        // publish: pick 随手拍, then its tag 街头巷尾; the post is filed under them
        AppDriver.fingerTap(AppDriver.shownOnScreen(decor, "iv_publish"));
        // The publish button opens the first classify screen; tapText then steps through the
        // category and its tag.
        Activity first = AppDriver.followStarted(square);
        AppDriver.settle(1000);
        Activity second = tapText(first, "随手拍");
        assertTrue(second instanceof SquareClassifySecondActivity);
        Activity create = tapText(second, "街头巷尾");
        // The tag's id 911 reaches the create screen as the secCategoryId extra; postsOf later
        // confirms the post under 91 and its absence from 92.
        assertEquals("911", create.getIntent().getStringExtra("secCategoryId"));
        ((android.widget.EditText) create.findViewById(R.id.et_content)).setText("A mural on Elm Street");
        // right_txt submits the post; the create screen must be finishing once the server accepts
        // it.
        AppDriver.fingerTap(AppDriver.shownOnScreen(create.getWindow().getDecorView(), "right_txt"));
        AppDriver.settle(1500);
        assertTrue(create.isFinishing());
        assertTrue(postsOf("91").contains("A mural on Elm Street"));
        assertFalse(postsOf("92").contains("A mural on Elm Street"));

        // the square, reloaded on the post, shows where it came from; on its page the 来自 line opens the tag's page, with that tag's posts alone
        list.setSelection(list.getHeaderViewsCount());
        // The list was reloaded with the new post at its head, so the first row now carries the
        // origin line, joined from category and tag with a · separator.
        View from = AppDriver.shownWithText(decor, "来自：随手拍·街头巷尾");
        assertNotNull(AppDriver.visibleTexts(decor).toString(), from);
        AppDriver.fingerTap(from);
        Activity detail = AppDriver.followStarted(square);
        assertTrue(detail instanceof SquareDetailActivity);
        AppDriver.settle(1500);
        // llMore on the detail page leads to the tag's page, which must list the new post and not
        // the river post filed elsewhere.
        AppDriver.fingerTap(AppDriver.shownOnScreen(detail.getWindow().getDecorView(), "llMore"));
        Activity tag = AppDriver.followStarted(detail);
        assertTrue(tag instanceof SquareSecondActivity);
        AppDriver.settle(1500);
        assertNotNull(AppDriver.shownWithText(tag.getWindow().getDecorView(), "A mural on Elm Street"));
        assertNull(AppDriver.shownWithText(tag.getWindow().getDecorView(), "Lanterns on the river tonight"));
    }

    /** A post with neither words nor pictures (the server sends no logo list) shows its row with its author. */
    @Test
    public void postWithoutWordsOrPicturesShows() {
        // Empty content and no picture list, yet the adapter must still build a row showing the
        // author.
        BrokeNewsBean post = new BrokeNewsBean();
        post.setBrokeAutherName("Quiet poster");
        post.setBrokeContent("");
        post.setBrokeTime("2026-12-16 10:00:00");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ListView list = new ListView(host);
        // getView with a null convertView makes the adapter inflate a fresh row; the one-post list
        // is passed as a mutable ArrayList.
        View row = new SquareNewsListAdapter(host, new java.util.ArrayList<>(java.util.Collections.singletonList(post))).getView(0, null, list);
        assertTrue(AppDriver.visibleTexts(row).toString(), AppDriver.visibleTexts(row).contains("Quiet poster"));
    }

    /** Puts a finger on the words shown on the 1080x1920 screen and returns the screen that opens. */
    private static Activity tapText(Activity screen, String words) {
        // The view holding the words is tapped and the activity it starts is followed, then given
        // 1000 ms to load.
        AppDriver.fingerTap(AppDriver.shownWithText(screen.getWindow().getDecorView(), words));
        Activity next = AppDriver.followStarted(screen);
        AppDriver.settle(1000);
        return next;
    }

    /** The contents of the square's posts the server lists under a category. */
    private static List<String> postsOf(String categoryId) {
        // Waits up to 10000 ms for the server's list under the category, then collects each post's
        // content in the order served.
        Await<com.dravovel.xlyt.Api.brokenews.BrokeNewsListBean> list = new Await<>();
        new BrokeNewsApi().getBrokeNewsList(AppDriver.app(), "0", "", categoryId, "", new AppCallBack<com.dravovel.xlyt.Api.brokenews.BrokeNewsListBean>(AppDriver.app(), true) {
            @Override
            public void onResultOk(com.dravovel.xlyt.Api.brokenews.BrokeNewsListBean result) {
                list.set(result);
            }
        });
        List<String> out = new java.util.ArrayList<>();
        for (BrokeNewsBean b : list.get(10000).getCon()) out.add(b.getBrokeContent());
        return out;
    }
}
