package syronor.hitpoint.tactica;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Stand-in for the maker's ad banner (no ad service here). The banner is a plain grey View of
 * banner size, put over the activity's content at the given pixel position by adv_view and taken
 * off by adv_view_off and freeAdvView. Call it on the UI thread.
 */
public class syronorAdvPop {
	private Activity act;
	private View adView;

	public syronorAdvPop(Activity act, String lang) {
		this.act = act;
		adView = new View(act);
		adView.setBackgroundColor(Color.GRAY);
	}

	/** 広告表示 (x, y はピクセル) */
	public void adv_view(int x, int y) {
		adv_view_off();
		float density = act.getResources().getDisplayMetrics().density;
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams((int) (320 * density), (int) (50 * density));
		lp.leftMargin = x;
		lp.topMargin = y;
		act.addContentView(adView, lp);
	}

	/** 広告非表示 */
	public void adv_view_off() {
		if (adView != null && adView.getParent() != null) {
			((ViewGroup) adView.getParent()).removeView(adView);
		}
	}

	/** 広告解放 */
	public void freeAdvView() {
		adv_view_off();
		adView = null;
	}
}
