/*
 * Drives MainActivity under Robolectric against a MockWebServer on port 8090. Each test answers
 * the app's game list and user info requests through serve. The dispatcher is set before the
 * activity is built because the activity's network work starts during setup. await then idles the
 * main looper until the background answers reach the RecyclerView, the database or SPUtil. The
 * tests cover the list shown and stored, the fallback to stored games on failure, the stored user
 * info, a tap on a game, and the settings dialog's switch, close and links.
 */
package com.velmerex.xiake.vivo.ui;

import static com.velmerex.xiake.vivo.Ui.await;
import static com.velmerex.xiake.vivo.Ui.click;
import static com.velmerex.xiake.vivo.Ui.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.velmerex.xiake.vivo.R;
import com.velmerex.xiake.vivo.entity.GameDataEntity;
import com.velmerex.xiake.vivo.entity.UserEntity;
import com.velmerex.xiake.vivo.factory.DatabaseFactory;
import com.velmerex.xiake.vivo.factory.DialogFactory;
import com.velmerex.xiake.vivo.util.SPUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.IOException;
import java.util.function.Function;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Two games in the JSON shape the app parses, with retcode "0". openWithServerGames waits for
     * exactly two rows, which matches the size of this list.
     */
    private static final String GAMES = "{\"retcode\":\"0\",\"gamelist\":["
            + "{\"id\":\"11\",\"name\":\"剑侠\",\"gameurl\":\"http://localhost:8090/game/11\",\"thumurl\":\"http://localhost:8090/thum/11.png\"},"
            + "{\"id\":\"12\",\"name\":\"江湖\",\"gameurl\":\"http://localhost:8090/game/12\",\"thumurl\":\"http://localhost:8090/thum/12.png\"}]}";

    /**
     * The user answer whose examine and limitarea values storesTheUserInfo reads back from SPUtil.
     */
    private static final String USER = "{\"retcode\":\"0\",\"examine\":\"2|1\",\"limitarea\":\"0\"}";

    private final MockWebServer server = new MockWebServer();

    /**
     * It is written on the MockWebServer thread and read on the test thread, hence volatile. It
     * holds the form body of the latest gamelist.php request.
     */
    private volatile String gameListBody;

    @Before
    public void startServer() throws IOException {
        // Port 8090 is the port the URLs in GAMES name. A second start on it would fail to bind,
        // so stopServer must shut the server down after every test.
        server.start(8090);
    }

    @After
    public void stopServer() throws IOException {
        // Dismisses the settings dialog through DialogFactory's static call, so that no dialog
        // from this test is still showing when the next one runs.
        DialogFactory.dismissSettingDialog();
        server.shutdown();
    }

    /** The game server answers gamelist.php and getoOpenid.php with what each function gives. */
    private void serve(Function<RecordedRequest, MockResponse> gameList, String user) {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // The match is on the path suffix. The body is read before gameList runs because
                // reading an Okio buffer consumes it.
                if (request.getPath().endsWith("gamelist.php")) {
                    gameListBody = request.getBody().readUtf8();
                    return gameList.apply(request);
                }
                // Any path other than the two served ones gets a 404.
                return request.getPath().endsWith("getoOpenid.php") ? new MockResponse().setBody(user) : new MockResponse().setResponseCode(404);
            }
        });
    }

    private static MainActivity openWithServerGames() throws InterruptedException {
        // setup runs the activity through create, start, resume and visible, so the activity's
        // start-up work, the network calls included, has begun when this returns.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Two child views mean both games in GAMES were bound. If they never appear, await fails
        // with "timed out" after five seconds.
        await(() -> main.gameView.getChildCount() == 2);
        return main;
    }

    private static GameDataEntity game(String id) {
        GameDataEntity game = new GameDataEntity();
        game.id = id;
        game.name = "stored " + id;
        return game;
    }

    @Test
    public void showsTheServersGamesAndStoresThem() throws InterruptedException {
        // A stored game with id 1, which the server's list lacks. The size check below expects 2,
        // from ids 11 and 12; a merge would give 3, so the stored list is replaced rather than
        // added to.
        DatabaseFactory.insertGameDataEntity(RuntimeEnvironment.getApplication(), game("1"));
        serve(request -> new MockResponse().setBody(GAMES), USER);
        MainActivity main = openWithServerGames();

        assertEquals(2, main.gameView.getAdapter().getItemCount());
        // The request body is a form, and the channel and version fields are checked by substring.
        assertTrue(gameListBody.contains("channel=vivo") && gameListBody.contains("version=2"));
        assertEquals(2, DatabaseFactory.getGameDataEntities(main).size());
        assertEquals("江湖", DatabaseFactory.getGameDataEntity(main, "12").name);
    }

    @Test
    public void keepsTheStoredGamesWhenTheServerFailsOrAnswersNothing() throws InterruptedException {
        // A 500 status and an empty 200 body. Each must end with the app logging the getGameData()
        // error under the tag xiake.
        MockResponse[] failures = {new MockResponse().setResponseCode(500), new MockResponse().setBody("")};
        for (MockResponse failure : failures) {
            // Clears the log from the previous round; otherwise await would pass at once on the
            // first failure's line.
            ShadowLog.reset();
            serve(request -> failure, USER);
            // This insert runs in each round, so id 1 is inserted twice. The count of one below
            // shows that this leaves a single row.
            DatabaseFactory.insertGameDataEntity(RuntimeEnvironment.getApplication(), game("1"));
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            // The test waits on the log line because a failed load changes no view count it could
            // wait for.
            await(() -> ShadowLog.getLogsForTag("xiake").stream().anyMatch(log -> log.msg.startsWith("getGameData() error")));

            // One item, the stored game: the list comes from the database when the server gives
            // nothing usable.
            assertEquals(1, main.gameView.getAdapter().getItemCount());
            assertEquals("stored 1", DatabaseFactory.getGameDataEntity(main, "1").name);
        }
    }

    @Test
    public void storesTheUserInfo() throws InterruptedException {
        serve(request -> new MockResponse().setBody(GAMES), USER);
        Robolectric.buildActivity(MainActivity.class).setup();
        // The user info reaches SPUtil under USER_ENTITY from a background answer, so its presence
        // is the signal to stop idling.
        await(() -> SPUtil.getInstance().getObjectData("USER_ENTITY", UserEntity.class) != null);

        UserEntity user = SPUtil.getInstance().getObjectData("USER_ENTITY", UserEntity.class);
        assertEquals("2|1", user.examine);
        assertEquals("0", user.limitarea);
    }

    @Test
    public void tappingAGameOpensItsGameScreen() throws InterruptedException {
        serve(request -> new MockResponse().setBody(GAMES), USER);
        MainActivity main = openWithServerGames();

        // Child 1 is the second game in GAMES, id 12, which the intent extra below must carry.
        main.gameView.getChildAt(1).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(PlayingGameActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("12", intent.getStringExtra(PlayingGameActivity.GAME_ID));
    }

    /**
     * Gives the drawable resource id the switch image was created from, so tests can tell the
     * opened and closed mipmaps apart.
     */
    private static int switchImage(Dialog dialog) {
        return shadowOf(((ImageView) dialog.findViewById(R.id.img_setting_switch)).getDrawable()).getCreatedFromResId();
    }

    /** Taps the gear as a finger does, through the window, so that anything drawn over it takes the touch. */
    private static Dialog openSettings(MainActivity main) {
        // These are the window coordinates of the gear's top-left corner. The tap goes to its
        // centre.
        int[] at = new int[2];
        View gear = main.findViewById(R.id.img_setting);
        gear.getLocationInWindow(at);
        float x = at[0] + gear.getWidth() / 2f;
        float y = at[1] + gear.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A down and an up 50 ms apart at one point make a tap. The decor view routes it to
        // whatever view is under that point.
        main.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        main.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Runs the looper so that the click posted from the up event, and the dialog it shows,
        // both take place.
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void settingsSwitchStoresTheVoiceStatusAndTheLinksAndCloseWork() {
        // The game list answers 500, so the screen opens with no server games and nothing needs
        // waiting for; this test only uses the settings dialog.
        serve(request -> new MockResponse().setResponseCode(500), USER);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AudioManager audio = (AudioManager) main.getSystemService(Context.AUDIO_SERVICE);
        Dialog dialog = openSettings(main);
        // The switch shows the opened image while VOICE_STATUS is unset. One tap closes it, stores
        // true and mutes the music stream.
        assertEquals(R.mipmap.img_setting_switch_opened, switchImage(dialog));

        click(dialog.findViewById(R.id.img_setting_switch));
        assertEquals(R.mipmap.img_setting_switch_closed, switchImage(dialog));
        // The read's default is false, so only a stored true passes.
        assertEquals(true, SPUtil.getInstance().getData("VOICE_STATUS", false));
        assertTrue(audio.isStreamMute(AudioManager.STREAM_MUSIC));

        click(dialog.findViewById(R.id.img_setting_close));
        assertFalse(dialog.isShowing());
        // The closed image after reopening shows that the state outlives closing the dialog.
        dialog = openSettings(main);
        assertEquals(R.mipmap.img_setting_switch_closed, switchImage(dialog));

        click(dialog.findViewById(R.id.img_setting_switch));
        assertEquals(R.mipmap.img_setting_switch_opened, switchImage(dialog));
        // The read's default is true, so only a stored false passes; the music stream is unmuted
        // again.
        assertEquals(false, SPUtil.getInstance().getData("VOICE_STATUS", true));
        assertFalse(audio.isStreamMute(AudioManager.STREAM_MUSIC));

        // getNextStartedActivity removes the intent from Robolectric's queue, so each link check
        // sees only its own start.
        click(dialog.findViewById(R.id.img_setting_privacy_policy));
        assertEquals(PrivacyPolicyActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        click(dialog.findViewById(R.id.img_setting_user_agreement));
        assertEquals(UserAgreementActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
