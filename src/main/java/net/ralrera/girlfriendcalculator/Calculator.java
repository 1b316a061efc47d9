/*
 * Runs the quiz as one activity: questions loaded from the database each become a view, and two
 * buttons step a cursor through a splash screen, the question views and a final result screen.
 * process() both moves the cursor and swaps the one child shown in the question container, which
 * last_question_view tracks. The result screen adds every question's points to a fixed start
 * value, and the reset menu item rebuilds all views and returns to the splash.
 */
package net.ralrera.girlfriendcalculator;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import java.util.ArrayList;

import net.ralrera.girlfriendcalculator.question.QuestionLayout;
import net.ralrera.girlfriendcalculator.question.ResultLayout;
import net.ralrera.girlfriendcalculator.question.SplashLayout;

public class Calculator extends CommonActivity
{
	/**
	 * Base score that each question's points are added to.
	 */
	private static final int startValue = 1000; 
	/**
	 * Cursor position: -1 shows the splash, 0 to size-1 a question, and size or more the result.
	 */
	private int current;
	private View last_question_view;
	
	private ArrayList<Question> questions;
	
	private ArrayList<QuestionLayout> question_views;
    
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        
        // read Questions
        DbHelper db = new DbHelper(this);
        questions = (ArrayList<Question>)db.fetchAll();
        db.close();

        findViewById(R.id.ButtonBackward).setOnClickListener(new View.OnClickListener()
        {
			@Override
			public void onClick(View arg0)
			{
				process(false, true);
			}
        });
        findViewById(R.id.ButtonForward).setOnClickListener(new View.OnClickListener()
        {
			@Override
			public void onClick(View arg0)
			{
				process(true, false);
			}
        });
        
        reset();
	}
	
	private void reset()
	{
        current = -1;
        question_views = new ArrayList<QuestionLayout>();
        for(Question q: questions)
        {
        	ClassLoader classLoader = Calculator.class.getClassLoader();
        	try
        	{
				// The view class is picked by name from the question's type, so a type of Radio
				// loads RadioQuestionLayout; a row whose class can't be built is logged and left
				// out of the list.
				QuestionLayout ql = (QuestionLayout)classLoader
						.loadClass("net.ralrera.girlfriendcalculator.question." + q.getType() + "QuestionLayout")
							.getConstructor(new Class[] {Context.class, Question.class})
							.newInstance(new Object[]{this, q});
				ql.createView();
				question_views.add(ql);
			}
        	catch (Exception e)
			{
				 e.printStackTrace();
			}
        }
        // Moves nothing and shows the splash; a view still on screen from before a reset is
        // removed first through last_question_view.
        process(false, false);
	}
	
	private void process(boolean forward, boolean backward)
	{
		// update the pointer
		if (forward)
			current ++;
		if (backward)
			current --;
		
		// update buttons
		Button
			bb = ((Button)findViewById(R.id.ButtonBackward)),
			bf = ((Button)findViewById(R.id.ButtonForward));

		// With three questions, current -1 shows only Start, 2 shows Back and End, and 3 hides
		// Forward on the result screen.
		if (current == -1)
		{
			bb.setVisibility(View.INVISIBLE);
			bf.setText(R.string.button_start);
			bf.setVisibility(View.VISIBLE);
		}
		else if (current == (question_views.size() - 1))
		{
			bb.setText(R.string.button_backward);
			bb.setVisibility(View.VISIBLE);
			bf.setText(R.string.button_end);
			bf.setVisibility(View.VISIBLE);
		}
		else if (current >= question_views.size())
		{
			bb.setText(R.string.button_backward);
			bb.setVisibility(View.VISIBLE);
			bf.setVisibility(View.INVISIBLE);
		}
		else
		{
			bb.setText(R.string.button_backward);
			bb.setVisibility(View.VISIBLE);
			bf.setText(R.string.button_forward);
			bf.setVisibility(View.VISIBLE);
		}
			
        // update view
		LinearLayout v = (LinearLayout)findViewById(R.id.LinearLayoutQuestion);
		if (last_question_view != null)
			v.removeView(last_question_view);
		if (current >= 0 && current < question_views.size())
        {
			try
			{
				v.addView(last_question_view = question_views.get(current), 0);
			}
			catch (Exception e)
			{
				
			}
        }
		else if (current >= question_views.size())
		{
			// The result view is built anew on each visit, so answers changed after going back are
			// counted.
			ResultLayout rl =  new ResultLayout(this, calculateResult());
			rl.createView();
			v.addView(rl);
			last_question_view = rl;
		}
		else if (current < 0)
		{
			SplashLayout sl = new SplashLayout(this);
			sl.createView();
			v.addView(sl);
			last_question_view = sl;
		}
		else
			last_question_view = null;
	}
	
	private int calculateResult()
	{
		int result = startValue;
		for(QuestionLayout q: question_views)
			result += q.calculateValue();
		return result;
	}
	
    @Override
	public boolean onOptionsItemSelected(MenuItem item)
    {
	    switch (item.getItemId())
	    {
	    case R.id.menu_reset:
	    	reset();
	        return true;
	    default:
	        return super.onOptionsItemSelected(item);
	    }
	}
}
