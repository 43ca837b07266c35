/*
 * Defines the score database: six tables, one for each difficulty and game flavour, each with an
 * autoincrement _id and name, score, click and flavour columns. The easy tables declare score and
 * click INTEGER, while medium and hard declare them text, which is why DatabaseAdapter casts those
 * scores when sorting. SQLiteOpenHelper calls onCreate the first time the database file is opened,
 * and onUpgrade when the stored version is lower than DATABASE_VERSION. Upgrading drops all six
 * tables, discarding every stored score, and then recreates them.
 */
package com.dratazo.brainbooster.kidspuzzlegame.database;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class DatabaseHelper extends SQLiteOpenHelper {

	private SQLiteDatabase database;
	/**
	 * Raising this number makes the next open run onUpgrade, which wipes all stored scores.
	 */
	static final int DATABASE_VERSION = 1;
	public static final String DATABASE_NAME = "MemoryBoosterDB";

	/**
	 * "if not exists" keeps a repeated run of onCreate from failing on a table that is already
	 * there.
	 */
	private static final String EASY_TABLE_FRUIT = "create table if not exists easy_table_fruit (_id INTEGER primary key autoincrement, name text, score INTEGER, click INTEGER, flavour text );";

	private static final String MEDIUM_TABLE_FRUIT = "create table if not exists medium_table_fruit (_id INTEGER primary key autoincrement, name text, score text, click text, flavour text );";

	private static final String HARD_TABLE_FRUIT = "create table if not exists hard_table_fruit (_id INTEGER primary key autoincrement, name text, score text, click text, flavour text );";

	private static final String EASY_TABLE_ANIMAL = "create table if not exists easy_table_animal (_id INTEGER primary key autoincrement, name text, score INTEGER, click INTEGER, flavour text );";

	private static final String MEDIUM_TABLE_ANIMAL = "create table if not exists medium_table_animal (_id INTEGER primary key autoincrement, name text, score text, click text, flavour text );";

	private static final String HARD_TABLE_ANIMAL = "create table if not exists hard_table_animal (_id INTEGER primary key autoincrement, name text, score text, click text, flavour text );";


	

	public DatabaseHelper(Context context) {

		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}


	@Override
	public void onCreate(SQLiteDatabase db) {

		// The tables are created in order. An SQLException stops at the failing statement,
		// skipping the tables after it, and is logged rather than thrown.
		try {
			db.execSQL(EASY_TABLE_FRUIT);
			db.execSQL(MEDIUM_TABLE_FRUIT);
			db.execSQL(HARD_TABLE_FRUIT);
			db.execSQL(EASY_TABLE_ANIMAL);
			db.execSQL(MEDIUM_TABLE_ANIMAL);
			db.execSQL(HARD_TABLE_ANIMAL);
		} catch (SQLException es) {
			Log.e("DBHelper", es.getMessage().toString());
			es.printStackTrace();
		}

	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Drops each table if present, then recreates the full set, so the resulting schema
		// matches a fresh install.
		db.execSQL("DROP TABLE IF EXISTS easy_table_fruit");
		db.execSQL("DROP TABLE IF EXISTS medium_table_fruit");
		db.execSQL("DROP TABLE IF EXISTS hard_table_fruit");
		db.execSQL("DROP TABLE IF EXISTS easy_table_animal");
		db.execSQL("DROP TABLE IF EXISTS medium_table_animal");
		db.execSQL("DROP TABLE IF EXISTS hard_table_animal");

		onCreate(db);

	}

}
