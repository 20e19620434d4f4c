package com.dravovel.xlyt.components.square;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import com.dravovel.xlyt.Api.brokenews.BrokeNewsBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.tools.AppDriver;
import com.dravovel.xlyt.util.JumpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertTrue;

/** The square (squareMenuMode 0): its sections and its posts build into the list. */
@RunWith(RobolectricTestRunner.class)
public class SquareActivityTest {

    @Test
    public void squareShowsItsSectionsAndPosts() {
        AppDriver.app();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtil.jumpSquareBroke(host, "广场");
        Activity square = AppDriver.followStarted(host);
        assertTrue(square instanceof SquareActivity);
        AppDriver.settle(2000);

        View decor = square.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        assertTrue(AppDriver.visibleTexts(decor).toString(), AppDriver.visibleTexts(decor).contains("更多")); // a section's header

        ListView list = square.findViewById(R.id.list_view);
        BrokeNewsBean post = (BrokeNewsBean) list.getAdapter().getItem(list.getHeaderViewsCount());
        list.setSelection(list.getHeaderViewsCount());
        decor.layout(0, 0, 1080, 1920);
        List<String> texts = AppDriver.visibleTexts(decor);
        assertTrue(texts.toString(), texts.contains(post.getBrokeAutherName()) && texts.contains(post.getBrokeContent()));
    }
}
