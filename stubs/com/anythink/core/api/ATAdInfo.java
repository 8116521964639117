// Stand-in for the TopOn (AnyThink) SDK: com.anythink.core.api.ATAdInfo.
package com.anythink.core.api;

public class ATAdInfo {
    private final String placementId;

    public ATAdInfo(String placementId) {
        this.placementId = placementId;
    }

    public String getTopOnPlacementId() {
        return placementId;
    }
}
