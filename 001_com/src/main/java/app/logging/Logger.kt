/*
 * Lets app.logging code use log.Logger under the name Logger.
 */
package app.logging

typealias Logger = log.Logger
