// Stands in for Google Mobile Ads' AdView (not served here; no ad server): an empty view of the
// banner's size, so it leaves room for the screen around it. No ad ever loads.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
	private AdSize adSize;

	public AdView(Context context) {
		super(context);
	}

	public void setAdSize(AdSize adSize) {
		this.adSize = adSize;
	}

	/**
	 * Ignores the id, which the SDK's AdView keeps for its ad requests.
	 */
	public void setAdUnitId(String adUnitId) {
	}

	/**
	 * Requests nothing, whereas the SDK's AdView throws if the size or unit id is missing and
	 * otherwise fetches an ad.
	 */
	public void loadAd(AdRequest request) {
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		float density = getResources().getDisplayMetrics().density;
		// Without setAdSize this measures 0 by 0; BANNER at density 2 asks for 640 by 100 px,
		// which resolveSize caps to the parent's limit.
		int width = adSize == null ? 0 : (int) (adSize.width * density);
		int height = adSize == null ? 0 : (int) (adSize.height * density);
		setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
	}
}
