/*
 * Keeps one static instance per ad network and passes the activity lifecycle on to them.
 * startNetworks, resumeNetworks and pauseNetworks each call the matching hook on every network
 * that is not null, in a fixed order, while stopNetworks, releaseNetworks and backPressedNetworks
 * do nothing. getNextFallbackNetwork advances the shared fallbackIndex and searches upward for a
 * network to load into a view under the given parent; resetFallbackIndex starts a new round. All
 * state is static, so every FallbackChain instance shares the same networks and index.
 */
package com.mivorio.dev331365.app403563;

import android.app.Activity;
import android.view.View;

/**
 * Holds the ad networks of the fallback chain and forwards the activity lifecycle calls to them.
 */
public final class FallbackChain implements AdNetwork {
	/**
	 * Within this class only leadBoltNetwork is ever assigned, created on demand in
	 * getNextFallbackNetwork; the others stay null here, so the lifecycle methods skip them.
	 */
	private static NetworkAb networkAb;
	private static LeadBoltNetwork leadBoltNetwork;
	private static NetworkAf networkAf;
	private static NetworkAg networkAg;
	private static NetworkAi networkAi;
	private static NetworkAh networkAh;
	private static NetworkDh networkDh;
	private static NetworkDk networkDk;
	private static NetworkDj networkDj;
	private static NetworkDx networkDx;
	private static NetworkDy networkDy;
	private static NetworkDp networkDp;
	private static NetworkSlotZ networkZ;
	private static NoAdNetwork noAdNetwork;
	
	/**
	 * Debug switch of the fallback chain.
	 */
	private static final boolean debugFlag = false;
	private static final boolean verboseFlag = false;

	/**
	 *  Index of the network that was tried last in the current fallback round.
	 */
	private static int fallbackIndex = 0;
	   private static int networkSlotC = -1;
	    private static int networkSlotD = -1;
	    private static int networkSlotE = -1;
	
	   private static int networkSlotF = -1;
	    private static int networkSlotG = -1;
	    private static int networkSlotH = 0;
	    private static int networkSlotI = -1;
	    private static int networkSlotJ = -1;
	    private static int networkSlotK = -1;
	
	
	private static int networkSlotL = -1;
	private static int networkSlotM = -1;
	private static int networkSlotN = -1;
	private static int networkSlotO = -1;
	private static int networkSlotP = -1;
	
	private static int networkSlotQ = -1;
	private static int networkSlotR = -1;
	private static int networkSlotS = -1;
	private static int networkSlotT = -1;
	
	private static int networkSlotU = -1;
    private static int networkSlotV = -1;
    private static int networkSlotW = -1;
    private static int networkSlotX = -1;
    private static int networkSlotY = -1;
    private static int networkSlotZ = -1;
    
	 private static int networkSlotA = -1;
	private static int networkSlotB = -1;
 
	private static int networkSlotCap = -1;

	private static int networkSlotDCap = -1;

	private static boolean fallbackCapped = false;

	/**
	 *  Highest index the fallback search goes up to.
	 */
	private static final int lastFallbackIndex = Math.max(debugFlag ? 1 : 0, 9);
	
	/**
	 * Calls onAttach on each non-null network in this order; a network created later gets no
	 * onAttach until this is called again.
	 */
	static void startNetworks(final Activity activity) {
		if (networkAb != null) {
			networkAb.onAttach(activity);
		}
		if (networkDj != null) {
			networkDj.onAttach(activity);
		}
		if (networkDk != null) {
			networkDk.onAttach(activity);
		}
		if (networkAf != null) {
			networkAf.onAttach(activity);
		}
		if (networkDh != null) {
			networkDh.onAttach(activity);
		}
		if (leadBoltNetwork != null) {
			leadBoltNetwork.onAttach(activity);
		}
		if (networkZ != null) {
			networkZ.onAttach(activity);
		}
		if (networkAi != null) {
			networkAi.onAttach(activity);
		}
		if (networkDp != null) {
			networkDp.onAttach(activity);
		}
		if (noAdNetwork != null) {
			noAdNetwork.onAttach(activity);
		}
		if (networkDx != null) {
			networkDx.onAttach(activity);
		}
		if (networkAh != null) {
			networkAh.onAttach(activity);
		}
		if (networkAg != null) {
			networkAg.onAttach(activity);
		}
		if (networkDy != null) {
			networkDy.onAttach(activity);
		}
	}

	/**
	 *  Nothing is called on the networks here.
	 */
	static void stopNetworks() {
	}

	/**
	 * Calls nothing on the networks, so the static instances stay in place afterwards.
	 */
	static void releaseNetworks() {
	}

	/**
	 * Uses the same order and null checks as startNetworks, calling onResume with the given
	 * activity.
	 */
	static void resumeNetworks(final Activity activity) {
		if (networkAb != null) {
			networkAb.onResume(activity);
		}
		if (networkDj != null) {
			networkDj.onResume(activity);
		}
		if (networkDk != null) {
			networkDk.onResume(activity);
		}
		if (networkAf != null) {
			networkAf.onResume(activity);
		}
		if (networkDh != null) {
			networkDh.onResume(activity);
		}
		if (leadBoltNetwork != null) {
			leadBoltNetwork.onResume(activity);
		}
		if (networkZ != null) {
			networkZ.onResume(activity);
		}
		if (networkAi != null) {
			networkAi.onResume(activity);
		}
		if (networkDp != null) {
			networkDp.onResume(activity);
		}
		if (noAdNetwork != null) {
			noAdNetwork.onResume(activity);
		}
		if (networkDx != null) {
			networkDx.onResume(activity);
		}
		if (networkAh != null) {
			networkAh.onResume(activity);
		}
		if (networkAg != null) {
			networkAg.onResume(activity);
		}
		if (networkDy != null) {
			networkDy.onResume(activity);
		}
	}

	/**
	 *  Nothing is called on the networks here.
	 */
	static void backPressedNetworks() {
	}

	/**
	 * Mirrors resumeNetworks with onPause; the base SlideAdView hooks are empty, so only
	 * subclasses that override them do any work.
	 */
	static void pauseNetworks(final Activity activity) {
		if (networkAb != null) {
			networkAb.onPause(activity);
		}
		if (networkDj != null) {
			networkDj.onPause(activity);
		}
		if (networkDk != null) {
			networkDk.onPause(activity);
		}
		if (networkAf != null) {
			networkAf.onPause(activity);
		}
		if (networkDh != null) {
			networkDh.onPause(activity);
		}
		if (leadBoltNetwork != null) {
			leadBoltNetwork.onPause(activity);
		}
		if (networkZ != null) {
			networkZ.onPause(activity);
		}
		if (networkAi != null) {
			networkAi.onPause(activity);
		}
		if (networkDp != null) {
			networkDp.onPause(activity);
		}
		if (noAdNetwork != null) {
			noAdNetwork.onPause(activity);
		}
		if (networkDx != null) {
			networkDx.onPause(activity);
		}
		if (networkAh != null) {
			networkAh.onPause(activity);
		}
		if (networkAg != null) {
			networkAg.onPause(activity);
		}
		if (networkDy != null) {
			networkDy.onPause(activity);
		}
	}
	
	/**
	 *  Reset the fallbackIndex counter for the fallback chain. 
	 */
	@Override
	public final void resetFallbackIndex() {
		fallbackIndex = 0;
	}


	/**
	 * Starts at fallbackIndex+1 and searches upward for the next network to use. Outside debug mode
	 * no network is chosen; in debug mode only LeadBolt can be chosen at its slot.
	 */
	@Override
	public final void getNextFallbackNetwork(final Activity activity, final View parent) {
		// A null parent returns before fallbackIndex moves, so such a call does not use up a step
		// of the chain.
		if (parent == null) {
			return;
		}
		// The index is advanced first, so after resetFallbackIndex the search starts at 1 and each
		// later call starts one higher.
		fallbackIndex++;
		// No network found yet.
		SlideAdView target = null;
		int iterate = fallbackIndex;
		// With debugFlag false, every pass only increments and continues: starting from 1, the
		// loop visits 1 through 9 and exits at 10 with target still null, so no network is loaded.
		while (iterate <= lastFallbackIndex) {
			if (!debugFlag || iterate != -1) {
				iterate++;
				continue;
			}
			if (leadBoltNetwork == null) {
				leadBoltNetwork = new LeadBoltNetwork();
			}
			target = leadBoltNetwork;
			break;
		}
		// The chosen network is linked back to this chain and marked active before it loads.
		if (target != null) {
			target.network = this;
			target.active = true;
		}
		// Start the next ad network in the chain.
		if (target != null) {
			// The container is looked up under parent by the network's layout id; if
			// ViewFinder.findView returns null, nothing is loaded.
			View container = ViewFinder.findView(parent, target.getLayoutId());
			if (container != null) {
				target.loadView(activity, container);
			}
		}
	}
}
