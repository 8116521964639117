// Stand-in for the Chartboost SDK's start error.
package com.chartboost.sdk.events

class StartError(@JvmField val code: Int) : Exception("start error $code")
