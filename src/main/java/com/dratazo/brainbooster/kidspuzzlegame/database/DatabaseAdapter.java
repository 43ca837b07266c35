/*
 * Reads and writes player scores in six tables, one for each difficulty (easy, medium, hard) and
 * flavour (fruit, animal), created by DatabaseHelper. Each public method calls open, which
 * replaces the shared database field, runs one insert or query and closes the handle again.
 * Because every call shares that single field, calls on one instance must not overlap. Table
 * choice is by exact string match. Errors are printed, never thrown to callers, so failures show
 * up only as a 0 row id or an empty list.
 */
package com.dratazo.brainbooster.kidspuzzlegame.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dratazo.brainbooster.kidspuzzlegame.Model.ScoreDetail;

import java.util.ArrayList;

public class DatabaseAdapter {

	Context con;
	/**
	 * The handle from the most recent open call; every insert and query method closes it before
	 * returning normally.
	 */
	private SQLiteDatabase database;
	DatabaseHelper helperObj;
	static Object db_mutex = new Object();

	public DatabaseAdapter(Context context) {
		con = context;
		helperObj = new DatabaseHelper(con);
	}

	/**
	 * Passing true requests a writable handle and false a readable one. The method returns this so
	 * calls can be chained.
	 */
	public DatabaseAdapter open(boolean write) throws Exception {

		if (write) {
			database = helperObj.getWritableDatabase();
		} else {
			database = helperObj.getReadableDatabase();
		}
		return this;

	}
	/**
	 * The values are stored as the given strings. The easy tables declare score and click INTEGER,
	 * so SQLite's affinity stores "42" there as the number 42, while medium and hard keep the text
	 * "42". Returns the new row id, -1 if SQLite rejects the insert, or 0 if no difficulty matched
	 * or an exception was caught.
	 */
	public int insertFruitScore(String name, String score, String click, String difficulty, String flavour) {

		// Stays 0 when difficulty is none of easy, medium or hard, since no insert runs. The long
		// row id is narrowed to int.
		int rowId = 0;
		try {
			open(true);
			ContentValues insertValues = new ContentValues();
			insertValues.put("name", name);
			insertValues.put("score", score);
			insertValues.put("click", click);
			insertValues.put("flavour", flavour);

			// A null difficulty throws here; the exception is caught and the method returns 0.
			if (difficulty.equals("easy"))
				rowId = (int) database.insert("easy_table_fruit", null, insertValues); 
			else if (difficulty.equals("medium"))
				rowId = (int) database.insert("medium_table_fruit", null, insertValues);
			else if (difficulty.equals("hard"))
				rowId = (int) database.insert("hard_table_fruit", null, insertValues);
			
			database.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return rowId;
	}
	
	/**
	 * Same steps and return values as insertFruitScore, but writing to the three animal tables.
	 */
	public int insertAnimalScore(String name, String score, String click, String difficulty, String flavour) {

		int rowId = 0;
		try {
			open(true);
			ContentValues insertValues = new ContentValues();
			insertValues.put("name", name);
			insertValues.put("score", score);
			insertValues.put("click", click);
			insertValues.put("flavour", flavour);

			if (difficulty.equals("easy"))
				rowId = (int) database.insert("easy_table_animal", null, insertValues); 
			else if (difficulty.equals("medium"))
				rowId = (int) database.insert("medium_table_animal", null, insertValues);
			else if (difficulty.equals("hard"))
				rowId = (int) database.insert("hard_table_animal", null, insertValues);
			
			database.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return rowId;
	}

    /**
     * Returns every row of the selected table, highest score first, as ScoreDetail objects; the
     * list is empty when the table has no rows or anything fails.
     */
    public ArrayList<ScoreDetail> GetScoreDetail(String difficulty, String flavour) {
        ArrayList<ScoreDetail> scoreDetails = new ArrayList<ScoreDetail>();
        try {
            open(false);

            String query = null;
            if (flavour.equals("fruit")) {
                if (difficulty.equals("easy")) {
                    query = "SELECT * from easy_table_fruit order by score desc";
                } else if (difficulty.equals("medium")) {
                    // Medium and hard tables store score as text, so their scores are cast to
                    // numbers for ordering: "10" comes before "9", as in the easy tables.
                    query = "SELECT * from medium_table_fruit order by CAST(score AS INTEGER) desc";
                } else if (difficulty.equals("hard")) {
                    query = "SELECT * from hard_table_fruit order by CAST(score AS INTEGER) desc";
                }
            } else if (flavour.equals("animal")) {
                if (difficulty.equals("easy")) {
                    // Ordering by the raw column sorts numerically here because the easy tables
                    // give score INTEGER affinity.
                    query = "SELECT * from easy_table_animal order by score desc";
                } else if (difficulty.equals("medium")) {
                    query = "SELECT * from medium_table_animal order by CAST(score AS INTEGER) desc";
                } else if (difficulty.equals("hard")) {
                    query = "SELECT * from hard_table_animal order by CAST(score AS INTEGER) desc";
                }
            }

            // If no flavour or difficulty matched, the query is still null; the exception raised
            // here is caught and the empty list is returned.
            Cursor c = database.rawQuery(query, null);
            if (c != null) {

                if (c.moveToFirst()) {

                    do {

                        // Column positions are looked up by name on each row, so the names must
                        // match the columns DatabaseHelper creates.
                        String name = c.getString(c.getColumnIndex("name"));
                        String score = c.getString(c.getColumnIndex("score"));
                        String click = c.getString(c.getColumnIndex("click"));
                        String _flavour = c.getString(c.getColumnIndex("flavour"));
                        scoreDetails.add(new ScoreDetail(name, score, click, _flavour));
                    } while (c.moveToNext());
                }
            }
            // The cursor is closed before the database handle that produced it.
            c.close();
            database.close();

        } catch (Exception e) {
            e.printStackTrace();
        }

        return scoreDetails;
    }


    /**
     * Uses the same table choice and ordering as GetScoreDetail but returns only the names,
     * keeping duplicates and the score order.
     */
    public ArrayList<String> GetScoreNames(String difficulty, String flavour) {
    ArrayList<String> names = new ArrayList<String>();
        try {
            open(false);

            String query = null;
            if (flavour.equals("fruit")) {
                if (difficulty.equals("easy")) {
                    query = "SELECT * from easy_table_fruit order by score desc";
                } else if (difficulty.equals("medium")) {
                    query = "SELECT * from medium_table_fruit order by CAST(score AS INTEGER) desc";
                } else if (difficulty.equals("hard")) {
                    query = "SELECT * from hard_table_fruit order by CAST(score AS INTEGER) desc";
                }
            } else if (flavour.equals("animal")) {
                if (difficulty.equals("easy")) {
                    query = "SELECT * from easy_table_animal order by score desc";
                } else if (difficulty.equals("medium")) {
                    query = "SELECT * from medium_table_animal order by CAST(score AS INTEGER) desc";
                } else if (difficulty.equals("hard")) {
                    query = "SELECT * from hard_table_animal order by CAST(score AS INTEGER) desc";
                }
            }

            Cursor c = database.rawQuery(query, null);
            if (c != null) {

                if (c.moveToFirst()) {

                    do {

                        String name = c.getString(c.getColumnIndex("name"));
                        names.add(name);
                    } while (c.moveToNext());
                }
            }
            c.close();
            database.close();

        } catch (Exception e) {
            e.printStackTrace();
        }

    return names;
}

}
