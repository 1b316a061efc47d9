/*
 * Opens the app's SQLite question database, fills it from bundled assets on first use, and reads
 * question rows into Question objects. The constructor opens a connection, and if no row with _id
 * 1 exists it replaces the database file with a copy of an asset, falling back to running an SQL
 * script line by line. Callers create an instance, call fetchAll or fetch, then close it.
 */
package net.ralrera.girlfriendcalculator;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class DbHelper extends SQLiteOpenHelper
{
	
	protected static final String DATABASE_NAME = "Questions.db";
	protected static final String DATABASE_TABLE = "questions";
	protected static final int DATABASE_VERSION = 1;

	private static final String DATABASE_CREATE = 
		"CREATE TABLE " + DATABASE_TABLE + "(" +
			"_id integer primary key, " +
			"type text not null, " +
			"question text, " +
			"rule text " +
		");";
	
	protected SQLiteDatabase db;
	protected Context _context;
	
	public DbHelper(Context context)
	{
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
		// open() does not use _context, but initializeDatabase() does, so _context has to be set
		// before the existence check below.
		open();
		_context = context;
		if (db != null)
		{
			// A row with _id 1 is taken to mean the table has already been seeded.
			if (!this.exists(1))
				initializeDatabase();
		}
	}
	
	/**
	 * Falls back to a read-only connection if a writable one can't be had, and leaves db null if
	 * neither opens.
	 */
	public void open()
	{
		try
		{
			db = this.getWritableDatabase();
		}
		catch (SQLiteException ex)
		{
			Log.v("net.ralrera.girlfriendcalculator", ex.toString());
			try
			{
				db = this.getReadableDatabase();
			}
			catch (Exception ex2)
			{
				Log.v("net.ralrera.girlfriendcalculator", ex2.toString());
				db = null;
			}
		}
	}
	
	@Override
	public synchronized void close()
	{
		if (db != null)
			db.close();
	}
	
	/**
	 * Any failure, including a null db, is logged and reported as false.
	 */
	public boolean exists(long id)
	{
		boolean r = false;
		try
		{
			Cursor c =  db.query(
					DATABASE_TABLE,
					new String [] { "_id" },
					"_id=" + id,
					null, null, null, null);
			if (c.getCount() > 0)
				r = true;
			c.close();
		}
		catch(Exception ex)
		{
			Log.v("net.ralrera.girlfriendcalculator", ex.toString());
		}
		return r;
	}

	
    /**
     * Rows come in the order the query returns them, with no sort; a SQLException is logged and
     * yields the rows read so far, or an empty list.
     */
    public List<Question> fetchAll()
    {
    	ArrayList<Question> ret = new ArrayList<Question>();
    	try
    	{
	        Cursor c =  db.query(DATABASE_TABLE,
	                new String [] {
	        		"_id", "type", "question", "rule"
	        	},
	                null, null, null, null, null);
			c.moveToFirst();
			for(int i=0; i<c.getCount(); i++)
			{
				Question row = new Question();
				row.setId((int)c.getLong(0));
				row.setType(c.getString(1));
				row.setQuestion(c.getString(2));
				row.setRule(c.getString(3));
				ret.add(row);
				c.moveToNext();
			}
			c.close();	         
		}
    	catch (SQLException ex)
    	{
			Log.v("net.ralrera.girlfriendcalculator", ex.toString());
		}
    	return(ret);
    }
    
    /**
     * With no matching row, the returned Question is new and unfilled rather than null.
     */
    public Question fetch(long id)
    {
    	Question n = new Question();
	       Cursor c =  db.query(DATABASE_TABLE,
	                new String [] {
	        		"_id", "type", "question", "rule"
	        	},
	                "_id=" + id, null, null, null, null);
		if (c.getCount() > 0)
		{
			c.moveToFirst();
			n.setId((int)c.getLong(0));
			n.setType(c.getString(1));
			n.setQuestion(c.getString(2));
			n.setRule(c.getString(3));
		}
		c.close();	         
    	return(n);
    }
    
    private void initializeDatabase()
    {
    	// The connection is closed before the database file is overwritten, and it is reopened
    	// after the copy.
    	close();
    	boolean copied = false;
    	try
    	{
    		InputStream inputStream = _context.getAssets().open("install/" + DATABASE_NAME);
    		String outFileName = "/data/data/" + _context.getPackageName() + "/databases/" + DATABASE_NAME;
    		OutputStream outputStream = new FileOutputStream(outFileName);
    		byte[] buffer = new byte[1024];
    		int length;
    		while ((length = inputStream.read(buffer)) > 0)
    		{
    		  outputStream.write(buffer, 0, length);
    		}
    		outputStream.flush();
    		outputStream.close();
    		inputStream.close();
    		copied = true;
    		open();
    	}
    	catch(IOException ex)
    	{
    		Log.v("net.ralrera.girlfriendcalculator", ex.toString());
    	}
    	// Fallback: each line of questions.sql must hold one complete statement, since execSQL
    	// runs the lines one by one against the table made in onCreate.
    	if (!copied)
    	{
    		open();
    		BufferedReader br = null;
    		try
    		{
    			InputStream inputStream = _context.getAssets().open("install/questions.sql");
    			br = new BufferedReader(new InputStreamReader(inputStream), 1024);
    			for (String buffer; (buffer = br.readLine()) != null;)
    			    db.execSQL(buffer);
    		}
    		catch (Exception ex)
    		{
				Log.v("net.ralrera.girlfriendcalculator", ex.toString());
    		}
    		finally
    		{
    			// Closing the reader also closes the asset stream under it.
    			try
    			{
    				if (br != null)
    					br.close();
    			}
    			catch (IOException ex) {}
    		}
    	}
    }

	@Override
	public void onCreate(SQLiteDatabase db)
	{
		// Runs when the database file is first created, so the table exists before exists()
		// queries it.
		db.execSQL(DATABASE_CREATE);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {}
}
