/*
 * Robolectric tests of MainActivity against an OkHttp MockWebServer that serves queued answers to
 * the app's API calls. Before each test, the server is given a two-movie page, CONSTANT's base URL
 * and key are aimed at it, and the activity starts. The onCreate request is checked and its rows
 * awaited before the test body runs. The server answers in queue order, so each further answer is
 * enqueued before the click that asks for it. await then runs the main looper until the rows or a
 * toast appear.
 */
package com.blog.movie.ui.acitivity;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.blog.movie.adapter.AdapterMovie;
import com.blog.movie.helper.CONSTANT;
import com.blog.movie.model.ResultsItem;
import com.blogbasbas.movie.R;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final MockWebServer server = new MockWebServer();
    private MainActivity activity;

    /**
     * Builds a results JSON with ids from 10 and dates from 2020-01-01. page("Heat", "Alien")
     * gives Heat as id 10 on 2020-01-01 and Alien as id 11 on 2020-01-02. Poster, backdrop and
     * overview are left out, so they read as null.
     */
    static String page(String... titles) {
        StringBuilder json = new StringBuilder("{\"page\":1,\"results\":[");
        for (int i = 0; i < titles.length; i++) {
            json.append(i > 0 ? "," : "").append("{\"id\":").append(i + 10).append(",\"title\":\"").append(titles[i])
                    .append("\",\"release_date\":\"2020-01-0").append(i + 1).append("\",\"vote_average\":7.5}");
        }
        return json.append("]}").toString();
    }

    @Before
    public void start() throws Exception {
        // Queued before start so the very first request, the one from onCreate, receives this
        // page.
        server.enqueue(new MockResponse().setBody(page("Heat", "Alien")));
        server.start();
        // Set before the activity is built, because getApi reads it then. Retrofit requires a base
        // URL ending in a slash, which "/3/" provides.
        CONSTANT.BASE_URL = server.url("/3/").toString();
        CONSTANT.API_KEY = "key";
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // takeRequest gives the first request received, the onCreate now playing call, with the
        // language and then the key appended by the interceptor.
        assertEquals("/3/movie/now_playing?language=en-US&api_key=key", server.takeRequest().getPath());
        // Waits for both rows so every test begins with Heat and Alien on screen.
        await(2);
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    // Lets answers reach the main looper and the list lay out, until it has that many rows, or a toast when rows < 0.
    private RecyclerView await(int rows) throws InterruptedException {
        RecyclerView list = activity.findViewById(R.id.rv_movie);
        // Each pass sleeps 10 ms so OkHttp's thread can deliver, then runs the main looper's
        // queue. With at most 500 passes, the wait gives up after about five seconds and leaves
        // the assertion to fail.
        for (int i = 0; i < 500 && (rows < 0 ? ShadowToast.getLatestToast() == null : list.getChildCount() != rows); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return list;
    }

    private String text(int row, int id) {
        RecyclerView list = activity.findViewById(R.id.rv_movie);
        // getChildAt counts laid-out rows, so row must be one the list has drawn.
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void opensOnNowPlayingAndListsRows() {
        assertEquals("Heat", text(0, R.id.tv_title));
        assertEquals("2020-01-01", text(0, R.id.tv_release_date));
        assertEquals("Alien", text(1, R.id.tv_title));
    }

    @Test
    public void upcomingAndSearchAskTheirPathsAndReplaceRows() throws Exception {
        // Queued before the click so this one-movie page answers the upcoming request.
        server.enqueue(new MockResponse().setBody(page("Dune")));
        activity.findViewById(R.id.btn_upcoming).performClick();
        assertEquals("/3/movie/upcoming?language=en-US&api_key=key", server.takeRequest().getPath());
        // await(1) returns once the two setup rows are replaced by the single upcoming row.
        assertEquals(1, await(1).getChildCount());
        assertEquals("Dune", text(0, R.id.tv_title));

        server.enqueue(new MockResponse().setBody(page("Star Wars", "Star Trek")));
        ((EditText) activity.findViewById(R.id.et_search)).setText("star wars");
        activity.findViewById(R.id.btn_search).performClick();
        // The search path puts query first, with its space encoded as %20, before language and the
        // interceptor's api_key.
        assertEquals("/3/search/movie?query=star%20wars&language=en-US&api_key=key", server.takeRequest().getPath());
        assertEquals(2, await(2).getChildCount());
        assertEquals("Star Trek", text(1, R.id.tv_title));
    }

    @Test
    public void replacingRowsTwiceWithOneListKeepsIt() {
        AdapterMovie adapter = (AdapterMovie) ((RecyclerView) activity.findViewById(R.id.rv_movie)).getAdapter();
        // The same list object is passed twice. The test requires that replacing leaves the
        // caller's list with two items and the adapter holding two as well.
        List<ResultsItem> movies = new ArrayList<>(Arrays.asList(new ResultsItem(), new ResultsItem()));
        adapter.replaceAll(movies);
        adapter.replaceAll(movies);
        assertEquals(2, movies.size());
        assertEquals(2, adapter.getItemCount());
    }

    @Test
    public void tappingRowOpensDetailWithItsMovie() {
        // The first fav_card found belongs to the first row, Heat, so the started intent must
        // carry id 10.
        activity.findViewById(R.id.rv_movie).findViewById(R.id.fav_card).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), started.getComponent().getClassName());
        // The extra is JSON that Gson turns back into a ResultsItem.
        ResultsItem movie = new Gson().fromJson(started.getStringExtra(CONSTANT.MOVIE_ITEM), ResultsItem.class);
        assertEquals(10, movie.getId());
        assertEquals("Heat", movie.getTitle());
    }

    @Test
    public void errorStatusShowsToastAndKeepsRows() throws Exception {
        // A 401 is an HTTP answer, so load's non-success branch runs and toasts "Error 401"
        // instead of replacing rows.
        server.enqueue(new MockResponse().setResponseCode(401));
        activity.findViewById(R.id.btn_upcoming).performClick();
        // await(-1) waits for that toast rather than a row count, and the two setup rows must
        // still be there.
        assertEquals(2, await(-1).getChildCount());
        assertEquals("Error 401", ShadowToast.getTextOfLatestToast());
        assertEquals("Heat", text(0, R.id.tv_title));
    }
}
