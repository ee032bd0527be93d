/*
 * Shows one line of text that scrolls as a marquee even when the view has no focus, by reporting
 * focus whenever the framework's marquee code asks for it.
 */
package jp.syronor.billing;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

public class Marquee extends TextView {

	public Marquee(final Context aContext) {
		super(aContext);
	}

	public Marquee(final Context aContext, final AttributeSet aAttrs) {
		super(aContext, aAttrs);
	}

	public Marquee(final Context aContext, final AttributeSet aAttrs, final int aDefStyle) {
		super(aContext, aAttrs, aDefStyle);
	}


	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// This runs only when the view is inflated from XML, so an instance built in code gets no
		// single-line or marquee setting.
		setSingleLine(true);
		setEllipsize(TextUtils.TruncateAt.MARQUEE);
	}

	// マーキー処理から呼ばれたときはフォーカスがあるとみなしてスクロールさせる
	@Override
	public boolean isFocused() {
		// Frame 3 of the stack trace is taken as the method that called isFocused.
		if (Thread.currentThread().getStackTrace()[3].getMethodName().equals("startMarquee")
				|| Thread.currentThread().getStackTrace()[3].getMethodName().equals("tick")) {
			return true;
		}
		return super.isFocused();
	}
}
