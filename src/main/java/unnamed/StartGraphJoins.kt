/*
 * Joins that wait with their targets in the holding area: SingletonComponent is the app's graph
 * AppComponent (ObdadexIptvApplication builds it as `SingletonComponent(this)`). (The reminder
 * joins are in src/main's EpgReminderJoins.kt.)
 */
package unnamed

typealias SingletonComponent = AppComponent
