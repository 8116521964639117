/*
 * Pairs a OneSignal influence channel with a nullable influence id.
 */
package app.influence

import com.onesignal.influence.domain.OSInfluenceChannel

class InfluenceChannelInfo (val influenceId: String?, val channel: OSInfluenceChannel)
