/*
 * Touch listener that turns every touch event into a cancel action and returns false, so the event
 * is not consumed.
 */
package com.ads;

import android.view.MotionEvent;
import android.view.View;

final class CancelTouchListener implements View.OnTouchListener {
	CancelTouchListener(AdController controller) {
	}
	
	@Override
	public final boolean onTouch(View view, MotionEvent event) {
		event.setAction(MotionEvent.ACTION_CANCEL);
		return false;
	}

}
