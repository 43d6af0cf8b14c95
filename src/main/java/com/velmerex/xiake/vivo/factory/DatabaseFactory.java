package com.velmerex.xiake.vivo.factory;

import android.content.Context;

import com.velmerex.xiake.vivo.db.DatabaseImpl;
import com.velmerex.xiake.vivo.entity.GameDataEntity;

import java.util.List;

/**
 * Static entry points for game data storage. Every call builds a new DatabaseImpl from the given
 * context, with null as the second argument. Nothing is cached between calls, so no instance
 * outlives the call that made it.
 */
public class DatabaseFactory {

    private DatabaseFactory() {

    }

    /**
     * 游戏数据新增
     *
     * @param context        上下文
     * @param gameDataEntity 游戏数据实体
     */
    public static void insertGameDataEntity(Context context, GameDataEntity gameDataEntity) {
        DatabaseImpl database = new DatabaseImpl(context, null);
        database.insertGameDataEntity(gameDataEntity);
    }

    /**
     * 游戏数据查询全部
     *
     * @param context 上下文
     * @return 游戏数据实体集合
     */
    public static List<GameDataEntity> getGameDataEntities(Context context) {
        DatabaseImpl database = new DatabaseImpl(context, null);
        return database.getGameDataEntities();
    }

    /**
     * 游戏数据查询具体某个游戏
     *
     * @param context 上下文
     * @param id      游戏id
     * @return 游戏数据实体
     */
    public static GameDataEntity getGameDataEntity(Context context, String id) {
        // The id is passed through as given, with no null or empty check here.
        DatabaseImpl database = new DatabaseImpl(context, null);
        return database.getGameDataEntity(id);
    }

    /**
     * 游戏数据修改
     *
     * @param context        上下文
     * @param gameDataEntity 游戏数据实体
     */
    public static void updateGameDataEntity(Context context, GameDataEntity gameDataEntity) {
        DatabaseImpl database = new DatabaseImpl(context, null);
        database.updateGameDataEntity(gameDataEntity);
    }

    /**
     * 游戏数据删除具体的某个游戏
     *
     * @param context 上下文
     * @param id      游戏id
     */
    public static void deleteGameDataEntity(Context context, String id) {
        DatabaseImpl database = new DatabaseImpl(context, null);
        database.deleteGameDataEntity(id);
    }

    /**
     * 游戏数据删除全部游戏
     *
     * @param context 上下文
     */
    public static void clearGameDataEntities(Context context) {
        DatabaseImpl database = new DatabaseImpl(context, null);
        database.clearGameDataEntities();
    }

}
