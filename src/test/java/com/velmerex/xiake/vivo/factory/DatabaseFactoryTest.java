/*
 * Checks DatabaseFactory's per-row operations against the Robolectric application's database. Two
 * games are inserted, one is changed and read back, and then the other is deleted.
 */
package com.velmerex.xiake.vivo.factory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.velmerex.xiake.vivo.entity.GameDataEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseFactoryTest {

    @Test
    public void updatesAndDeletesOneGame() {
        Context context = RuntimeEnvironment.getApplication();
        for (String id : new String[]{"1", "2"}) {
            GameDataEntity game = new GameDataEntity();
            game.id = id;
            game.name = "game " + id;
            game.thumurl = "http://localhost/" + id + ".png";
            DatabaseFactory.insertGameDataEntity(context, game);
        }

        // Only name is changed here. The thumurl check shows that an update keeps the fields read
        // with the row, and the game 1 check shows that it leaves other ids alone.
        GameDataEntity game = DatabaseFactory.getGameDataEntity(context, "2");
        game.name = "renamed";
        DatabaseFactory.updateGameDataEntity(context, game);
        assertEquals("renamed", DatabaseFactory.getGameDataEntity(context, "2").name);
        assertEquals("http://localhost/2.png", DatabaseFactory.getGameDataEntity(context, "2").thumurl);
        assertEquals("game 1", DatabaseFactory.getGameDataEntity(context, "1").name);

        DatabaseFactory.deleteGameDataEntity(context, "1");
        assertNull(DatabaseFactory.getGameDataEntity(context, "1"));
        // One row is left, game 2, so delete removed only the id it was given.
        assertEquals(1, DatabaseFactory.getGameDataEntities(context).size());
    }
}
