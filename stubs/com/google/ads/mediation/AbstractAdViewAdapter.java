// Stand-in for Google Mobile Ads (AdMob): com.google.ads.mediation.AbstractAdViewAdapter (a type only).
package com.google.ads.mediation;

public abstract class AbstractAdViewAdapter {
}
