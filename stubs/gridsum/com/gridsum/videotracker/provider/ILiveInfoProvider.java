// Stand-in for the Gridsum trackers' ILiveInfoProvider (com.gridsum.videotracker.provider): the source of a live play's details (a type only here).
package com.gridsum.videotracker.provider;

public interface ILiveInfoProvider {
}
