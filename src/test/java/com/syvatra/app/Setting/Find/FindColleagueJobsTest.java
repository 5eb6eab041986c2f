/*
 * Exercises the colleague directory: the list with its letter sidebar and photos, each colleague's
 * detail page and its booking label, and the search screen with its load-more footer. It also
 * covers the link from a desk on a colleague's page into the booking web view, and the saved
 * search history. A second test checks that a reply for an earlier keystroke does not change the
 * results of a later one. The helpers read only rows currently attached to a list, which is why
 * the class asks for a tall screen.
 */
package com.syvatra.app.Setting.Find;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.syvatra.app.AppTestBase;
import com.syvatra.app.MainActivity;
import com.syvatra.app.R;
import com.syvatra.app.Utils.WebViewActivity;
import com.syvatra.app.Utils.SidebarFindView;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A tall screen, so that the whole list of colleagues is laid out. */
@Config(qualifiers = "h1000dp")
public class FindColleagueJobsTest extends AppTestBase {

    /** Names in the laid-out rows of a list (footers and headers have none). */
    private static List<String> names(Activity screen, int list) {
        List<String> out = new ArrayList<>();
        // Only the children currently attached to the list are visited, so rows scrolled off
        // screen are not counted.
        ViewGroup rows = screen.findViewById(list);
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView name = rows.getChildAt(i).findViewById(R.id.name);
            if (name != null) out.add(name.getText().toString());
        }
        return out;
    }

    /** True when a photo shows the picture Glide loaded from the server (the layout's initial head is a shape). */
    private static boolean loaded(View photo) {
        return ((ImageView) photo).getDrawable() instanceof BitmapDrawable;
    }

    /** True when every laid-out row with a photo shows its loaded picture. */
    private static boolean photosLoaded(Activity screen, int list) {
        ViewGroup rows = screen.findViewById(list);
        for (int i = 0; i < rows.getChildCount(); i++) {
            // Rows without a Photo view, such as footers, count as loaded, and a list with no
            // children also returns true.
            View photo = rows.getChildAt(i).findViewById(R.id.Photo);
            if (photo != null && !loaded(photo)) return false;
        }
        return true;
    }

    private View row(Activity screen, int list, String name) {
        ViewGroup rows = screen.findViewById(list);
        // Uses the name's index among named rows as the child index; for a name that is not shown,
        // indexOf gives -1 and getChildAt then returns null.
        return rows.getChildAt(names(screen, list).indexOf(name));
    }

    private PersonActivity open(Activity from, View row) {
        // The click starts PersonActivity from the given screen, which is why follow is handed
        // that screen.
        row.performClick();
        return follow(from, PersonActivity.class);
    }

    @Test
    public void J19_findAColleagueByListAndSearch() {
        MainActivity main = startLoggedIn(STAFF, STAFF_PWD);
        click(main.getWindow().getDecorView(), R.id.main_setting_button);
        // Gives the Settings tab time to appear before its find button is clicked.
        idle(200);
        click(main.getWindow().getDecorView(), R.id.setting_top_find_button);
        Setting_FindActivity find = follow(main, Setting_FindActivity.class);
        // The expected names are in alphabetical order with one per initial, so the sidebar's
        // list1 must hold exactly those five letters.
        List<String> colleagues = Arrays.asList("Ada Admin", "Cleo Visitor", "Eve Zhang", "Gus Former", "Li Lei");
        waitFor("colleagues", () -> names(find, R.id.find_recyclerview).equals(colleagues));
        assertEquals(Arrays.asList("A", "C", "E", "G", "L"), ((SidebarFindView) find.findViewById(R.id.SidebarView)).list1);
        waitFor("the colleagues' photos", () -> photosLoaded(find, R.id.find_recyclerview));

        // List rows are opened through their constraintLayout child, not the row view. Ada and Gus
        // get different tv_issign strings, so the detail page's label follows each colleague's
        // booking state.
        PersonActivity ada = open(find, row(find, R.id.find_recyclerview, "Ada Admin").findViewById(R.id.constraintLayout));
        assertEquals(app.getString(R.string.find_colleagues_reserved), text(ada.getWindow().getDecorView(), R.id.tv_issign));
        waitFor("Ada's photo", () -> loaded(ada.findViewById(R.id.img_head)));
        PersonActivity gus = open(find, row(find, R.id.find_recyclerview, "Gus Former").findViewById(R.id.constraintLayout));
        assertEquals(app.getString(R.string.find_colleagues_havent), text(gus.getWindow().getDecorView(), R.id.tv_issign));

        click(find.getWindow().getDecorView(), R.id.ll_find_imageView);
        Find_SearchActivity search = follow(find, Find_SearchActivity.class);
        EditText field = search.findViewById(R.id.find_list_search_editText);
        // The single letter e first gives three rows, and a clickable ll_bottom marks that more
        // can be loaded. Tapping it brings the total to four, and their photos must load as well.
        field.setText("e");
        waitFor("three results and more", () -> names(search, R.id.find_recyclerview).size() == 3
                && search.findViewById(R.id.ll_bottom).isClickable());
        click(search.getWindow().getDecorView(), R.id.ll_bottom);
        waitFor("all four", () -> names(search, R.id.find_recyclerview).size() == 4);
        waitFor("the results' photos", () -> photosLoaded(search, R.id.find_recyclerview));
        // Replacing the whole text runs the search again, so only Eve Zhang may remain.
        field.setText("Eve");
        waitFor("Eve", () -> names(search, R.id.find_recyclerview).equals(Arrays.asList("Eve Zhang")));

        // Search rows are clicked as a whole, unlike the list rows above.
        PersonActivity eve = open(search, row(search, R.id.find_recyclerview, "Eve Zhang"));
        View page = eve.getWindow().getDecorView();
        assertEquals(app.getString(R.string.find_colleagues_signed), text(page, R.id.tv_issign));
        assertEquals("Open Office 3F · Desk 03", text(page, R.id.tv_senno));
        // The desk label starts WebViewActivity with the desk's area id A1 and the h5 desk-booking
        // page as myUrl, with an empty mode parameter.
        click(page, R.id.tv_senno);
        Intent booking = nextStarted(eve);
        assertEquals(WebViewActivity.class.getName(), booking.getComponent().getClassName());
        assertEquals("A1", booking.getStringExtra("areaid"));
        assertEquals(server.h5Base() + "/#/phonedeskbook?mode=", booking.getStringExtra("myUrl"));

        // Clearing the field shows the recent-searches panel, and a freshly launched search screen
        // lists Eve first in its history. So the earlier search was stored beyond the first
        // screen's lifetime.
        field.setText("");
        assertEquals(View.VISIBLE, search.findViewById(R.id.cl_recen_searches).getVisibility());
        Find_SearchActivity again = launch(Find_SearchActivity.class).get();
        idle(200);
        ViewGroup history = again.findViewById(R.id.rv_seach_history);
        assertEquals("Eve", ((TextView) history.getChildAt(0).findViewById(R.id.tv_seach)).getText().toString());
    }

    @Test
    public void J19_aReplyToAnEarlierKeystrokeIsNotMixedIntoTheResults() {
        startLoggedIn(STAFF, STAFF_PWD);
        Find_SearchActivity search = launch(Find_SearchActivity.class).get();
        EditText field = search.findViewById(R.id.find_list_search_editText);
        // Two texts set back to back start two searches. After the idle only the Ev result may be
        // shown, so a late reply for E must neither replace it nor be merged into it.
        field.setText("E");
        field.setText("Ev");   // typed before the reply to "E" came back
        idle(1000);
        assertEquals(Arrays.asList("Eve Zhang"), names(search, R.id.find_recyclerview));
    }
}
