/*
 * Gate activity that checks activation on every resume. It gets the singleton activation
 * container, initializes it with automatic market selection, and either starts authorization or,
 * when already authorized, opens GActivity. It finishes itself on pause and when Back is pressed
 * down.
 */
package syronor.hitpoint.tactica;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.KeyEvent;

import jp.syronor.activation.SyronorContainer;

public class SyronorAuthActivity extends Activity {

    /** 認証用コンテナ */
    private SyronorContainer kContainer;

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        boolean result = false;

        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_BACK:
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    finish();
                    result = false;
                } else {
                    result = true;
                }
                break;
            default:
                result = super.dispatchKeyEvent(event);
                break;
        }

        return result;
    }

    @Override
    protected void onPause() {
        // Finishing on every pause keeps this activity out of the back stack once anything covers
        // it.
        finish();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        /*
         * 認証開始
         */
        kContainer = SyronorContainer.getInstance();
        kContainer.init(this, SyronorContainer.Market.Auto);
        if (!kContainer.isAuthorized()) {
            Log.d("SyronorAuthActivity", "認証開始します");
            kContainer.authorize();
        } else {
            Intent it = new Intent(SyronorAuthActivity.this, GActivity.class);
            startActivity(it);
        }
    }
}
