/*
 * Carries an anomaly's cause, time, interface name, user name and mobile.
 */
package com.dorterio.ruitong.trackong

data class TrackingRequest(
    val anomalousCause: String,
    val time: String,
    val interfaceName: String,
    val userName: String,
    val mobile: String
)
