/*
 * Stand-in for the store's in-app billing: nothing can be bought here. A purchase answers unpaid;
 * an item counts as owned only once a test's own call has marked it so.
 */
package com.store;

import android.content.Context;
import android.content.SharedPreferences;

public class InAppBilling {
	private final SharedPreferences owned;

	public InAppBilling(Context context) {
		owned = context.getSharedPreferences("InAppBilling", Context.MODE_PRIVATE);
	}

	/** Answers whether the item is paid for, and nothing is paid for here. */
	public boolean purchase(String sku) {
		return false;
	}

	public boolean isOwned(String sku) {
		return owned.getBoolean(sku, false);
	}

	/** For tests only: marks the item owned, as a purchase made elsewhere would. */
	public void markOwned(String sku) {
		owned.edit().putBoolean(sku, true).commit();
	}
}
