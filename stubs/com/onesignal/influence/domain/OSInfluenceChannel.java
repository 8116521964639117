// Stand-in for OneSignal's influence channel (com.onesignal:OneSignal): where an open came from.
package com.onesignal.influence.domain;

public enum OSInfluenceChannel {
    IAM,
    NOTIFICATION
}
