/*
 * Robolectric tests start the launcher activity and drive it as a user would, through its forward
 * and back buttons, options menu and answer widgets, then read the result page. Page 0 is the
 * splash, pages 1 to 5 are the questions and page 6 is the result, so forward(6) from the start
 * reaches the score, which is 1000 when nothing is answered.
 */
package net.ralrera.girlfriendcalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app as the launcher starts it, driven through its buttons and its options menu.
 */
@RunWith(RobolectricTestRunner.class)
public class CalculatorTest
{
	private Activity activity;

	@Before
	public void launch() throws Exception
	{
		Context app = RuntimeEnvironment.getApplication();
		// Resolving the launch intent follows whichever activity the manifest marks as launcher.
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// setup() runs create, start and resume and makes the activity visible, so views have
		// sizes.
		activity = Robolectric.buildActivity(
				Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
				.setup().get();
	}

	private Button button(int id)
	{
		return (Button)activity.findViewById(id);
	}

	private View page()
	{
		// The page in view is the container's first child.
		return ((ViewGroup)activity.findViewById(R.id.LinearLayoutQuestion)).getChildAt(0);
	}

	private void forward(int times)
	{
		for (int i = 0; i < times; i++)
			button(R.id.ButtonForward).performClick();
	}

	private void back(int times)
	{
		for (int i = 0; i < times; i++)
			button(R.id.ButtonBackward).performClick();
	}

	private void menu(int id)
	{
		// Sends the item through the options panel so onOptionsItemSelected handles it as a tap.
		activity.getWindow().performPanelIdentifierAction(Window.FEATURE_OPTIONS_PANEL, id, 0);
	}

	private void choose(String choiceText)
	{
		ViewGroup group = (ViewGroup)page().findViewById(R.id.RadioGroupAnswer);
		// Clicks each button whose label matches; no match leaves the answer unchanged.
		for (int i = 0; i < group.getChildCount(); i++)
			if (((RadioButton)group.getChildAt(i)).getText().toString().equals(choiceText))
				((RadioButton)group.getChildAt(i)).performClick();
	}

	private void type(String answer)
	{
		((EditText)page().findViewById(R.id.EditTextAnswer)).setText(answer);
	}

	private String text(int id)
	{
		return ((TextView)page().findViewById(id)).getText().toString();
	}

	@Test
	public void startShowsSplashFromFilledTable()
	{
		SQLiteDatabase db = SQLiteDatabase.openDatabase(
				activity.getDatabasePath("Questions.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
		assertEquals(5, DatabaseUtils.queryNumEntries(db, "questions"));
		db.close();
		View splash = page().findViewById(R.id.ImageViewSplash);
		Button back = button(R.id.ButtonBackward), start = button(R.id.ButtonForward);
		assertTrue(splash.isShown() && splash.getHeight() > 0);
		assertEquals(View.INVISIBLE, back.getVisibility());
		assertEquals("Start", start.getText().toString());
		// The README's start command runs this test: it prints what the first page shows.
		System.out.println(activity.getTitle() + " shows: splash image " + splash.getWidth() + "x" + splash.getHeight()
				+ (back.isShown() ? ", Back" : ", Back hidden") + ", forward button \"" + start.getText() + "\"");
	}

	@Test
	public void pagingKeepsAnswers()
	{
		forward(1);
		assertEquals("Does she laugh at your jokes?", text(R.id.TextViewQuestion));
		assertEquals("Next", button(R.id.ButtonForward).getText().toString());
		forward(1);
		back(1);
		assertEquals("Does she laugh at your jokes?", text(R.id.TextViewQuestion));
		forward(4);
		// Four clicks from question 1 reach question 5, whose forward button reads End.
		assertEquals("End", button(R.id.ButtonForward).getText().toString());
		choose("Yes");
		forward(1);
		assertEquals(View.INVISIBLE, button(R.id.ButtonForward).getVisibility());
		// Yes on the last question adds 40 to the 1000 baseline.
		assertEquals("Score: 1040", text(R.id.TextViewResultValue));
		back(1);
		assertEquals("End", button(R.id.ButtonForward).getText().toString());
		// Leaving and returning gives the same score, so the answer was kept.
		forward(1);
		assertEquals("Score: 1040", text(R.id.TextViewResultValue));
	}

	@Test
	public void radioScoresCheckedValueAndUncheckedZero()
	{
		forward(1);
		choose("Never");
		forward(5);
		// Never on the first question takes 50 off the 1000 baseline.
		assertEquals("Score: 950", text(R.id.TextViewResultValue));
	}

	@Test
	public void numericScoresDistanceOutsideRange()
	{
		forward(2);
		// Pairs of answer and expected score: 10, 40 and empty keep 1000, while 5 and 52 lose 20
		// and 24.
		for (String[] answer : new String[][] {{"5", "980"}, {"10", "1000"}, {"40", "1000"}, {"52", "976"}, {"", "1000"}})
		{
			type(answer[0]);
			// Four clicks reach the result page, and back(4) returns to the second question.
			forward(4);
			assertEquals("Score: " + answer[1], text(R.id.TextViewResultValue));
			back(4);
		}
	}

	@Test
	public void resultShowsBandHoldingTotal()
	{
		forward(6);
		assertEquals("Score: 1000", text(R.id.TextViewResultValue));
		assertEquals("A good match.", text(R.id.TextViewResultText));
		// Untouched, the total is 1000 with one text; 32 on the fourth question gives 999 and the
		// other, so a band edge lies between.
		back(2);
		type("32");
		forward(2);
		assertEquals("Score: 999", text(R.id.TextViewResultValue));
		assertEquals("There is work to do.", text(R.id.TextViewResultText));
	}

	@Test
	public void resetFromMenuDropsAnswers()
	{
		forward(1);
		choose("Always");
		menu(R.id.menu_reset);
		assertTrue(page().findViewById(R.id.ImageViewSplash).isShown());
		assertEquals(View.INVISIBLE, button(R.id.ButtonBackward).getVisibility());
		forward(6);
		// Reset dropped the Always answer, so the score is the unanswered 1000.
		assertEquals("Score: 1000", text(R.id.TextViewResultValue));
	}

	@Test
	public void aboutFromMenuShowsVersionAndCredits()
	{
		menu(R.id.menu_about);
		// The latest dialog shown is the About box from the menu action.
		AlertDialog about = (AlertDialog)ShadowDialog.getLatestDialog();
		assertTrue(about.isShowing());
		assertEquals("Version 1.0", ((TextView)about.findViewById(R.id.about_version)).getText().toString());
		assertEquals("Written by the Calculator team.", ((TextView)about.findViewById(R.id.about_credits)).getText().toString());
	}
}
