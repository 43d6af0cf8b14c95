/*
 * Stores GameDataEntity objects in SQLite by reflection. Each public field of GameDataEntity
 * becomes one TEXT column, with id as the primary key, and both reads and writes map fields to
 * columns by name. Each public method opens the database, runs one statement and closes it again.
 * Changing the entity's fields requires raising DATABASE_VERSION: onUpgrade then drops and
 * rebuilds the table, and until that happens query throws for any field that has no column.
 */
package com.velmerex.xiake.vivo.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.velmerex.xiake.vivo.entity.GameDataEntity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * 游戏数据库：一行一个游戏，列为GameDataEntity的每个字段，以id为主键
 */
public class DatabaseImpl extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "xiake.db";

    private static final int DATABASE_VERSION = 1;

    private static final String TABLE_GAME_DATA = "game_data";

    /**
     * Read once when the class loads. getFields lists public fields, including inherited ones, in
     * no fixed order; that does no harm because columns are matched by name.
     */
    private static final Field[] FIELDS = GameDataEntity.class.getFields();

    public DatabaseImpl(Context context, SQLiteDatabase.CursorFactory factory) {
        super(context, DATABASE_NAME, factory, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        StringBuilder sql = new StringBuilder("CREATE TABLE " + TABLE_GAME_DATA + " (");
        for (Field field : FIELDS) {
            sql.append(field.getName()).append("id".equals(field.getName()) ? " TEXT PRIMARY KEY, " : " TEXT, ");
        }
        // Drops the trailing ", ". With fields id and name, the result is CREATE TABLE game_data
        // (id TEXT PRIMARY KEY, name TEXT).
        db.execSQL(sql.substring(0, sql.length() - 2) + ")");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Upgrading discards every stored game.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_GAME_DATA);
        onCreate(db);
    }

    public void insertGameDataEntity(GameDataEntity gameDataEntity) {
        SQLiteDatabase db = getWritableDatabase();
        // If the id is already present, insert adds no row and returns -1 instead of throwing, so
        // the old row stays.
        db.insert(TABLE_GAME_DATA, null, toContentValues(gameDataEntity));
        db.close();
    }

    public List<GameDataEntity> getGameDataEntities() {
        return query(null, null);
    }

    public GameDataEntity getGameDataEntity(String id) {
        List<GameDataEntity> entities = query("id = ?", new String[]{id});
        return entities.isEmpty() ? null : entities.get(0);
    }

    public void updateGameDataEntity(GameDataEntity gameDataEntity) {
        SQLiteDatabase db = getWritableDatabase();
        // Matches on id only; if no row has that id, nothing changes.
        db.update(TABLE_GAME_DATA, toContentValues(gameDataEntity), "id = ?", new String[]{gameDataEntity.id});
        db.close();
    }

    public void deleteGameDataEntity(String id) {
        SQLiteDatabase db = getWritableDatabase();
        db.delete(TABLE_GAME_DATA, "id = ?", new String[]{id});
        db.close();
    }

    public void clearGameDataEntities() {
        SQLiteDatabase db = getWritableDatabase();
        db.delete(TABLE_GAME_DATA, null, null);
        db.close();
    }

    private List<GameDataEntity> query(String selection, String[] selectionArgs) {
        List<GameDataEntity> entities = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.query(TABLE_GAME_DATA, null, selection, selectionArgs, null, null, null);
        try {
            while (cursor.moveToNext()) {
                GameDataEntity entity = new GameDataEntity();
                for (Field field : FIELDS) {
                    // getColumnIndexOrThrow fails with IllegalArgumentException when a field has
                    // no matching column.
                    field.set(entity, cursor.getString(cursor.getColumnIndexOrThrow(field.getName())));
                }
                entities.add(entity);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } finally {
            cursor.close();
            db.close();
        }
        return entities;
    }

    private ContentValues toContentValues(GameDataEntity gameDataEntity) {
        ContentValues values = new ContentValues();
        try {
            for (Field field : FIELDS) {
                // Every public field must be a String, or this cast throws ClassCastException.
                values.put(field.getName(), (String) field.get(gameDataEntity));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }
}
