/*
 * Makes the API package's URL and client holder usable here as AuthSession.
 */
package app.auth

typealias AuthSession = app.api.AuthSession
