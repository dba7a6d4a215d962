// Stand-in for the legacy AdMob mediation API's marker for a network's per-request extras.
package com.google.ads.mediation;

public interface NetworkExtras {
}
