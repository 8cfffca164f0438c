// Obfuscated names of kotlin's own classes.
package aa

typealias b_2 = NoWhenBranchMatchedException
