/*
 * Stand-in for the ad network's SDK (no ad is served here): told at each progress interval of a
 * showing ad.
 */
package com.ads;

interface AdProgressListener {
	void onAdProgress();
}
