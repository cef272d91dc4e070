/*
 * Stand-in for the ad network's SDK (no ad is served here): told when an audio ad has finished.
 */
package com.ads;

interface AdListener {
	void onAdFinished();
}
