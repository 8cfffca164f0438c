/*
 * Gives java.io.InputStream the name SourceInputStream in this package.
 */
package datasource

typealias SourceInputStream = java.io.InputStream
