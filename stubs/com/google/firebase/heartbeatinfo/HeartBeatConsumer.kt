// Stand-in for Firebase's heartbeat-info consumer marker (com.google.firebase:firebase-common).
package com.google.firebase.heartbeatinfo

/** Marks a component that consumes heartbeats. */
interface HeartBeatConsumer
