/*
 * Activity that edits one line of text and hands it back to the caller. The caller's Intent
 * supplies the initial text, title, hint and maximum length. Pressing the button puts the current
 * text in the result under GETSTRING with RESULT_OK and finishes, and onDestroy sets the same
 * result again. Navigation, Back, Delete, Menu and Enter keys that reach the activity are
 * swallowed, so they trigger none of its default key handling.
 */
package syronor.hitpoint.tactica;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public class InputEditText extends Activity {
    private String titleString;
    private String hintString;
    private int    inputLimit;
    private String inputString;
    private TextView textView;
    private EditText editText;
    private Button   btn;

    /**
     * setContentView must come before the findViewById calls, or those calls find no views.
     */
    public void init(){
        Intent item = getIntent();
        inputString = item.getStringExtra("GETSTRING");
        setContentView(R.layout.inputedit);

        titleString = item.getStringExtra("GETTITLESTRING");
        hintString  = item.getStringExtra("GETHINTSTRING");
        // The key is spelled GETSTEINGLIMIT; a caller that uses any other key gets the default
        // limit of 1 character.
        inputLimit  = item.getIntExtra("GETSTEINGLIMIT",1);

        textView = (TextView)findViewById(R.id.textview1);
        textView.setText(titleString);

        editText = (EditText)findViewById(R.id.edittext1);
        btn      = (Button)findViewById(R.id.button01_id);

        editText.setText(inputString);
        editText.setInputType(InputType.TYPE_CLASS_TEXT);
        editText.setHint(hintString);

        InputFilter[] filterArray = new InputFilter[1]; // 文字数制限
        // LengthFilter drops input beyond inputLimit characters, and setFilters replaces any
        // filters set in the layout.
        filterArray[0] = new InputFilter.LengthFilter(inputLimit);
        editText.setFilters(filterArray);

        btn.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                Intent data = new Intent();
                // Uses the same GETSTRING key the text arrived under, so the caller reads the
                // result where it sent the input.
                data.putExtra("GETSTRING", editText.getText().toString());
                setResult(RESULT_OK, data);
                InputEditText.this.finish();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        init();
    }

    // アクティビティが消えるなら文字列を返却する
    public void onDestroy(){
        Intent data = new Intent();
        data.putExtra("GETSTRING",editText.getText().toString());
        setResult(RESULT_OK, data);
        super.onDestroy();
        InputEditText.this.finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean ret = false;

        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_RIGHT:
            case KeyEvent.KEYCODE_DPAD_LEFT:
            case KeyEvent.KEYCODE_DPAD_UP:
            case KeyEvent.KEYCODE_DPAD_DOWN:
            case KeyEvent.KEYCODE_BACK:
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_DEL:
            case KeyEvent.KEYCODE_MENU:
            case KeyEvent.KEYCODE_ENTER:
                break;
            default:
                ret = super.onKeyDown(keyCode, event);
        }
        return ret;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event){
        boolean ret = false;

        switch (keyCode){
            case KeyEvent.KEYCODE_DPAD_RIGHT:
            case KeyEvent.KEYCODE_DPAD_LEFT:
            case KeyEvent.KEYCODE_DPAD_UP:
            case KeyEvent.KEYCODE_DPAD_DOWN:
            case KeyEvent.KEYCODE_BACK:
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_DEL:
            case KeyEvent.KEYCODE_MENU:
            case KeyEvent.KEYCODE_ENTER:
                break;
            default:
                ret = super.onKeyUp(keyCode, event);
        }
        return ret;
    }

    /**
     * This and the remaining lifecycle overrides only call the superclass and add no behavior.
     */
    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
