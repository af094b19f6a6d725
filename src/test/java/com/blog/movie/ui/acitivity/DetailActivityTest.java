/*
 * Robolectric tests of DetailActivity, each starting it with an intent whose MOVIE_ITEM extra is a
 * movie as JSON, the form a row tap sends. Helpers build that JSON, read a view's text, and read
 * which drawable resource an ImageView was given. The tests check the fields shown, which star
 * images a given vote yields, that the up arrow finishes the activity, and that the favorite star
 * inserts into and deletes from the favorite provider, with its state seen by a new activity.
 */
package com.blog.movie.ui.acitivity;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import com.blog.movie.helper.CONSTANT;
import com.blog.movie.provider.DBContract;
import com.blogbasbas.movie.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {

    /**
     * Only id and vote vary; setup drives the activity through creation and resume, so views are
     * filled before it is returned.
     */
    static DetailActivity open(int id, double vote) {
        String json = "{\"id\":" + id + ",\"title\":\"Heat\",\"release_date\":\"1995-12-15\",\"vote_average\":" + vote
                + ",\"overview\":\"A heist.\",\"poster_path\":\"/p.jpg\",\"backdrop_path\":\"/b.jpg\"}";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class).putExtra(CONSTANT.MOVIE_ITEM, json);
        return Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
    }

    static int drawableOf(DetailActivity activity, int id) {
        // getCreatedFromResId gives the resource the drawable was loaded from, so star images are
        // compared by resource id, not pixels.
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    static String textOf(DetailActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsMovieWithFullAndHalfStars() {
        DetailActivity activity = open(1, 7.3);
        assertEquals("Heat", textOf(activity, R.id.tv_title_movie));
        assertEquals("Heat", activity.getSupportActionBar().getTitle());
        assertEquals("1995-12-15", textOf(activity, R.id.tv_release_date));
        assertEquals("7.3", textOf(activity, R.id.tv_vote));
        assertEquals("A heist.", textOf(activity, R.id.tv_overview));
        // At 7.3 the third star is full, the fourth half and the fifth empty.
        assertEquals(R.drawable.ic_star_black, drawableOf(activity, R.id.image_star3));
        assertEquals(R.drawable.ic_star_half_black_24dp, drawableOf(activity, R.id.image_star4));
        assertEquals(R.drawable.ic_star_border_black_24dp, drawableOf(activity, R.id.image_star5));
    }

    @Test
    public void remainderThatRoundsDownDrawsNoHalfStar() {
        // A lower vote of 6.8 still fills the third star but leaves the fourth empty, where 7.3
        // drew a half star.
        DetailActivity activity = open(1, 6.8);
        assertEquals(R.drawable.ic_star_black, drawableOf(activity, R.id.image_star3));
        assertEquals(R.drawable.ic_star_border_black_24dp, drawableOf(activity, R.id.image_star4));
    }

    @Test
    public void upArrowFinishes() {
        DetailActivity activity = open(1, 5);
        // android.R.id.home is the menu id the action bar's up arrow sends.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void starSavesMovieKeepsItOnReopenAndRemovesIt() {
        // The provider address for id 42, so query matches only that movie's row.
        Uri movie = Uri.parse(DBContract.CONTENT_URI + "/42");
        // Clicking the star on a movie not yet saved must store it and toast "Add Movie".
        open(42, 5).findViewById(R.id.iv_favorite).performClick();
        assertEquals("Add Movie", ShadowToast.getTextOfLatestToast());
        // Reads through the app's ContentResolver, so the check goes through FavoriteProvider and
        // the same database the activity wrote.
        Cursor row = RuntimeEnvironment.getApplication().getContentResolver().query(movie, null, null, null, null);
        assertTrue(row.moveToFirst());
        assertEquals("Heat", row.getString(row.getColumnIndex("title")));
        row.close();

        // A second activity for id 42 finds the row already stored and must show the filled star
        // before any click.
        DetailActivity reopened = open(42, 5);
        assertEquals(R.drawable.ic_star_black, drawableOf(reopened, R.id.iv_favorite));
        // Clicking again on a saved movie must remove it, toast "Remove Movie" and switch back to
        // the empty star.
        reopened.findViewById(R.id.iv_favorite).performClick();
        assertEquals("Remove Movie", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.ic_star_border_black_24dp, drawableOf(reopened, R.id.iv_favorite));
        row = RuntimeEnvironment.getApplication().getContentResolver().query(movie, null, null, null, null);
        // moveToFirst is false when the delete left no row for id 42.
        assertFalse(row.moveToFirst());
        row.close();
    }
}
