// Stand-in for the Gridsum trackers' IVodInfoProvider (com.gridsum.videotracker.provider): the source of an on-demand play's details (a type only here).
package com.gridsum.videotracker.provider;

public interface IVodInfoProvider {
}
