package syronor.hitpoint.tactica;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The text entry screen, started from the game with its extras and answering request code 1. */
@RunWith(RobolectricTestRunner.class)
public class InputEditTextTest {

	/** Types text into the screen the game started, presses OK, and hands the result back to GActivity. */
	private static String enter(GameRunner r, Intent ask, String typed) {
		r.act.nowUnActivity = true;
		r.act.startActivityForResult(ask, 1);
		ShadowActivity.IntentForResult started = shadowOf(r.act).getNextStartedActivityForResult();
		InputEditText input = Robolectric.buildActivity(InputEditText.class, started.intent).setup().get();
		((EditText) input.findViewById(R.id.edittext1)).setText(typed);
		input.findViewById(R.id.button01_id).performClick();
		assertTrue(input.isFinishing());
		shadowOf(r.act).receiveResult(started.intent, shadowOf(input).getResultCode(), shadowOf(input).getResultIntent());
		assertFalse(r.act.nowUnActivity);
		return r.act.actInputString;
	}

	@Test
	public void typedTextReturnsToGameAsGetString() {
		GameRunner r = new GameRunner().start();
		Intent ask = new Intent(r.act, InputEditText.class)
				.putExtra("GETSTRING", "Leck")
				.putExtra("GETTITLESTRING", "Name")
				.putExtra("GETHINTSTRING", "your name")
				.putExtra("GETSTEINGLIMIT", 6);

		r.act.startActivityForResult(ask, 1);
		InputEditText shown = Robolectric.buildActivity(InputEditText.class,
				shadowOf(r.act).getNextStartedActivityForResult().intent).setup().get();
		assertEquals("Name", ((TextView) shown.findViewById(R.id.textview1)).getText().toString());
		EditText edit = shown.findViewById(R.id.edittext1);
		assertEquals("Leck", edit.getText().toString());
		assertEquals("your name", edit.getHint().toString());

		assertEquals("Aster", enter(r, ask, "Aster"));
		// the screen closed with no result: nothing typed
		r.act.nowUnActivity = true;
		shadowOf(r.act).receiveResult(ask, Activity.RESULT_CANCELED, null);
		assertEquals("", r.act.actInputString);
		assertFalse(r.act.nowUnActivity);
		// the limit cuts what is typed
		assertEquals("Astori", enter(r, ask, "Astoria"));
		// an empty entry comes back empty
		assertEquals("", enter(r, ask, ""));
		r.stop();
	}
}
